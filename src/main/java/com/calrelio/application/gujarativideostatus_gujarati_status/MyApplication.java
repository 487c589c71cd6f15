/*
 * Application subclass whose onCreate calls n.l with this application and an empty callback, then
 * constructs an AppOpenManager from it without keeping the reference.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status;

import android.app.Application;

import com.calrelio.application.gujarativideostatus_gujarati_status.utils.AppOpenManager;

import h.d.b.b.a.n;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        n.l(this, initializationStatus -> {
        });
        new AppOpenManager(this);
    }
}
