/*
 * Moves from the splash screen to home. It starts Home_Activity, releases splashHelper, and then
 * finishes the splash activity so that Back does not return to it.
 */
package app.ui.listeners;

import android.content.Intent;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Splash_Activity;

public final class SplashToHomeRunnable implements Runnable
{
    public final Splash_Activity splashActivity;

    public SplashToHomeRunnable(Splash_Activity splashActivity)
    {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void run()
    {
        splashActivity.startActivity(new Intent(splashActivity, Home_Activity.class));
        splashActivity.splashHelper.release();
        splashActivity.finish();
    }
}
