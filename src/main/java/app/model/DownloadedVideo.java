package app.model;

/**
 * One row of the downloaded-videos table: the same columns as a liked video.
 */
public class DownloadedVideo extends LikedVideo {
}
