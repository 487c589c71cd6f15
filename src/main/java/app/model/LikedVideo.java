package app.model;

/**
 * One row of the liked-videos table.
 */
public class LikedVideo {
    public String videoId, videoPath, imagePath, downloadCount, liked, viewCount, videoTitle;
}
