/*
 * Displays a full Facebook native ad in the player's nativeAdContainer once the ad loads.
 * onAdLoaded reveals both adView_container and nativeAdContainer and inflates the
 * fb_native_ad_unit layout. It then adds an AdOptionsView to its choices slot, fills the title,
 * body, social-context, sponsored and call-to-action views, and registers media, icon and
 * clickable views with the ad. Clicks, media downloads and impressions are only logged, and errors
 * do nothing.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayNativeAdListener implements NativeAdListener {
    public final Video_Play_Activity activity;
    /**
     * The ad shown by this listener; it is unregistered before each new binding in onAdLoaded.
     */
    public final NativeAd nativeAd;

    public VideoPlayNativeAdListener(Video_Play_Activity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Logging only; the ad SDK handles the click itself.
        Log.d("Play_Video_Activity", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Both the outer adView_container and the inner nativeAdContainer are made visible, since
        // either one hidden would keep the ad off screen.
        activity.adView_container.setVisibility(View.VISIBLE);
        // Releases views bound by an earlier load so the ad can be registered against the new
        // layout.
        nativeAd.unregisterView();
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // attachToRoot is false, so the returned view is the unit's own root, cast to LinearLayout
        // and added on the next line.
        LinearLayout adSuccessLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_native_ad_unit, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(adSuccessLayout);
        // Unlike the banner layouts, this layout's choices slot is a LinearLayout.
        LinearLayout adChoicesContainer = adSuccessLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdContainer);
        // Clearing before inserting at index 0 leaves exactly one AdOptionsView in the slot.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adSuccessLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adSuccessLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adSuccessLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adSuccessLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adSuccessLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adSuccessLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adSuccessLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and button are click targets; the body, social-context and sponsored
        // texts are left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // This overload takes separate media and icon views, so nativeAdMedia shows the main
        // creative and nativeAdIcon shows the icon.
        nativeAd.registerViewForInteraction(adSuccessLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Logged at error level although it reports a normal event.
        Log.e("Play_Video_Activity", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Logging only; the impression has already been counted by the SDK when this is called.
        Log.d("Play_Video_Activity", "Native ad impression logged!");
    }
}
