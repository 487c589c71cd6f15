package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoListResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.ui.video.VideoListAdapter;
import app.util.CategorySelection;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two-column grid of videos for the current CategorySelection.categoryId, fetched from the server,
 * with interstitials kept ready.
 */
public class HomeFragment extends Fragment {
    public static final int defaultMode = 0;
    public Activity activity;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public View rootView;
    public SharedPreferences sp;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;
    public h.d.b.b.a.b0.a preloadedAd;

    @Override
    public void onCreate(Bundle bundle) {
        // onCreateView and its callbacks read activity and progressDialog from here.
        super.onCreate(bundle);
        this.activity = this.getActivity();
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("Show Ads...");
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_hom, viewGroup, false);
        // Initialised before the InterstitialAd below is built.
        AudienceNetworkAds.initialize(this.activity);
        this.progressBar = this.rootView.findViewById(R.id.progrss_home);
        this.recyclerView = this.rootView.findViewById(R.id.recyclerview_home);
        this.sp = this.activity.getPreferences(Context.MODE_PRIVATE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Callback a reads interstitialAd and adListener, which are assigned just below. Both must
        // exist before that callback runs.
        this.loadInterstitial();

        // The fallback interstitial, loaded only from callback a with adListener attached.
        this.interstitialAd = new InterstitialAd( HomeFragment.this.activity, this.getString(R.string.T_Home_interstitialAd) );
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

        AnimationUtils.loadAnimation(this.activity, R.anim.jump);
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Log.v("Home_Fragment++____", "" + CategorySelection.categoryId);
        // The category is read when the request is sent. A later change to
        // CategorySelection.categoryId does not refresh this list.
        apiService.getCategoryVideos(this.getString(R.string.token), CategorySelection.categoryId, this.getString(R.string.App_Id)).enqueue(new ResponseListener());
        return this.rootView;
    }

    /**
     * Callback of the category request, named so that HomeVideoClickListener reaches the fragment.
     */
    public class ResponseListener implements Callback<VideoListResponse> {
        public final HomeFragment fragment = HomeFragment.this;

        public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
            // Retrofit gives a null body for non-2xx replies, which is handled as a failure.
            if (response.body() != null) {
                // Only status 1 hides the progress bar and fills the list.
                if (response.body().getStatus() == 1) {
                    progressBar.setVisibility(View.GONE);
                    // The listener gets the same response the adapter lists, so tap positions
                    // match its videos.
                    VideoListAdapter adapter = new VideoListAdapter(activity, response.body().getVideos(), new HomeVideoClickListener(this,response));
                    recyclerView.setAdapter(adapter);
                } else {
                    // The progress bar stays visible here.
                    Toast.makeText(activity, "No Data Found", Toast.LENGTH_LONG).show();
                }
            } else {
                onFailure(call, null);
            }
        }

        // A failure hides the progress bar and says so; the list stays empty.
        public void onFailure(Call<VideoListResponse> call, Throwable throwable) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Requests the Google_Interstitial_2 ad. Callback a falls back to interstitialAd and clears
     * preloadedAd. Callback b keeps the ad and attaches the handlers below.
     */
    public final void loadInterstitial() {
        // Create the ad request configuration
        h.d.b.b.a.f_2 adRequest = new h.d.b.b.a.f_2(new h.d.b.b.a.f_2.a());

        h.d.b.b.a.b0.a.a(this.activity, this.getString(R.string.Google_Interstitial_2), adRequest, new h.d.b.b.a.b0.b() {
            @Override
            public void a(h.d.b.b.a.l_2 adError) {
                // Handle the error
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                // null means there is no ad for the next show.
                preloadedAd = null;


            }

            @Override
            public void b(Object loadedAd) {
                preloadedAd = ( h.d.b.b.a.b0.a ) loadedAd;

                preloadedAd.b(new h.d.b.b.a.k_2() {
                    // A fresh request follows every dismissal, so the shown ad is never reused.
                    @Override
                    public void a() {
                        // Called when fullscreen content is dismissed.
                        loadInterstitial();

                    }

                    // Shows the fallback only when it has finished loading.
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
