/*
 * Sends a video search when the keyboard's search action is pressed. The search uses the text in
 * the fragment's searchText and the shared CategorySelection.categoryId. The reply is handed to
 * SearchResponseCallback for the same fragment.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.network.ApiClient;
import app.network.ApiService;
import app.util.CategorySelection;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Stays false for every other action, so the TextView applies its default handling to
        // those.
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The typed text and the current CategorySelection.categoryId go in the request. Results
            // arrive later in SearchResponseCallback.
            ApiClient.getRetrofit().create(ApiService.class)
                    .searchVideos(this.fragment.getResources().getString(R.string.token), this.fragment.searchText.getText().toString(),
                    this.fragment.getResources().getString(R.string.App_Id), CategorySelection.categoryId).enqueue(new SearchResponseCallback(this.fragment));
            // The list shows before any results arrive.
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            // Returning true marks the search action as consumed.
            handled = true;
        }
        return handled;
    }

    /**
     * The fragment supplies searchText, recyclerView and resources, and must have its view created
     * before any action arrives.
     */
    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
