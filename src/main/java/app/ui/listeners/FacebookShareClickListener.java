/*
 * Click handler for the player's Facebook share image: it plays the jump animation on the image
 * and defers the share step to the animation's listener.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

/**
 * Plays the shared jump animation on the image and hands its end event to
 * FacebookShareAnimationListener.
 */
public final class FacebookShareClickListener implements View.OnClickListener {
    public final Video_Play_Activity activity;
    public final ImageView imageView;

    public FacebookShareClickListener(Video_Play_Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        imageView.startAnimation(activity.anim_jump);
        // anim_jump is one shared animation, so this listener replaces any listener set by another
        // share button's click.
        activity.anim_jump.setAnimationListener(new FacebookShareAnimationListener(activity));
    }

}
