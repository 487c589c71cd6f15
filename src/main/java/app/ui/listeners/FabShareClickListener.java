package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public final class FabShareClickListener implements View.OnClickListener
{
    public final Video_Play_Activity activity;
    public final ImageView imageView;

    public FabShareClickListener(Video_Play_Activity activity, ImageView imageView)
    {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view)
    {
        // setAnimationListener replaces any earlier listener on the shared anim_jump, so the
        // most recent click's listener gets the end callback.
        imageView.startAnimation(activity.anim_jump);
        activity.anim_jump.setAnimationListener(new ShareChooserAnimationListener(activity));
    }
}
