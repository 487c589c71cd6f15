package app.ui.listeners;

import android.view.View;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

import app.util.CategorySelection;

/**
 * Click handler that selects category id "4", named "Funny", and then opens the video list.
 */
public final class FunnyCategoryClickListener implements View.OnClickListener {
    public final Category category;

    public FunnyCategoryClickListener(Category category) {
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        // Id and name are both written before scheduleDelayedAd runs, so they change as a pair.
        CategorySelection.categoryId = "4";
        CategorySelection.categoryName = "Funny";
        category.scheduleDelayedAd();
    }
}
