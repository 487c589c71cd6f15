package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public final class VideoExitClickListener implements View.OnClickListener {
    public final Video_Play_Activity activity;
    public final ImageView imageView;

    public VideoExitClickListener(Video_Play_Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        // anim_jump is shared on the activity, so this overrides listeners set by other
        // buttons. VideoExitAnimationListener decides what happens next.
        this.imageView.startAnimation(activity.anim_jump);
        activity.anim_jump.setAnimationListener(new VideoExitAnimationListener(activity));
    }
}
