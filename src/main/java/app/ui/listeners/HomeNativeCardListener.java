package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;

import h.d.b.b.f.a.lg;

/**
 * Shows the Home screen's Google native ad in its card once the ad loads.
 */
public class HomeNativeCardListener implements lg.a {
    public final Home_Activity activity;

    public HomeNativeCardListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View nativeAdView) {
        showNativeAd(activity.adsNativeCard, activity.googleNativeLayout, nativeAdView);
    }

    /**
     * Makes the card and its slot visible and puts the ad in the slot in place of any earlier one.
     */
    public static void showNativeAd(CardView card, FrameLayout slot, View nativeAdView) {
        card.setVisibility(View.VISIBLE);
        slot.setVisibility(View.VISIBLE);
        slot.removeAllViews();
        slot.addView(nativeAdView);
    }
}
