/*
 * Runnable that opens Video_List from the Category activity and, if googleInterstitial exists,
 * passes the activity to its d. It then dismisses the progress dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;

import h.d.b.b.a.b0.a;

public final class OpenVideoListRunnable implements Runnable {
    public final Category category;

    public OpenVideoListRunnable(Category category) {
        this.category = category;
    }

    @Override
    public final void run() {
        category.startActivity(new Intent(category.getApplicationContext(), Video_List.class));
        a interstitialAd = category.googleInterstitial;
        if (interstitialAd != null) {
            interstitialAd.d(category);
        }
        // Runs on every call, whether or not an interstitial was present.
        category.progressDialog.dismiss();
    }
}
