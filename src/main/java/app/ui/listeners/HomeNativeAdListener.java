/*
 * Shows a Facebook Audience Network native ad on the Home screen after it loads.
 * HomeNativeAdLoader builds the NativeAd and passes it here with the activity, and this listener
 * renders that stored object rather than the callback's Ad argument. On a successful load it makes
 * the activity's ad card and native container visible, inflates fb_native_ad_unit into the
 * container, fills in the advertiser, body, social context, sponsored and call-to-action text, and
 * registers the views for clicks and impressions. Errors are ignored, and the remaining callbacks
 * just log.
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
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;

import java.util.ArrayList;

public class HomeNativeAdListener implements NativeAdListener {

    public final Home_Activity activity;
    public final NativeAd nativeAd;

    public HomeNativeAdListener(Home_Activity context, NativeAd nativeAd) {
        this.activity = context;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.adsNativeCard.setVisibility(View.VISIBLE);
        // Drops any earlier view registration for this ad so the fresh unit can be registered
        // below.
        nativeAd.unregisterView();

        activity.facebookNativeLayout.setVisibility(View.VISIBLE);

        // attachToRoot is false, so the parent only supplies layout params; the explicit addView
        // on the next line attaches the unit.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.fb_native_ad_unit, activity.facebookNativeLayout, false);
        activity.facebookNativeLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Removing existing children first keeps a single ad-choices control in the container, at
        // index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.facebookNativeLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // When the ad has no call to action, the button is hidden with INVISIBLE, which still
        // reserves its space, instead of GONE.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only these two views forward taps to the ad; the other text views in the unit are not
        // clickable for it.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The SDK tracks the whole unit and loads the ad's images into the media and icon views
        // passed here.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }
}
