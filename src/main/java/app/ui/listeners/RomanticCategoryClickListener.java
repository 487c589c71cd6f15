package app.ui.listeners;

import android.view.View;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

import app.util.CategorySelection;

/**
 * Click handler that selects category id "1", named "Romantic", and then opens the video list.
 */
public final class RomanticCategoryClickListener implements View.OnClickListener {
    public final Category category;

    public RomanticCategoryClickListener(Category category) {
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        // Id and name are both written before scheduleDelayedAd runs, so they change as a pair.
        CategorySelection.categoryId = "1";
        CategorySelection.categoryName = "Romantic";
        category.scheduleDelayedAd();
    }
}
