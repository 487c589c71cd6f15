package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer to a search: status 1 with the matching videos, or another status.
 */
public class SearchResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("videos")
    private List<VideoListResponse.VideoItem> videos;

    public int getStatus() {
        return status;
    }

    public List<VideoListResponse.VideoItem> getVideos() {
        return videos;
    }
}
