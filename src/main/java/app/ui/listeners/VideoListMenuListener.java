/*
 * Opens a popup menu built from R.menu.menu_item beside the clicked view. Clicks on its items go
 * to a PopupMenuCallback that holds the same Video_List activity.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;

public final class VideoListMenuListener implements View.OnClickListener {
    public final Video_List activity;

    public VideoListMenuListener(Video_List activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Anchoring to v places the popup next to whichever view was tapped.
        PopupMenu popupMenu = new PopupMenu(this.activity, v);
        popupMenu.inflate(R.menu.menu_item);
        popupMenu.setOnMenuItemClickListener(new PopupMenuCallback(this.activity));
        // A new PopupMenu is built on every click, so nothing carries over between openings.
        popupMenu.show();
    }
}
