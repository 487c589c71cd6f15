/*
 * Fills a Category screen with a Facebook Audience Network native ad once the ad loads.
 * CategoryNativeAdLoader creates the NativeAd and this listener together, and the listener renders
 * that stored object rather than the Ad passed to its callbacks. On load it reveals the screen's
 * ad card and native container, inflates the fb_native_ad_unit layout into the container, copies
 * the ad's text into it and registers the views with the SDK. onError does nothing, so a failed
 * load leaves both containers as they were; the other callbacks only log.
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
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

import java.util.ArrayList;

public class CategoryNativeAdListener implements NativeAdListener {

    public final Category category;
    public final NativeAd nativeAd;

    public CategoryNativeAdListener(Category context, NativeAd nativeAd) {
        this.category = context;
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
        category.adsNativeCard.setVisibility(View.VISIBLE);
        // Clears any views registered for this ad earlier, before the newly inflated unit is
        // registered at the end of this method.
        nativeAd.unregisterView();

        category.facebookNativeLayout.setVisibility(View.VISIBLE);

        // Inflated with attachToRoot false, so the unit takes its layout params from
        // facebookNativeLayout but is only attached by the addView call that follows.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(category)
                .inflate(R.layout.fb_native_ad_unit, category.facebookNativeLayout, false);
        category.facebookNativeLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad-choices container is emptied first, so only this AdOptionsView sits in it, at
        // index 0.
        AdOptionsView adOptionsView = new AdOptionsView(category, nativeAd, category.facebookNativeLayout);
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and call-to-action button are passed as clickable views, so taps on the
        // body, social context or sponsored label are not handed to the ad.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registers the whole unit for interaction, with the media and icon views that the SDK
        // fills with the ad's images.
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
