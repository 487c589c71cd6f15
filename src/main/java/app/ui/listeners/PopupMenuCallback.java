package app.ui.listeners;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;

/**
 * Holds the activity for popup menu callbacks and declares no methods of its own.
 */
public final class PopupMenuCallback implements g.b.h.p0.a {
    public final Video_List activity;

    public PopupMenuCallback(Video_List activity) {
        this.activity = activity;
    }

}
