/*
 * Full-screen category picker that shows a native ad, preloads an interstitial with a Facebook
 * fallback and gives each category tile its own click listener. onCreate sets the full-screen flag
 * before setContentView and looks up the native ad containers. It then runs the native loader
 * chain and starts the interstitial load. InterstitialListener either stores the object it
 * receives in googleInterstitial, or in its callback a clears that field and loads the Facebook
 * interstitialAd with interstitialAdListener. scheduleDelayedAd shows progressDialog and hands off
 * to OpenVideoListRunnable after one second.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;

import androidx.appcompat.app.AppCompatActivity;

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
import app.ui.listeners.AttitudeCategoryClickListener;
import app.ui.listeners.CategoryAnimationClickListener;
import app.ui.listeners.CategoryFullscreenClickListener;
import app.ui.listeners.CategoryNativeAdLoader;
import app.ui.listeners.CategoryNativeListener;
import app.ui.listeners.CategorySongClickListener;
import app.ui.listeners.DialogCategoryClickListener;
import app.ui.listeners.EmptyInterstitialAdListener;
import app.ui.listeners.FunnyCategoryClickListener;
import app.ui.listeners.InterstitialAdCallback;
import app.ui.listeners.LoveCategoryClickListener;
import app.ui.listeners.OpenVideoListRunnable;
import app.ui.listeners.RomanticCategoryClickListener;
import app.ui.listeners.SadCategoryClickListener;

public class Category extends AppCompatActivity {

    /**
     * Facebook interstitial that InterstitialListener.a loads with interstitialAdListener as its
     * listener.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialAdListener;
    /**
     * Shown by scheduleDelayedAd during the one-second wait before OpenVideoListRunnable runs.
     */
    public ProgressDialog progressDialog;

    public Animation jumpAnimation;
    /**
     * Looked up before the native ad request goes out, so they are already assigned when listeners
     * built with this activity receive callbacks.
     */
    public FrameLayout googleNativeLayout;
    public CardView adsNativeCard;
    public NativeAdLayout facebookNativeLayout;

    /**
     * Holds the object from InterstitialListener.b; it is null before that and again after
     * callback a.
     */
    public h.d.b.b.a.b0.a googleInterstitial;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // FLAG_FULLSCREEN is OR-ed into the existing flags, so flags already set are kept. It is
        // applied before setContentView.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_category);
        // Runs before any Facebook ad object in this method is created.
        AudienceNetworkAds.initialize(this);


        ImageView exit = findViewById(R.id.image_back2);
        // The back image's listener holds both this activity and the image view itself.
        exit.setOnClickListener(new CategoryAnimationClickListener(this, exit));

        googleNativeLayout = findViewById(R.id.google_native_lay1);
        adsNativeCard = findViewById(R.id.ads_native);
        facebookNativeLayout = findViewById(R.id.facebook_native_lay1);


        // Build and load the Google native ad.
        String nativeAdUnitId = getString(R.string.google_native_1);
        n.h(this, "context cannot be null");
        iu2 clientApi = ku2.g.b;
        hd adapterCreator = new hd();
        // The object from fu2.d is cast to q. Each configuration step below sits in its own try,
        // so a RemoteException there is passed with its message to h.d.b.b.a.y.a.G2 and the later
        // steps still run.
        q nativeLoaderBuilder = (q) new fu2(clientApi, this, nativeAdUnitId, adapterCreator).d(this, false);
        CategoryNativeListener nativeListener = new CategoryNativeListener(this);
        try {
            nativeLoaderBuilder.Y1(new lg(nativeListener));
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.G2("Failed to add google native ad listener", ex);
        }
        CategoryNativeAdLoader nativeAdListener = new CategoryNativeAdLoader(this);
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
            // If building throws RemoteException, adLoader is made around y1(z1) instead, so both
            // paths leave adLoader assigned before the load call below.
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
            // A RemoteException from the load call is passed to t2, and onCreate carries on with
            // the interstitial and tile setup.
            adLoader.c.c1(adLoader.a.a(adLoader.b, nativeAdRequest), 3);
        } catch (RemoteException ex) {
            h.d.b.b.a.y.a.t2("Failed to load ads.", ex);
        }
        // The load starts before interstitialAd and interstitialAdListener are assigned below.
        // InterstitialListener.a reads both, so they must be set before that callback is
        // delivered.
        loadInterstitialAd();
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        interstitialAd = new InterstitialAd(this, getString(R.string.S_Home_interstitialAd));
        interstitialAdListener = new EmptyInterstitialAdListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");


        // Each category tile gets its own listener class built with this activity; lout_bhojpuri
        // uses DialogCategoryClickListener.
        RelativeLayout lout_romantic = findViewById(R.id.lout_romantic);
        lout_romantic.setOnClickListener(new RomanticCategoryClickListener(this));

        RelativeLayout lout_love = findViewById(R.id.lout_love);
        lout_love.setOnClickListener(new LoveCategoryClickListener(this));

        RelativeLayout lout_attitude = findViewById(R.id.lout_attitude);
        lout_attitude.setOnClickListener(new AttitudeCategoryClickListener(this));

        RelativeLayout lout_fuuny = findViewById(R.id.lout_fuuny);
        lout_fuuny.setOnClickListener(new FunnyCategoryClickListener(this));


        RelativeLayout lout_sad = findViewById(R.id.lout_sad);
        lout_sad.setOnClickListener(new SadCategoryClickListener(this));

        RelativeLayout lout_fullscreen = findViewById(R.id.lout_fullscreen);
        lout_fullscreen.setOnClickListener(new CategoryFullscreenClickListener(this));

        RelativeLayout lout_song = findViewById(R.id.lout_song);
        lout_song.setOnClickListener(new CategorySongClickListener(this));


        RelativeLayout lout_bhojpuri = findViewById(R.id.lout_bhojpuri);
        lout_bhojpuri.setOnClickListener(new DialogCategoryClickListener(this));


    }


    /**
     * Shows progressDialog, then posts OpenVideoListRunnable to run 1000 ms later. The no-argument
     * Handler binds to the calling thread's Looper, so this must be called on a thread that has
     * one, such as the main thread.
     */
    public final void scheduleDelayedAd() {
        progressDialog.show();
        new Handler().postDelayed(new OpenVideoListRunnable(this), 1000);
    }

    /**
     * Sends a request built from a default f_2.a builder for the unit in
     * R.string.Google_Interstitial_1; a new InterstitialListener receives the outcome.
     */
    public final void loadInterstitialAd() {
        f_2.a builder = new f_2.a();
        f_2 adRequest = new f_2(builder);
        h.d.b.b.a.b0.a.a(this, getString(R.string.Google_Interstitial_1), adRequest, new InterstitialListener());
    }

    /**
     * The Google interstitial's load callback, named so that InterstitialAdCallback reaches the
     * activity.
     */
    public class InterstitialListener extends h.d.b.b.a.b0.b {
        /**
         * Captured when the callback is created, so it always names the activity that started this
         * load.
         */
        public final Category category = Category.this;

        @Override
        public void a(l_2 loadAdError) {
            // Falls back to the Facebook interstitial with the listener set in onCreate, and
            // clears googleInterstitial so no earlier object stays stored.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            googleInterstitial = null;
        }

        @Override
        public void b(Object loadedAd) {
            // The received object is cast to the interstitial type; any other type would throw
            // ClassCastException here.
            googleInterstitial = (h.d.b.b.a.b0.a) loadedAd;
            // Here `this` is the load callback, not the activity.
            googleInterstitial.b(new InterstitialAdCallback(this));
        }
    }


}
