package app.ui.listeners;

import android.view.View;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

import app.util.CategorySelection;

/**
 * Click handler that selects category id "8", with the name spelled as written, and then opens the
 * video list.
 */
public final class DialogCategoryClickListener implements View.OnClickListener {
    public final Category category;

    public DialogCategoryClickListener(Category category) {
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        // Id and name are both written before scheduleDelayedAd runs, so they change as a pair.
        CategorySelection.categoryId = "8";
        CategorySelection.categoryName = "Dailog";
        category.scheduleDelayedAd();
    }
}
