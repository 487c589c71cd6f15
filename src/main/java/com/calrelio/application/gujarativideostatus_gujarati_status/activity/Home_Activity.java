/*
 * Home screen that starts a background data load, fills several ad slots and sends the user either
 * to the store listing or to the category screen. onCreate runs DataLoadTask on the shared thread
 * pool and loads a native ad into the home containers. It also preloads an interstitial with a
 * Facebook fallback, and requests a banner whose listener loads a Facebook native banner when its
 * callback c runs. onClick handles both buttons; videoButton needs storage permission and a
 * network connection before OpenCategoryRunnable is posted behind a one-second progress dialog.
 * onBackPressed replaces the default back action with a rate-us/exit dialog that loads its own
 * native ad through fields of rateUsHelper.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import app.ui.rating.RateUsAdListener;
import app.ui.rating.RateUsClickListener;
import app.ui.rating.RateUsExitClickListener;
import app.ui.rating.RateUsHelper;
import app.ui.rating.RateUsNativeAdListener;
import app.ui.listeners.HomeInterstitialAdListener;
import app.ui.listeners.EmptyHomeInterstitialAdListener;
import app.ui.listeners.HomeNativeAdLoader;
import app.ui.listeners.HomeNativeBannerAdListener;
import app.ui.listeners.HomeNativeCardListener;
import app.ui.listeners.OpenCategoryRunnable;
import app.ui.util.DataLoadTask;
import app.util.NetworkUtils;

public class Home_Activity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout videoButton, rateButton;

    public FrameLayout googleNativeLayout;
    public CardView adsNativeCard;
    public NativeAdLayout facebookNativeLayout, bannerContainer;
    public ProgressDialog progressDialog;

    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialAdListener;
    public AdView bannerAdView;

    /**
     * Created once in onCreate and reused by every back press. Each press overwrites its animation
     * and ad-container fields with views from a new dialog.
     */
    public RateUsHelper rateUsHelper;
    /**
     * Holds the object from InterstitialLoadCallback.b; callback a resets it to null.
     */
    public h.d.b.b.a.b0.a googleInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        AudienceNetworkAds.initialize(this);

        n.l(this, initializationStatus -> {
        });

        // THREAD_POOL_EXECUTOR lets DataLoadTask run in parallel with other AsyncTasks, instead of
        // queueing behind them on the default serial executor.
        new DataLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Looked up before the native request below, so they are assigned when listeners built
        // with this activity receive callbacks.
        googleNativeLayout = findViewById(R.id.google_native_lay1);
        adsNativeCard = findViewById(R.id.ads_native);
        facebookNativeLayout = findViewById(R.id.facebook_native_lay1);

        // Build and load the Google native ad.
        String nativeAdUnitId = getString(R.string.google_native);
        n.h(this, "context cannot be null");
        iu2 clientApi = ku2.g.b;
        hd adapterCreator = new hd();
        // Same chain as in Category. Each step has its own try, so a RemoteException there is
        // logged through G2 and the next step still runs.
        q nativeLoaderBuilder = (q) new fu2(clientApi, this, nativeAdUnitId, adapterCreator).d(this, false);
        HomeNativeCardListener nativeListener = new HomeNativeCardListener(this);
        try {
            nativeLoaderBuilder.Y1(new lg(nativeListener));
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.G2("Failed to add google native ad listener", ex);
        }
        HomeNativeAdLoader nativeAdListener = new HomeNativeAdLoader(this);
        try {
            nativeLoaderBuilder.o0(new et2(nativeAdListener));
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.G2("Failed to set AdListener.", ex);
        }
        d.a optionsBuilder = new d.a();
        d nativeAdOptions = new d(optionsBuilder);
        try {
            nativeLoaderBuilder.E2(new i5(nativeAdOptions));
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.G2("Failed to specify native ad options", ex);
        }
        e adLoader;
        try {
            // On RemoteException, a loader around y1(z1) is used instead, so adLoader is always
            // assigned before the load call.
            adLoader = new e(this, nativeLoaderBuilder.b(), lt2.a);
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.t2("Failed to build AdLoader.", ex);
            z1 fallbackLoader = new z1();
            adLoader = new e(this, new y1(fallbackLoader), lt2.a);
        }
        j1 requestBuilder = new j1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 nativeAdRequest = new k1(requestBuilder);
        try {
            adLoader.c.c1(adLoader.a.a(adLoader.b, nativeAdRequest), 3);
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.t2("Failed to load ads.", ex);
        }

        // Starts before interstitialAd and interstitialAdListener are assigned below.
        // InterstitialLoadCallback.a reads both, so they must be set before that callback arrives.
        loadInterstitialAd();
        rateUsHelper = new RateUsHelper(this);
        // Fallback interstitial for R.string.fb_Home_interstitialAd; InterstitialLoadCallback.a
        // loads it with interstitialAdListener.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_Home_interstitialAd));


        interstitialAdListener = new EmptyHomeInterstitialAdListener(this);

        AnimationUtils.loadAnimation(this, R.anim.jump);

        rateButton = findViewById(R.id.ratebtn);
        bannerContainer = findViewById(R.id.banner_container1);
        bannerAdView = findViewById(R.id.adView1);


        f_2.a bannerRequestBuilder = new f_2.a();
        f_2 bannerAdRequest = new f_2(bannerRequestBuilder);

        // Only callback c acts. It receives an l_2, then creates and loads a Facebook
        // NativeBannerAd with a HomeNativeBannerAdListener that holds this activity and that ad.
        // f, g, b and z are left empty.
        bannerAdView.setAdListener(new h.d.b.b.a.c() {

            @Override
            public void c(l_2 adError) {

                // Each call to c builds and loads a new NativeBannerAd; earlier ones are not
                // reused.
                NativeBannerAd nativeBannerAd = new NativeBannerAd(Home_Activity.this, getString(R.string.Fb_Home_Native_Banner_Ad));
                HomeNativeBannerAdListener adListener = new HomeNativeBannerAdListener(Home_Activity.this, nativeBannerAd);
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(adListener).build());


            }

            @Override
            public void f() {
            }

            @Override
            public void g() {
            }

            @Override
            public void b() {
            }

            @Override
            public void z() {
            }
        });
        // The listener is attached before bannerAdView.a is called with the request, so it is in
        // place for any callback that request produces.
        bannerAdView.a(bannerAdRequest);

        videoButton = findViewById(R.id.videobtn);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait few second Show Ads...");

        // Both buttons share this activity's onClick, which switches on the clicked view's id.
        videoButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ratebtn:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Home_Activity.this, "No app store found", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.videobtn:
                // Storage write permission and a network connection are both required before
                // the category screen opens. Missing either gives a permission request or a
                // toast instead. Below API 23 the permission is granted at install, as
                // ContextCompat reports.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if (NetworkUtils.isNetworkAvailable(Home_Activity.this)) {
                        progressDialog.show();
                        // OpenCategoryRunnable runs on this thread's Looper 1000 ms later, with
                        // progressDialog already showing.
                        new Handler().postDelayed(new OpenCategoryRunnable(this), 1000);
                    } else {
                        Toast.makeText(Home_Activity.this, "Please Connted Internet", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Request code 1 identifies this request in the permission result. Nothing
                    // opens on this tap.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the rate-us / exit dialog with its own native ad.
        RateUsHelper helper = rateUsHelper;
        // super.onBackPressed is never called, so a back press does not finish this activity by
        // itself. Each press builds a new Theme_Light dialog.
        Dialog dialog = new Dialog(helper.activity, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so back dismisses the dialog without picking either option.
        dialog.setCancelable(true);
        // The layout must be set before the findViewById calls below, which search the dialog's
        // views, not the activity's.
        dialog.setContentView(R.layout.rateus_dialoge);
        helper.jumpAnimation = AnimationUtils.loadAnimation(helper.activity, R.anim.jump);
        // The helper's fields are filled before the native request is sent, so
        // RateUsNativeAdListener and RateUsAdListener, both built with the helper, can reach the
        // dialog's ad containers.
        helper.googleNativeLayout = dialog.findViewById(R.id.google_native_lay1);
        helper.nativeAdCard = dialog.findViewById(R.id.ads_native);
        helper.facebookNativeLayout = dialog.findViewById(R.id.facebook_native_lay1);
        Activity activity = helper.activity;
        String nativeAdUnitId = activity.getString(R.string.google_native);
        n.h(activity, "context cannot be null");
        iu2 clientApi = ku2.g.b;
        hd adapterCreator = new hd();
        // Same chain as in onCreate, but built from helper.activity with the
        // R.string.google_native unit, so every back press sends a fresh native ad request.
        q nativeLoaderBuilder = (q) new fu2(clientApi, activity, nativeAdUnitId, adapterCreator).d(activity, false);
        RateUsNativeAdListener nativeListener = new RateUsNativeAdListener(helper);
        try {
            nativeLoaderBuilder.Y1(new lg(nativeListener));
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.G2("Failed to add google native ad listener", ex);
        }
        RateUsAdListener nativeAdListener = new RateUsAdListener(helper);
        try {
            nativeLoaderBuilder.o0(new et2(nativeAdListener));
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.G2("Failed to set AdListener.", ex);
        }
        d.a optionsBuilder = new d.a();
        d nativeAdOptions = new d(optionsBuilder);
        try {
            nativeLoaderBuilder.E2(new i5(nativeAdOptions));
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.G2("Failed to specify native ad options", ex);
        }
        e adLoader;
        try {
            adLoader = new e(activity, nativeLoaderBuilder.b(), lt2.a);
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.t2("Failed to build AdLoader.", ex);
            z1 fallbackLoader = new z1();
            // As in onCreate, a RemoteException while building falls back to a loader around
            // y1(z1), so the load call always has a loader.
            adLoader = new e(activity, new y1(fallbackLoader), lt2.a);
        }
        j1 requestBuilder = new j1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 nativeAdRequest = new k1(requestBuilder);
        try {
            adLoader.c.c1(adLoader.a.a(adLoader.b, nativeAdRequest), 3);
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.t2("Failed to load ads.", ex);
        }
        RelativeLayout rateUsLayout = dialog.findViewById(R.id.lout_rate_us);
        RelativeLayout exitLayout = dialog.findViewById(R.id.lout_exit);
        // RateUsClickListener gets the layout it is attached to; RateUsExitClickListener also gets
        // the dialog.
        rateUsLayout.setOnClickListener(new RateUsClickListener(helper, rateUsLayout));
        exitLayout.setOnClickListener(new RateUsExitClickListener(helper, exitLayout, dialog));
        // Shown last, after both options have listeners and the ad request has gone out.
        dialog.show();
    }

    /**
     * Requests the interstitial for R.string.Google_Interstitial with a default request; a new
     * InterstitialLoadCallback receives the outcome.
     */
    public final void loadInterstitialAd() {
        f_2.a builder = new f_2.a();
        f_2 adRequest = new f_2(builder);
        h.d.b.b.a.b0.a.a(this, getString(R.string.Google_Interstitial), adRequest, new InterstitialLoadCallback());
    }

    /**
     * The Google interstitial's load callback, named so that HomeInterstitialAdListener reaches the
     * activity.
     */
    public class InterstitialLoadCallback extends h.d.b.b.a.b0.b {
        /**
         * Captured when the callback is created, so it names the activity that started this load.
         */
        public final Home_Activity homeActivity = Home_Activity.this;

        @Override
        public void a(l_2 loadAdError) {
            // Falls back to the Facebook interstitial with the listener set in onCreate, and
            // clears any object stored earlier.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            googleInterstitial = null;
        }

        @Override
        public void b(Object loadedAd) {
            // The received object is cast to the interstitial type; any other type would throw
            // ClassCastException here.
            googleInterstitial = (h.d.b.b.a.b0.a) loadedAd;
            // Here `this` is the load callback, not the activity.
            googleInterstitial.b(new HomeInterstitialAdListener(this));
        }
    }

}
