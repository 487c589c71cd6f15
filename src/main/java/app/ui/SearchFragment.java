/*
 * Builds the search tab's view. It inflates the layout, sets the results grid to two columns and
 * hands the keyboard action to SearchEditorActionListener, which gets this fragment. The fields
 * are public so that listener and the click listeners can reach the activity, the text field and
 * the list.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;

/**
 * The Search tab: a text field whose keyboard search action lists the matching videos.
 */
public class SearchFragment extends Fragment {
    public Activity activity;
    public EditText searchText;
    public RecyclerView recyclerView;

    public SearchFragment() {
    }

    /**
     * onCreateView replaces this value with getActivity(), so it only counts before the view
     * exists.
     */
    public SearchFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment Android re-creates comes through the no-argument constructor.
        activity = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_search, container, false);
        searchText = rootView.findViewById(R.id.edt_search);
        recyclerView = rootView.findViewById(R.id.recyclerview_search);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // The listener reads searchText and fills recyclerView through this fragment, so both must
        // be assigned above before this line runs.
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this));
        return rootView;
    }
}
