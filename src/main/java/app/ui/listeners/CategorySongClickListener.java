package app.ui.listeners;

import android.view.View;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;
import app.util.CategorySelection;

public final class CategorySongClickListener implements View.OnClickListener
{
    public final Category category;

    public CategorySongClickListener(Category category)
    {
        this.category = category;
    }

    @Override
    public final void onClick(View view)
    {
        CategorySelection.categoryId = "7";
        CategorySelection.categoryName = "Song";
        // Both selection fields are written before scheduleDelayedAd is called. Here id "7" pairs with
        // the name "Song".
        category.scheduleDelayedAd();
    }
}
