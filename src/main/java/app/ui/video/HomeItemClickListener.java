package app.ui.video;

import android.view.View;

/**
 * A search result cell's tap, handed to the adapter's listener with the row's position.
 */
public class HomeItemClickListener implements View.OnClickListener {
    public final HomeVideoAdapter.HomeItemListener listener;
    public final int position;

    public HomeItemClickListener(HomeVideoAdapter.HomeItemListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position);
    }
}
