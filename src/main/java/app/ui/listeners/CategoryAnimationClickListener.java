/*
 * Starts the category screen's shared jump animation on the tapped image and attaches a
 * BackAnimationListener to receive that animation's events.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

public final class CategoryAnimationClickListener implements View.OnClickListener {
    public final Category category;
    public final ImageView imageView;

    public CategoryAnimationClickListener(Category category, ImageView imageView) {
        this.category = category;
        this.imageView = imageView;
    }

    @Override

    public final void onClick(View view) {
        imageView.startAnimation(category.jumpAnimation);
        // jumpAnimation is a single object held by Category, so each click replaces whatever
        // listener an earlier click set on it.
        category.jumpAnimation.setAnimationListener(new BackAnimationListener(category));
    }

}
