package app.ui.listeners;

import android.view.View;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;

/**
 * Builds a popup from R.menu.menu_item against the clicked view, with a PopupMenuCallback bound to
 * the same activity.
 */
public final class VideoListMenuListener implements View.OnClickListener {
    public final Video_List activity;

    public VideoListMenuListener(Video_List activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        g.b.h.p0 popupMenu = new g.b.h.p0(this.activity, v);
        new g.b.g.f_2(popupMenu.a).inflate(R.menu.menu_item, popupMenu.b);
        popupMenu.e = new PopupMenuCallback(this.activity);
        // If popupMenu.d.f() returns false, this throws IllegalStateException.
        if (!popupMenu.d.f()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
