package app.ui.listeners;

import android.view.View;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

import app.util.CategorySelection;

/**
 * Click handler that selects category id "3", named "Attitude", and then opens the video list.
 */
public final class AttitudeCategoryClickListener implements View.OnClickListener {
    public final Category category;

    public AttitudeCategoryClickListener(Category category) {
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        // Id and name are both written before scheduleDelayedAd runs, so they change as a pair.
        CategorySelection.categoryId = "3";
        CategorySelection.categoryName = "Attitude";
        category.scheduleDelayedAd();
    }
}
