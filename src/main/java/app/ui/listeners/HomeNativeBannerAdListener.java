/*
 * Renders a Facebook native banner ad into the home activity's bannerContainer once the ad loads.
 * onAdLoaded reveals the container and inflates the nativebanner layout into it. It then puts an
 * AdOptionsView in the ad-choices slot and copies the ad's text into the title, social-context,
 * sponsored and call-to-action views. Finally it registers the layout so that the title and the
 * button react to clicks. All other callbacks are empty.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;

import java.util.ArrayList;
import java.util.List;

public class HomeNativeBannerAdListener implements NativeAdListener {
    /**
     * The ad rendered by this listener; it is unregistered and then registered again on each
     * onAdLoaded call.
     */
    public final NativeBannerAd bannerAd;
    public final Home_Activity homeActivity;

    public HomeNativeBannerAdListener(Home_Activity activity, NativeBannerAd bannerAd) {
        this.homeActivity = activity;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The container is shown only after a successful load, and onError leaves it as it was.
        homeActivity.bannerContainer.setVisibility(View.VISIBLE);
        // Detaches the ad from any views registered by an earlier load before it is bound to the
        // new layout below.
        bannerAd.unregisterView();
        // attachToRoot is false, so inflate returns the inflated layout itself rather than the
        // container. That is why the result can be cast to LinearLayout and added explicitly on
        // the next line.
        LinearLayout adSuccessLayout = (LinearLayout) LayoutInflater.from(homeActivity).inflate(R.layout.nativebanner, homeActivity.bannerContainer, false);
        homeActivity.bannerContainer.addView(adSuccessLayout);
        RelativeLayout adChoicesContainer = adSuccessLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(homeActivity, bannerAd, homeActivity.bannerContainer);
        // Clearing the slot before inserting at index 0 leaves exactly one AdOptionsView in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adSuccessLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adSuccessLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adSuccessLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIcon = adSuccessLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adSuccessLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsoredLabel.setText(bannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are passed as clickable, so the
        // social-context and sponsored texts do not respond to taps.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the inflated layout to the ad, with nativeAdIcon as the icon view and the two
        // views above as the click targets.
        bannerAd.registerViewForInteraction(adSuccessLayout, nativeAdIcon, clickableViews);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
