/*
 * Puts search results into the fragment's recyclerView as a HomeVideoAdapter when the server
 * reports status 1.
 */
package app.ui;

import android.widget.Toast;

import app.model.SearchResponse;
import app.ui.video.HomeVideoAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResponseCallback implements Callback<SearchResponse> {
    public final SearchFragment fragment;

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        // A null body or a status other than 1 leaves the current list unchanged and shows no
        // message.
        if (response.body() != null && response.body().getStatus() == 1) {
            HomeVideoAdapter adapter = new HomeVideoAdapter(this.fragment.activity, response.body().getVideos(), new SearchResultClickListener(this,response));
            this.fragment.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable throwable) {
        // Only a transport failure shows this toast.
        Toast.makeText(this.fragment.activity, "No Data Found", Toast.LENGTH_LONG).show();
    }

    public SearchResponseCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
