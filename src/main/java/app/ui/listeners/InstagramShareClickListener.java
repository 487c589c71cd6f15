package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public final class InstagramShareClickListener implements View.OnClickListener {
    public final Video_Play_Activity activity;
    public final ImageView imageView;

    public InstagramShareClickListener(Video_Play_Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        // anim_jump is shared on the activity, so this replaces any listener another button
        // set. What follows is up to InstagramShareAnimationListener.
        this.imageView.startAnimation(activity.anim_jump);
        activity.anim_jump.setAnimationListener(new InstagramShareAnimationListener(activity));
    }
}
