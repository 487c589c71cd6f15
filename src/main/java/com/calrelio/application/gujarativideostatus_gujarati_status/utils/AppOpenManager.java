package com.calrelio.application.gujarativideostatus_gujarati_status.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;

import h.d.b.b.a.f_2;

/**
 * The app-open ad: each time the app comes to the front it requests an ad and shows one that
 * loads over the activity in front.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public final Application application;
    public Activity currentActivity;
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        h.d.b.b.a.b0.a.a(application, application.getString(R.string.Google_Interstitial), new f_2(new f_2.a()), new h.d.b.b.a.b0.b() {
            @Override
            public void b(Object loadedAd) {
                if (currentActivity != null) {
                    ((h.d.b.b.a.b0.a) loadedAd).d(currentActivity);
                }
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The first started activity means the app has come to the front.
        if (startedActivities++ == 0) {
            fetchAd();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
