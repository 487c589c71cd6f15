package app.ui.listeners;

import android.view.View;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

import app.util.CategorySelection;

/**
 * Click handler that selects category id "2", named "Love", and then opens the video list.
 */
public final class LoveCategoryClickListener implements View.OnClickListener {

    public final Category category;

    public LoveCategoryClickListener(Category category) {
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        // Id and name are both written before scheduleDelayedAd runs, so they change as a pair.
        CategorySelection.categoryId = "2";
        CategorySelection.categoryName = "Love";
        category.scheduleDelayedAd();
    }
}
