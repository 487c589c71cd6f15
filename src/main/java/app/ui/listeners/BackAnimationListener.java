/*
 * Reacts only when an animation finishes, and then runs the Category activity's back handling;
 * start and repeat are ignored.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

public class BackAnimationListener implements Animation.AnimationListener {
    public final Category category;

    public BackAnimationListener(Category activity) {
        category = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Back navigation waits for the end callback, so the animation plays through before the
        // screen is left.
        category.onBackPressed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
