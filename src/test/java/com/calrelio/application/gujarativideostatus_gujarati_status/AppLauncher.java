package com.calrelio.application.gujarativideostatus_gujarati_status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's start under Robolectric (the README's start command): launches Splash_Activity as
 * Android's launcher would, with the API server's stand-in running, follows each activity the app
 * itself starts, and prints each screen it reaches: the activity and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        System.out.println("API server stand-in: " + StubServer.start().baseUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), Splash_Activity.class.getName());
        Class<? extends Activity> screen = Splash_Activity.class;
        while (screen != null) {
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            AppDriver.settle();
            System.out.println("== " + screen.getSimpleName() + " ==");
            for (String text : texts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            screen = intent == null ? null : Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        }
        System.out.println("(waiting for the user)");
    }

    /** The texts of the shown text views under the given view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
