/*
 * Plays one video whose id, path, title and counts arrive as intent extras, with a like toggle,
 * share buttons, a two-column grid of related videos and Google and Facebook ads that stand in for
 * each other on failure. onCreate reads the extras, wires the views, starts playback through
 * playVideo (which posts a VideoSetupRunnable to the video layout) and enqueues the category
 * request whose answer fills the grid. The static videoView is how pauseVideoAndPost and the
 * listener classes reach the player. Fullscreen state comes from the player's scale callbacks, and
 * onBackPressed reads it to decide whether Back leaves fullscreen or leaves the screen.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.video_view.UniversalMediaController;
import com.calrelio.application.gujarativideostatus_gujarati_status.video_view.UniversalVideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import h.d.b.b.a.c;
import h.d.b.b.a.e;
import h.d.b.b.a.f_2;
import h.d.b.b.a.l_2;
import h.d.b.b.a.n;
import h.d.b.b.a.w.d;
import h.d.b.b.f.a.et2;
import h.d.b.b.f.a.fu2;
import h.d.b.b.f.a.hd;
import h.d.b.b.f.a.i5;
import h.d.b.b.f.a.iu2;
import h.d.b.b.f.a.j1;
import h.d.b.b.f.a.k1;
import h.d.b.b.f.a.ku2;
import h.d.b.b.f.a.lg;
import h.d.b.b.f.a.lt2;
import h.d.b.b.f.a.q;
import h.d.b.b.f.a.y1;
import h.d.b.b.f.a.z1;
import app.ui.listeners.VideoCompletionListener;
import app.ui.listeners.LikeButtonClickListener;
import app.ui.listeners.DownloadShareClickListener;
import app.ui.listeners.EmptyVideoPlayInterstitialAdListener;
import app.ui.listeners.WhatsAppShareClickListener;
import app.ui.listeners.VideoPlayInterstitialListener;
import app.ui.listeners.VideoPlayNativeAdListener;
import app.ui.listeners.FacebookShareClickListener;
import app.ui.listeners.DownloadShareRunnable;
import app.ui.listeners.FabShareClickListener;
import app.ui.listeners.VideoSetupRunnable;
import app.ui.listeners.ViewsAnimationClickListener;
import app.ui.listeners.InstagramShareClickListener;
import app.ui.listeners.VideoExitClickListener;
import app.ui.listeners.NativeAdLoadListener;
import app.ui.video.VideoAdapter;
import app.network.ApiClient;
import app.network.ApiService;
import app.database.VideoDatabase;
import app.model.VideoListResponse;
import app.util.CategorySelection;
import app.util.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Video_Play_Activity extends AppCompatActivity implements UniversalVideoView.VideoViewCallback {

    /**
     * Static so that pauseVideoAndPost and the listener classes can reach the player. Each
     * onCreate replaces it with the newest activity's view, so onDestroy releases its own view.
     */
    public static UniversalVideoView videoView;
    /**
     * Shared like videoView; onCreate looks it up and hides it with GONE straight away.
     */
    @SuppressLint("StaticFieldLeak")
    public static UniversalMediaController mediaController;
    /**
     * Start offset in milliseconds handed to seekTo in onCreate.
     */
    public int seekPosition = 1;
    /**
     * Written by the scale-change callbacks and read by onBackPressed, so it must track the
     * player's real fullscreen state or Back will do the wrong thing.
     */
    public boolean fullScreen;
    /**
     * Height in pixels put back on videoLayout when fullscreen ends.
     */
    public int defaultVideoHeight;
    public View videoLayout;

    public ProgressBar progressBar;
    /**
     * Filled from intent extras in onCreate; each is null when the sender omits its key, and
     * videoId is the key for the like lookup.
     */
    public String videoId, videoPath, imagePath, videoTitle, viewCountText, downloadCountText, videoLiked;
    public String categoryId;
    public TextView titleText;
    public AdView g_banner_ad;
    /**
     * Shows the selected or unselected like drawable, chosen in onCreate from the like database.
     */
    public ImageView current_like;


    //facebook ads
    public FrameLayout nativeAdLayout;
    public NativeAdLayout bannerAd_facebook;
    /**
     * Facebook interstitial, created in onCreate and loaded in onStart and again when the Google
     * interstitial fails to load.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialAdListener;

    public com.facebook.ads.AdView adView_facebook;
    public NativeAdLayout nativeAdContainer;
    public CardView adView_container;
    /**
     * Shown by pauseVideoAndPost while the delayed action waits.
     */
    public ProgressDialog progressDialog;
    public RelativeLayout likeLayout;

    public SharedPreferences sharedPreferences;
    /**
     * Answers whether videoId is liked when the screen opens.
     */
    public VideoDatabase likeHelper;


    /**
     * Google interstitial; set by InterstitialLoadCallback when it loads and reset to null when
     * loading fails.
     */
    public h.d.b.b.a.b0.a mInterstitialAd;
    public Animation anim_jump;

    // Pauses playback, shows the wait dialog and runs the given action a second later
    public static void pauseVideoAndPost(Video_Play_Activity activity, int action) {
        // Acts on the static player, which belongs to whichever activity ran onCreate last.
        videoView.pause();
        activity.progressDialog.show();
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread; the action code is passed through
        // untouched to DownloadShareRunnable.
        new Handler().postDelayed(new DownloadShareRunnable(activity, action), 1000L);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreate always runs before onStart, so interstitialAd and its listener exist here; the
        // ad is loaded again on every start, including a return from another screen.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Window flags are set before setContentView so the layout is drawn without the status bar
        // from the start.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);


        setContentView(R.layout.activity_video_play);


        // The Audience Network SDK is initialised before any Facebook ad object is created further
        // down.
        AudienceNetworkAds.initialize(this);
        // getPreferences gives storage private to this activity class, separate from other
        // screens' preferences.
        this.sharedPreferences = getPreferences(Context.MODE_PRIVATE);


        progressBar = findViewById(R.id.pp);
        RelativeLayout adsLayout = findViewById(R.id.ads1);

        progressDialog = new ProgressDialog(Video_Play_Activity.this);
        progressDialog.setTitle("Please Wait Few Second Show Ads...");

        // Built on the application context, not the activity.
        likeHelper = new VideoDatabase(this.getApplicationContext());

        RecyclerView recyclerView = findViewById(R.id.recyclerview_random);

        bannerAd_facebook = findViewById(R.id.banner_container1);
        g_banner_ad = findViewById(R.id.adView1);
        likeLayout = findViewById(R.id.lout_like_lay);

        //set google interstitial ad
        loadGoogleInterstitialAd();

        //set facebook interstitial ad
        interstitialAd = new InterstitialAd(this, getString(R.string.S_Home_interstitialAd));
        // Only attached to the ad when loadAd runs, in onStart or after a Google interstitial
        // failure.
        interstitialAdListener = new EmptyVideoPlayInterstitialAdListener(this);

        //set facebook banner view
        adView_facebook = new com.facebook.ads.AdView(this, getString(R.string.T_Home_NativeBanner), AdSize.BANNER_HEIGHT_90);

        // The listener is attached before this request is sent, so an early failure still reaches
        // it.
        f_2 bannerAdRequest = new f_2(new f_2.a());
        g_banner_ad.setAdListener(new c() {
            public void z() {
            }

            // When the Google banner fails, the Facebook banner is added to its container and
            // loaded in its place; after a second failure it is taken out and added again.
            public void c(l_2 adError) {
                // addView throws IllegalStateException if the child already has a parent, so the
                // view is detached first; that makes repeated failures safe to handle.
                bannerAd_facebook.removeView(adView_facebook);
                bannerAd_facebook.addView(adView_facebook);
                adView_facebook.loadAd();
            }

            public void f() {}

            public void g() {}

            public void b() {}
        });
        g_banner_ad.a(bannerAdRequest);


        // Two columns of related videos.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Scroll events are not passed on from the list as nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);


        titleText = findViewById(R.id.txt_title);
        TextView viewCount = findViewById(R.id.txt_view);
        ImageView imageThumb = findViewById(R.id.ImageThumb);


        anim_jump = AnimationUtils.loadAnimation(this, R.anim.jump);
        TextView downloadCount = findViewById(R.id.txt_download);
        current_like = findViewById(R.id.img_likee);
        // A TextView's marquee only runs while it is selected, so a long title would stay still
        // without this.
        titleText.setSelected(true);

        ImageView img_back = findViewById(R.id.image_back2);
        img_back.setOnClickListener(new VideoExitClickListener(this, img_back));

        RelativeLayout lout_share = findViewById(R.id.lout_share);


        // Retrieve data from the intent
        Intent intent = getIntent();
        // Keys must match the ones the launching screen used; a missing key gives null.
        videoId = intent.getStringExtra("VideoID");
        videoPath = intent.getStringExtra("VideoPath");
        imagePath = intent.getStringExtra("ImagePath");
        videoTitle = intent.getStringExtra("VideoTitle");
        viewCountText = intent.getStringExtra("VideoView");
        downloadCountText = intent.getStringExtra("VideoDownload");
        videoLiked = intent.getStringExtra("Videoliked");


        // The icon reflects the database only at creation; later changes go through
        // LikeButtonClickListener.
        if (likeHelper.isLiked(videoId)) {
            current_like.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_like_selected));
        } else {
            current_like.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_like_unselected));
        }


        current_like.setOnClickListener(new LikeButtonClickListener(this));
        videoLayout = findViewById(R.id.videolaout);
        // videoLayout and videoView are looked up before playVideo, because the posted runnable
        // needs both.
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        mediaController.setVisibility(View.GONE);
        // The setup runs only after onCreate returns, since it is queued on videoLayout; the same
        // call is made again further down, so two setup runnables are queued.
        playVideo(this.videoPath);

        titleText.setText(videoTitle);


        // This registration is replaced by the anonymous callback below, so after onCreate the
        // activity's own onScaleChange and logging callbacks are no longer the registered ones.
        videoView.setVideoViewCallback(this);
        // One shared completion listener instance serves every player.
        videoView.setOnCompletionListener(VideoCompletionListener.INSTANCE);

        // seekPosition starts at 1, so this branch runs unless it is changed elsewhere: seek to
        // 1 ms and start. The other branch also seeks to 1 ms but waits.
        if (seekPosition != 0) {
            // Seeking comes before start so playback begins at the offset, which is 1 ms by
            // default.
            videoView.seekTo(this.seekPosition);
            videoView.start();
        } else {
            videoView.seekTo(1);

        }
        // An unset category id (null) is defaulted to "1". CategorySelection is static,
        // so this default also applies to other screens.
        if (CategorySelection.categoryId == null) {
            CategorySelection.categoryId = "1";
        }

        // set callback
        videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onScaleChange(boolean isFullscreen) {

                fullScreen = isFullscreen;
                if (fullScreen) {
                    ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoLayout.setLayoutParams(layoutParams);
                    likeLayout.setVisibility(View.GONE);

                } else {
                    ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Returns to the stored height, not WRAP_CONTENT.
                    layoutParams.height = defaultVideoHeight;
                    videoLayout.setLayoutParams(layoutParams);
                    likeLayout.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onBufferingStart(MediaPlayer mp) {
            }

            @Override
            public void onBufferingEnd(MediaPlayer mp) {
            }

            @Override
            public void onStart(MediaPlayer mp) {
            }

            @Override
            public void onPause(MediaPlayer mp) {
            }
        });

        playVideo(this.videoPath);
        titleText.setText(videoTitle);

        LinearLayout lut_button_layout = findViewById(R.id.leftbtnLayout);

        LottieAnimationView lottieAnimationView = findViewById(R.id.lottiebg);

        ImageView download_share = findViewById(R.id.download_share);
        ImageView whatsapp_share = findViewById(R.id.whatsapp_share);
        ImageView facebook_share = findViewById(R.id.facebook_share);
        ImageView instagram_share = findViewById(R.id.instagram_share);

        ImageView fab_share = findViewById(R.id.fabshare);

        // The animation view toggles all five share buttons at once.
        lottieAnimationView.setOnClickListener(new ViewsAnimationClickListener(whatsapp_share, facebook_share, download_share, fab_share, instagram_share));
        // Each share listener gets the activity and its own button, so it can reach shared fields
        // such as progressDialog and the player.
        fab_share.setOnClickListener(new FabShareClickListener(this, fab_share));
        instagram_share.setOnClickListener(new InstagramShareClickListener(this, instagram_share));
        download_share.setOnClickListener(new DownloadShareClickListener(this, download_share));
        facebook_share.setOnClickListener(new FacebookShareClickListener(this, facebook_share));
        whatsapp_share.setOnClickListener(new WhatsAppShareClickListener(this, whatsapp_share));

        // The related list is requested only when a network is available. Offline, the progress
        // bar stays visible and no adapter is set; a failure hides it and says so.
        if (NetworkUtils.isNetworkAvailable(this)) {

            // The category id is the static value defaulted above; the token and app id come from
            // string resources.
            Call<VideoListResponse> categoryVideosCall = ApiClient.getRetrofit().create(ApiService.class).getCategoryVideos(getString(R.string.token), CategorySelection.categoryId, getString(R.string.App_Id));
            // Logs the category name, not the id the request sends.
            Log.v("Constatnt.category+____", "" + CategorySelection.categoryName);

            categoryVideosCall.enqueue(new Callback<VideoListResponse>() {
                public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                    // Both checks must pass; a null body or a status other than 1 (for example 0)
                    // leaves the progress bar spinning and shows no message.
                    if (response.body() != null && response.body().getStatus() == 1) {
                        progressBar.setVisibility(View.GONE);

                        // The click handler gets the whole response so a tapped cell can be
                        // resolved against the same list the adapter shows.
                        RecyclerView.Adapter adapter = new VideoAdapter(Video_Play_Activity.this, response.body().getVideos(), new VideoPlayClickHandler(Video_Play_Activity.this, response));
                        adapter.notifyDataSetChanged();
                        recyclerView.setAdapter(adapter);
                    }
                }

                // Runs for network or parsing failures; the progress bar is hidden and the grid
                // stays empty.
                public void onFailure(Call<VideoListResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(Video_Play_Activity.this, "No Data Found", Toast.LENGTH_LONG).show();
                }
            });
        }
    }



    /**
     * Loads the interstitial for the unit id in Google_Interstitial_1, reporting the result to
     * InterstitialLoadCallback.
     */
    public final void loadGoogleInterstitialAd() {
        f_2 adRequest = new f_2(new f_2.a());
        h.d.b.b.a.b0.a.a(this, getString(R.string.Google_Interstitial_1), adRequest, new InterstitialLoadCallback());
    }

    /**
     * The Google interstitial's load callback, named so that VideoPlayInterstitialListener reaches
     * the activity.
     */
    public class InterstitialLoadCallback extends h.d.b.b.a.b0.b {
        /**
         * Gives VideoPlayInterstitialListener a way back to the activity, since it receives this
         * callback object rather than the activity.
         */
        public final Video_Play_Activity playerActivity = Video_Play_Activity.this;

        @Override
        public void a(l_2 loadAdError) {

            // On failure the Facebook interstitial is loaded in its place, even if onStart already
            // loaded it.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            mInterstitialAd = null;

        }

        @Override
        public void b(Object loadedAd) {
            // The loaded ad is stored before its listener is attached, so code that shows it can
            // test mInterstitialAd for null.
            mInterstitialAd = (h.d.b.b.a.b0.a) loadedAd;
            mInterstitialAd.b(new VideoPlayInterstitialListener(this));
        }
    }


    /**
     * Returns true only when the package manager finds the package; on Android 11 and later a
     * package not made visible through manifest queries also gives false.
     */
    public final boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Does nothing when the activity has no action bar.
     */
    private void switchTitleBar(boolean show) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            if (show) {
                supportActionBar.show();
            } else {
                supportActionBar.hide();
            }
        }
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        // i becomes 1 only when not fullscreen, so the title bar is shown in normal view and
        // hidden in fullscreen: isFullscreen true gives i 0 and hide, false gives i 1 and show.
        int i = 0;
        fullScreen = isFullscreen;
        if (fullScreen) {
            ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoLayout.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = this.defaultVideoHeight;
            videoLayout.setLayoutParams(layoutParams);
        }

        if (!fullScreen) {
            i = 1;
        }
        switchTitleBar(i != 0);

    }

    @Override
    public void onBackPressed() {
        // In fullscreen, Back only returns the player to portrait and clears the flag; a second
        // Back leaves the screen.
        if (this.fullScreen) {
            videoView.setFullscreen(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.fullScreen = false;
        } else {
            // The player is released after the activity starts finishing; onDestroy releases it
            // again.
            super.onBackPressed();
            videoView.release(true);
        }
    }

    /**
     * Queues setup on videoLayout's message queue, so it runs after onCreate returns; the view
     * must already be assigned when this is called.
     */
    public final void playVideo(final String videoPath) {
        videoLayout.post(new VideoSetupRunnable(this, videoPath));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this activity's own player after it is torn down; the static field may hold a
        // newer copy's player by now.
        ((UniversalVideoView) findViewById(R.id.videoView)).release(true);
    }

    /**
     * Builds a native ad loader for the google_native_2 unit with NativeAdLoadListener receiving
     * the loaded ad; on load failure the listener below shows nativeAdContainer and requests a
     * Facebook native ad instead.
     */
    public final void loadNativeAd() {
        String adUnitId = getString(R.string.google_native_2);
        n.h(this, "context cannot be null");
        iu2 adLoaderFactory = ku2.g.b;
        hd adapterCreator = new hd();
        q builder = (q) new fu2(adLoaderFactory, this, adUnitId, adapterCreator).d(this, false);
        NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(this);
        try {
            // Each registration step catches its RemoteException and only logs it, so loading
            // continues with the parts that were set.
            builder.Y1(new lg(nativeAdLoadListener));
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.G2("Failed to add google native ad listener", ex);
        }

        c adListener = new c() {
            @Override
            public void c(l_2 adError) {
                // The container is made visible before the Facebook ad loads, so it takes space
                // even if that ad also fails.
                nativeAdContainer.setVisibility(View.VISIBLE);
                NativeAd facebookNativeAd = new NativeAd(Video_Play_Activity.this, getString(R.string.T_Home_interstitialAd));
                    VideoPlayNativeAdListener videoPlayNativeAdListener = new VideoPlayNativeAdListener(
                            Video_Play_Activity.this,
                            facebookNativeAd
                    );
                    facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withAdListener(videoPlayNativeAdListener).build());
            }
        };
        try {
            builder.o0(new et2(adListener));
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.G2("Failed to set AdListener.", ex);
        }

        d nativeAdOptions = new d(new d.a());
        try {
            builder.E2(new i5(nativeAdOptions));
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.G2("Failed to specify native ad options", ex);
        }

        e adLoader;
        try {
            // If building the loader fails, a fallback loader is made so the load call below still
            // has an object to work with.
            adLoader = new e(this, builder.b(), lt2.a);
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.t2("Failed to build AdLoader.", ex);
            adLoader = new e(this, new y1(new z1()), lt2.a);
        }

        j1 requestBuilder = new j1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 request = new k1(requestBuilder);
        try {
            // A RemoteException here is only logged, and in that case no Facebook fallback runs.
            adLoader.c.c1(adLoader.a.a(adLoader.b, request), 3);
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.t2("Failed to load ads.", ex);
        }
    }

    /**
     * These logging callbacks fire only while this activity is the registered callback, which ends
     * when onCreate replaces it.
     */
    @Override
    public void onPause(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onBufferingEnd UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onBufferingStart UniversalVideoView callback");
    }
}
