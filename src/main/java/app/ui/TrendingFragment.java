/*
 * Shows trending videos in a two-column grid and opens Video_Play_Activity when one is tapped.
 * onCreate captures the activity and builds the progress dialog. onCreateView inflates the layout,
 * starts an ad load through loadInterstitialAd, creates the Audience Network interstitial and
 * requests the trending list. A successful load is kept in interstitial; on failure, the Audience
 * Network ad is loaded instead, and AdLoadCallback may show it later. Even values of the
 * "clickuser" counter wait one second behind the dialog before starting the player and passing the
 * activity to interstitial; odd values start it at once.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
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

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendingFragment extends Fragment {

    /**
     * Adding 1 gives the default click count 1, so the first tap opens the player at once.
     */
    public static final int DEFAULT_POS = 0;
    public View rootView;
    public ProgressBar mProgressBar;
    public RecyclerView mRecyclerView;

    /**
     * Captured in onCreate and used as the context for the dialog, the ads, the adapter and the
     * intents.
     */
    public Activity activity;
    /**
     * Shown during the one-second wait before a delayed player start and dismissed by the posted
     * task.
     */
    public ProgressDialog progressDialog;
    public SharedPreferences preferences;
    /**
     * The fallback interstitial and its listener are both assigned in onCreateView and are read by
     * the load callback's a and by AdLoadCallback.
     */
    public InterstitialAdListener adListener;
    public InterstitialAd interstitialAd;

    public TrendingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        // Relies on the activity captured on the line above, which the fragment has by the time
        // onCreate runs.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");
    }

    /**
     * Holds the most recently loaded ad from loadInterstitialAd, or null after its callback's a
     * runs; the delayed tap task checks it before use.
     */
    public h.d.b.b.a.b0.a interstitial;

    /**
     * Starts an asynchronous load with a default request and the ad unit from resources. The
     * anonymous callback's a loads the Audience Network ad and clears interstitial, and its b
     * stores the loaded object and attaches an AdLoadCallback.
     */
    public final void loadInterstitialAd() {
        h.d.b.b.a.f_2 adRequest = new h.d.b.b.a.f_2(new h.d.b.b.a.f_2.a());
        h.d.b.b.a.b0.a.a(activity,
                getString(R.string.Google_Interstitial_2), adRequest, new h.d.b.b.a.b0.b() {
                    @Override
                    public void a(h.d.b.b.a.l_2 loadAdError) {
                        // fall back to the Audience Network interstitial
                        interstitialAd.loadAd(
                                interstitialAd.buildLoadAdConfig()
                                        .withAdListener(adListener)
                                        .build());
                        // Cleared so that the delayed tap task skips it rather than using an
                        // earlier ad.
                        interstitial = null;
                    }

                    @Override
                    public void b(Object loadedAd) {
                        interstitial = (h.d.b.b.a.b0.a) loadedAd;
                        // AdLoadCallback's a calls loadInterstitialAd again, so a fresh ad is
                        // requested each time it fires.
                        interstitial.b(new AdLoadCallback(TrendingFragment.this));
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trnds, container, false);
        // Initialises the Audience Network SDK before the InterstitialAd below is created.
        AudienceNetworkAds.initialize(activity);

        mProgressBar = rootView.findViewById(R.id.progrss_trending);
        mRecyclerView = rootView.findViewById(R.id.recyclerview_trending);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator() );
        AnimationUtils.loadAnimation(activity, R.anim.jump);
        ApiService service = ApiClient.getRetrofit().create(ApiService.class);
        // The "clickuser" counter lives in this activity's preferences.
        preferences = activity.getPreferences(Context.MODE_PRIVATE);

        loadInterstitialAd();
        interstitialAd = new InterstitialAd(activity,
                getString(R.string.T_Home_interstitialAd));
        adListener = new NoOpAdListener(this);

        // Status 1 fills the grid and hides the progress bar. Any other status shows a toast. A
        // null body, as for a non-2xx reply, or a failure hides the progress bar and shows a toast.
        service.getTrendingVideos(getString(R.string.token), getString(R.string.App_Id)).enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                if (response.body() !=null) {
                    int status = response.body().getStatus();
                    if (status == 1) {
                        mProgressBar.setVisibility(View.GONE);

                        // The listener captures response, so every tap reads the same body that
                        // filled the grid, and i indexes its video list.
                        VideoListAdapter adapter = new VideoListAdapter(activity, response.body().getVideos(), new VideoListAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int i, View view) {
                                Intent it = new Intent(activity, Video_Play_Activity.class);
                                it.putExtra("VideoID", String.valueOf(response.body().getVideos().get(i).getVideoId()));
                                it.putExtra("VideoPath", String.valueOf(response.body().getVideos().get(i).getVideoPath()));
                                it.putExtra("ImagePath", String.valueOf(response.body().getVideos().get(i).getImagePath()));
                                it.putExtra("VideoTitle", String.valueOf(response.body().getVideos().get(i).getVideoTitle()));
                                it.putExtra("VideoView", String.valueOf(response.body().getVideos().get(i).getViewCount()));
                                it.putExtra("VideoDownload", String.valueOf(response.body().getVideos().get(i).getDownloadCount()));
                                it.putExtra("Videoliked", String.valueOf(response.body().getVideos().get(i).getLiked()));

                                // With no stored value this is 1, so the first tap opens
                                // immediately and stores 2; the next tap then takes the delayed
                                // path.
                                int clickUser = preferences.getInt("clickuser", DEFAULT_POS + 1);
                                if (clickUser % 2 == 0) {

                                    Handler handler = new Handler();
                                    progressDialog.show();
                                    // Posted to this thread's looper for 1000 ms; the dialog stays
                                    // up until run finishes.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A user who left the screen meanwhile gets no player.
                                            if (!isAdded()) {
                                                return;
                                            }
                                            startActivity(it);

                                            // Null before any ad has loaded or after a failed
                                            // load, and in that case only the player starts.
                                            if (interstitial != null) {
                                                interstitial.d(activity);
                                            }
                                            progressDialog.dismiss();
                                        }
                                    }, 1000);
                                } else {
                                    startActivity(it);
                                }
                                clickUser = clickUser + 1;
                                // commit writes synchronously, so the next tap reads the updated
                                // count.
                                preferences.edit().putInt("clickuser", clickUser).commit();

                            }
                        });
                        mRecyclerView.setAdapter(adapter);
                    } else {
                        Toast.makeText(activity, "No Data Found", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Passing null as the throwable works because onFailure does not read it.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "No Data Found", Toast.LENGTH_LONG).show();
            }
        });

        return rootView;
    }
}
