/*
 * Plays helper's shared jumpAnimation on the tapped part and opens the store page for this app
 * through a market: URI. The dialog is left open either way.
 */
package app.ui.rating;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * The dialog's rate part: opens the app's store page, as Home's rate button does.
 */
public class RateUsClickListener implements View.OnClickListener {
    public final RateUsHelper helper;
    public final RelativeLayout layout;

    public RateUsClickListener(RateUsHelper helper, RelativeLayout layout) {
        this.helper = helper;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.startAnimation(helper.jumpAnimation);
        try {
            // The id comes from getPackageName, so the link follows the installed package.
            helper.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + helper.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(helper.activity, "No app store found", Toast.LENGTH_LONG).show();
        }
    }
}
