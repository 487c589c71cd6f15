/*
 * Fills the Video_List screen's bannerContainer with a Facebook native banner ad once the ad
 * loads. onAdLoaded shows the container and inflates the nativebanner layout into it. It then
 * places an AdOptionsView in the ad-choices slot and copies the ad's call to action, advertiser
 * name, social context and sponsored label into the matching views. Last, it registers the layout
 * with the title and button as click targets. Every other callback is empty, so a load error
 * leaves the screen as it was.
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
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;

import java.util.ArrayList;
import java.util.List;

public class VideoListNativeAdListener implements NativeAdListener {
    /**
     * The banner this listener draws; it is detached from old views and registered again on each
     * successful load.
     */
    public final NativeBannerAd bannerAd;
    public final Video_List videoList;

    public VideoListNativeAdListener(Video_List videoList, NativeBannerAd bannerAd) {
        this.videoList = videoList;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        videoList.bannerContainer.setVisibility(View.VISIBLE);
        // Clears any earlier view registration so the ad can be bound to the layout inflated on
        // the next lines.
        bannerAd.unregisterView();
        // With attachToRoot false, inflate returns the nativebanner root, which allows the cast to
        // LinearLayout and the explicit addView that follows.
        LinearLayout adSuccessLayout = (LinearLayout) LayoutInflater.from(videoList).inflate(R.layout.nativebanner, videoList.bannerContainer, false);
        videoList.bannerContainer.addView(adSuccessLayout);
        RelativeLayout adChoicesContainer = adSuccessLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(videoList, bannerAd, videoList.bannerContainer);
        // Emptying the slot before adding at index 0 keeps a single AdOptionsView there.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adSuccessLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adSuccessLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adSuccessLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIcon = adSuccessLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adSuccessLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when there is no call to action.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsoredLabel.setText(bannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are listed, so taps on the social-context
        // and sponsored texts are not routed to the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // nativeAdIcon is passed as the icon view, and the layout becomes the ad's registered
        // root.
        bannerAd.registerViewForInteraction(adSuccessLayout, nativeAdIcon, clickableViews);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
