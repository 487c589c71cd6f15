package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.VideoDatabase;
import app.model.DownloadedVideo;
import app.ui.video.DownloadVideoAdapter;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;

import java.util.ArrayList;

/**
 * Two-column grid of downloaded videos read from VideoDatabase, with interstitials kept ready.
 */
public class DownloadFragment extends Fragment {
    public static final int defaultMode = 0;
    public Activity activity;
    public VideoDatabase dataHelper;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;
    public h.d.b.b.a.b0.a preloadedAd;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public View rootView;
    public SharedPreferences sp;
    public ArrayList<DownloadedVideo> videos;

    @Override
    public void onCreate(Bundle bundle) {
        // onCreateView and onResume read activity and dataHelper set here. The dialog text is shown
        // while a delayed ad is pending.
        super.onCreate(bundle);
        this.activity = this.getActivity();
        this.dataHelper = new VideoDatabase(this.activity);
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("Show Ads...");
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_down, viewGroup, false);
        // Initialised before the InterstitialAd below is built.
        AudienceNetworkAds.initialize(this.activity);
        // Callback a of loadInterstitial reads interstitialAd and adListener, which are assigned
        // just below. Both must be set before that callback runs.
        this.loadInterstitial();

        // The fallback interstitial. It is only loaded from callback a of loadInterstitial, with
        // adListener attached at that point.
        this.interstitialAd = new InterstitialAd( DownloadFragment.this.activity, this.getString(R.string.T_Home_interstitialAd) );
        // Create listeners for the Interstitial Ad
         adListener = new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        this.recyclerView = this.rootView.findViewById(R.id.recyclerview_download);
        // The old list is emptied before a new one is read, because the previous adapter may still
        // reference it.
        if (this.videos != null) {
            this.videos.clear();
        }
        this.sp = this.activity.getPreferences(Context.MODE_PRIVATE);
        AnimationUtils.loadAnimation(this.activity, R.anim.jump);
        this.videos = this.dataHelper.getDownloadedVideos();
        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        // Taps on this first adapter go to VideoClickListener.
        DownloadVideoAdapter adapter = new DownloadVideoAdapter(this.activity, this.videos, new VideoClickListener( this));
        this.recyclerView.setAdapter(adapter);
        return this.rootView;
    }

    /**
     * Rereads the database every time, so downloads added or removed since onCreateView are shown.
     * Taps now go to FragmentItemClickListener.
     */
    public void onResume() {
        super.onResume();
        this.recyclerView = this.rootView.findViewById(R.id.recyclerview_download);
        this.videos = this.dataHelper.getDownloadedVideos();
        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        DownloadVideoAdapter adapter = new DownloadVideoAdapter(this.activity, this.videos, new FragmentItemClickListener( this));
        this.recyclerView.setAdapter(adapter);
    }

    /**
     * Requests the ad identified by Google_Interstitial_2. Callback a falls back to interstitialAd
     * and clears preloadedAd. Callback b keeps the delivered ad and attaches the handlers below.
     */
    public final void loadInterstitial() {
        // Create the ad request configuration
        h.d.b.b.a.f_2 adRequest = new h.d.b.b.a.f_2(new h.d.b.b.a.f_2.a());

        h.d.b.b.a.b0.a.a(this.activity, this.getString(R.string.Google_Interstitial_2), adRequest, new h.d.b.b.a.b0.b() {
            @Override
            public void a(h.d.b.b.a.l_2 adError) {
                // Handle the error
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                // null tells DelayedPlayRunnable and ShowAdAndPlayRunnable there is nothing to show.
                preloadedAd = null;


            }

            @Override
            public void b(Object loadedAd) {
                preloadedAd = ( h.d.b.b.a.b0.a ) loadedAd;

                // Handlers are attached before the ad can be shown, so its dismissal and show
                // failure are always handled.
                preloadedAd.b(new h.d.b.b.a.k_2() {
                    // Each dismissal requests a new ad, so the one just shown is replaced rather
                    // than reused.
                    @Override
                    public void a() {
                        // Called when fullscreen content is dismissed.
                        loadInterstitial();

                    }

                    // If preloadedAd cannot be shown, the fallback appears only when it has
                    // already finished loading. Otherwise no ad is shown.
                    @Override
                    public void b(h.d.b.b.a.a adError) {
                        // Called when fullscreen content failed to show.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                    }

                    @Override
                    public void c() {
                        // Called when fullscreen content is shown.
                    }

                    @Override
                    public void d() {
                        // Called when an impression is recorded for an ad.
                    }
                });

            }
        });


    }
}
