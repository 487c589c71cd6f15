package app.ui.listeners;

import android.view.View;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;
import app.util.CategorySelection;

public final class CategoryFullscreenClickListener implements View.OnClickListener
{
    public final Category category;

    public CategoryFullscreenClickListener(Category category)
    {
        this.category = category;
    }

    @Override
    public final void onClick(View view)
    {
        // Both selection fields are written before scheduleDelayedAd is called. Here id "5" pairs with
        // the name "Fullscreen".
        CategorySelection.categoryId = "5";
        CategorySelection.categoryName = "Fullscreen";
        category.scheduleDelayedAd();
    }
}
