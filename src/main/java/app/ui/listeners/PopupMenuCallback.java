package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;

/**
 * Holds the activity for popup menu callbacks. The menu's one item, rate, opens the store page as
 * Home's rate button does.
 */
public final class PopupMenuCallback implements PopupMenu.OnMenuItemClickListener {
    public final Video_List activity;

    public PopupMenuCallback(Video_List activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app store found", Toast.LENGTH_LONG).show();
        }
        return true;
    }
}
