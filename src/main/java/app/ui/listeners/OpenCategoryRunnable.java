/*
 * Opens the Category activity from Home_Activity. It then calls d on googleInterstitial when that
 * field is set, and dismisses the home activity's progressDialog.
 */
package app.ui.listeners;

import android.content.Intent;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;

import h.d.b.b.a.b0.a;

public final class OpenCategoryRunnable implements Runnable
{
    public final Home_Activity homeActivity;

    public OpenCategoryRunnable(Home_Activity homeActivity)
    {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void run()
    {
        homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), Category.class));
        a interstitialAd = homeActivity.googleInterstitial;
        if (interstitialAd != null)
        {
            interstitialAd.d(homeActivity);
        }
        // progressDialog is dismissed without a null check, so it must be created before this
        // runs.
        homeActivity.progressDialog.dismiss();
    }
}
