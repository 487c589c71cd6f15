/*
 * Plays the activity's shared jump animation on the given layout when it is clicked. What happens
 * next is handed to a VideoListAnimationListener.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;

public final class AnimateLayoutClickListener implements View.OnClickListener {
    public final Video_List activity;
    public final RelativeLayout layout;

    public AnimateLayoutClickListener(Video_List activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        this.layout.startAnimation(activity.jumpAnimation);
        // The listener is set after startAnimation but before the animation can end. Because
        // jumpAnimation is shared on the activity, this replaces any listener an earlier click
        // set.
        activity.jumpAnimation.setAnimationListener(new VideoListAnimationListener(activity));
    }
}
