/*
 * Checks the launch path: the splash's delayed runnable opens Home and finishes the splash, and
 * Home then shows its video button.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensHomeAfterItsDelay() {
        ActivityController<Splash_Activity> splash = Robolectric.buildActivity(Splash_Activity.class).setup();
        // Advances the main looper's clock by exactly SPLASH_DELAY, 2000 ms, which runs the
        // runnable the splash posted in onCreate.
        ShadowLooper.idleMainLooper(Splash_Activity.SPLASH_DELAY, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
        // The splash ends itself, so Back from Home does not return to it.
        assertTrue(splash.get().isFinishing());

        // Home is built from the very intent the splash sent, as Android would deliver it.
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(home.findViewById(R.id.videobtn).isShown());
    }
}
