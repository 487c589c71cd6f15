/*
 * Shows the user's liked videos from the local VideoDatabase in a two-column grid and keeps
 * interstitial ads loading in the background. onCreate sets activity and dataHelper, which
 * onCreateView and onResume both need, so it must run first. onCreateView builds the view, starts
 * the ad chain and binds a first adapter. onResume then rereads the liked list and installs a new
 * adapter. loadInterstitial starts itself again each time a loaded ad is dismissed, and loads the
 * Audience Network interstitial when its own load reports an error.
 */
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
import app.model.LikedVideo;
import app.ui.video.FavouriteVideoAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;

import java.util.ArrayList;

public class FavouriteFragment extends Fragment {
    public static final int defaultMode = 0;
    /**
     * Liked-video list handed to the adapter; onCreateView and onResume each replace it with a
     * fresh read from dataHelper.
     */
    public ArrayList<LikedVideo> favourites;
    public Activity activity;
    public VideoDatabase dataHelper;
    /**
     * Audience Network interstitial: loaded in loadInterstitial's a callback, and shown from the
     * k_2 callback's b method only when isAdLoaded is true.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;
    /**
     * Set in loadInterstitial's b callback and reset to null in its a callback.
     */
    public h.d.b.b.a.b0.a preloadedAd;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public View rootView;
    public SharedPreferences sp;

    @Override
    public void onCreate(Bundle bundle) {
        // dataHelper is assigned twice, and the second VideoDatabase is the one kept. onCreateView and
        // onResume read activity and dataHelper from here.
        super.onCreate(bundle);
        this.activity = this.getActivity();
        this.dataHelper = new VideoDatabase( this.getActivity());
        this.dataHelper = new VideoDatabase(this.activity);
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("Show Ads...");
    }

    /**
     * Needs activity and dataHelper from onCreate. rootView must be inflated before any
     * findViewById call on it.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_fav, viewGroup, false);
        AudienceNetworkAds.initialize(this.activity);
        this.recyclerView = this.rootView.findViewById(R.id.recyclerview_favourite);
        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        // On a recreated view, the list left from the previous view is emptied before a new one is
        // read from the database below.
        if (this.favourites != null) {
            this.favourites.clear();
        }
        this.sp = this.activity.getPreferences(Context.MODE_PRIVATE);
        AnimationUtils.loadAnimation(this.activity, R.anim.jump);

        // Called before interstitialAd and adListener are assigned below. Its callbacks read both
        // fields, so they depend on arriving after onCreateView has returned.
        this.loadInterstitial();

        this.interstitialAd = new InterstitialAd( FavouriteFragment.this.activity, this.getString(R.string.T_Home_interstitialAd) );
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
        this.favourites = this.dataHelper.getLikedVideos();
        // onResume always runs after onCreateView and installs its own adapter. The grid the user
        // first sees therefore sends taps to VideoGridClickListener, not VideoListClickListener.
        FavouriteVideoAdapter adapter = new FavouriteVideoAdapter(this.activity, this.favourites, new VideoListClickListener( this));
        this.recyclerView.setAdapter(adapter);
        return this.rootView;
    }

    /**
     * Runs on every return to the fragment, so likes added or removed on another screen appear
     * here. Depends on rootView from onCreateView.
     */
    public void onResume() {
        super.onResume();
        this.recyclerView = this.rootView.findViewById(R.id.recyclerview_favourite);
        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        // The old list is emptied before the reference is swapped for the new database read.
        ArrayList<LikedVideo> arrayList = this.favourites;
        if (arrayList != null) {
            arrayList.clear();
        }
        this.favourites = this.dataHelper.getLikedVideos();
        FavouriteVideoAdapter adapter = new FavouriteVideoAdapter(this.activity, this.favourites, new VideoGridClickListener( this));
        this.recyclerView.setAdapter(adapter);
    }

    /**
     * Starts one load with the Google_Interstitial_2 string and an f_2 whose builder is given no
     * settings. The result arrives in exactly one of the two callbacks below.
     */
    public final void loadInterstitial() {
        // Create the ad request configuration
        h.d.b.b.a.f_2 adRequest = new h.d.b.b.a.f_2(new h.d.b.b.a.f_2.a());

        h.d.b.b.a.b0.a.a(this.activity, this.getString(R.string.Google_Interstitial_2), adRequest, new h.d.b.b.a.b0.b() {
            @Override
            public void a(h.d.b.b.a.l_2 adError) {
                // Handle the error
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                // Leaves no object from an earlier load behind once a load reports an error.
                preloadedAd = null;


            }

            @Override
            public void b(Object loadedAd) {
                // The delivered object is cast without a check, so it must be a b0.a.
                preloadedAd = ( h.d.b.b.a.b0.a ) loadedAd;

                preloadedAd.b(new h.d.b.b.a.k_2() {
                    @Override
                    public void a() {
                        // Called when fullscreen content is dismissed.
                        loadInterstitial();

                    }

                    @Override
                    public void b(h.d.b.b.a.a adError) {
                        // Called when fullscreen content failed to show.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            // If the Audience Network ad has not finished loading, nothing is
                            // shown.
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
