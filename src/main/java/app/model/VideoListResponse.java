/*
 * Gson maps the server's category and trending reply into this object, and HomeVideoClickListener
 * casts a body to it and reads each VideoItem through the getters. Every key comes from
 * @SerializedName, so a Java field can be renamed safely, but changing a key string breaks the
 * mapping.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer to the category and trending requests: status 1 with the videos, or
 * another status when nothing matches.
 */
public class VideoListResponse {

    @SerializedName("status")
    private int status;

    /**
     * If the reply has no "videos" key, Gson leaves this null, and callers that call get(position)
     * directly would then throw.
     */
    @SerializedName("videos")
    private List<VideoItem> videos;

    public int getStatus() {
        return status;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    /**
     * SearchResponse reuses this class for its results, so a change here affects both lists.
     */
    public static class VideoItem {
        @SerializedName("id")
        private String videoId;
        @SerializedName("title")
        private String videoTitle;
        @SerializedName("tag")
        private String videoTag;
        @SerializedName("category")
        private String videoCategories;
        /**
         * The counts stay as the Strings the server sends. They are passed on as text and never
         * parsed as numbers.
         */
        @SerializedName("views")
        private String viewCount;
        @SerializedName("downloads")
        private String downloadCount;
        @SerializedName("likes")
        private String liked;
        @SerializedName("video_url")
        private String videoPath;
        @SerializedName("thumbnail")
        private String imagePath;

        public String getVideoId() {
            return videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoTag() {
            return videoTag;
        }

        public String getVideoCategories() {
            return videoCategories;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getDownloadCount() {
            return downloadCount;
        }

        public String getLiked() {
            return liked;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
