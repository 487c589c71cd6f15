package com.calrelio.application.gujarativideostatus_gujarati_status.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;

import app.ui.listeners.SplashAdListener;
import app.ui.listeners.SplashToHomeRunnable;
import h.d.b.b.a.n;

/**
 * The launcher: shows the splash, initialises ads, and a short while later opens Home.
 */
public class Splash_Activity extends AppCompatActivity {

    public static final long SPLASH_DELAY = 2000;

    public SplashHelper splashHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        n.l(this, SplashAdListener.instance);
        splashHelper = new SplashHelper();
        splashHelper.handler.postDelayed(new SplashToHomeRunnable(this), SPLASH_DELAY);
    }

    /**
     * Holds the splash's pending start of Home; release() drops anything still pending.
     */
    public static class SplashHelper {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public void release() {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
