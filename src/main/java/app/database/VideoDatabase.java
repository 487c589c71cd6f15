/*
 * Stores liked and downloaded videos in a local SQLite database with two tables that have
 * identical columns, tbl_liked_video and tbl_download_video. Both public insert methods pass
 * through insertVideo, which differs only by table name. Every column except the integer id is
 * stored as text. Lookups match on videoid and return either a count test or a list built from all
 * rows. Every method except insertVideo closes the database before returning, and videoid has no
 * unique constraint, so repeated inserts of one id add separate rows.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.DownloadedVideo;
import app.model.LikedVideo;

import java.util.ArrayList;

/**
 * Extends SQLiteOpenHelper, so the schema is built lazily on the first getWritableDatabase call
 * rather than in the constructor.
 */
public class VideoDatabase extends SQLiteOpenHelper {

    public VideoDatabase(Context context) {
        // Opens the database file named "Gujarati" with the default cursor factory at schema
        // version 1; raising this number is what makes the helper call onUpgrade.
        super(context, "Gujarati", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column is an INTEGER PRIMARY KEY, so SQLite assigns it a rowid when insertVideo
        // leaves it out; every other value, counts included, is kept as TEXT.
        String tblDownload = "CREATE TABLE tbl_download_video("
                + "id" +" INTEGER PRIMARY KEY,"
                + "videoid" + " TEXT,"
                + "videopath" + " TEXT,"
                + "liked" + " TEXT,"
                + "views" + " TEXT,"
                + "download" + " TEXT,"
                + "videotitle" + " TEXT,"
                + "imagepath" + " TEXT"
                +")";
        db.execSQL(tblDownload);

        // Same column list as tbl_download_video, which lets getLikedVideos and
        // getDownloadedVideos read identical column names.
        String tblLiked = "CREATE TABLE tbl_liked_video("
                + "id" +" INTEGER PRIMARY KEY,"
                + "videoid" + " TEXT,"
                + "videopath" + " TEXT,"
                + "liked" + " TEXT,"
                + "views" + " TEXT,"
                + "download" + " TEXT,"
                + "videotitle" + " TEXT,"
                + "imagepath" + " TEXT"
                +")";
        db.execSQL(tblLiked);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    public void insertLikedVideo(String videoId, String videoPath, String imagePath, String views, String download, String liked, String videoTitle) {
        insertVideo("tbl_liked_video", videoId, videoPath, imagePath, views, download, liked, videoTitle);
    }

    /**
     * Records a finished download, in the same way as a like.
     */
    public void insertDownloadedVideo(String videoId, String videoPath, String imagePath, String views, String download, String liked, String videoTitle) {
        insertVideo("tbl_download_video", videoId, videoPath, imagePath, views, download, liked, videoTitle);
    }

    /**
     * Shared by both public insert methods; the keys put here must match the column names in
     * onCreate, and the row id returned by insert is discarded.
     */
    private void insertVideo(String table, String videoId, String videoPath, String imagePath, String views, String download, String liked, String videoTitle) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cValue = new ContentValues();

        cValue.put("videoid", videoId);
        cValue.put("videopath", videoPath);
        cValue.put("imagepath", imagePath);
        cValue.put("views", views);
        cValue.put("download", download);
        cValue.put("liked", liked);
        cValue.put("videotitle", videoTitle);

        db.insert(table, null,cValue);
    }

    public void removeLikedVideo(String videoId) {
        SQLiteDatabase db = getWritableDatabase();
        // Only the first matching row's id is used, so when one videoid has duplicate rows, a
        // single call deletes just one of them.
        Cursor cCursor = db.rawQuery("SELECT * FROM tbl_liked_video WHERE videoid = ?", new String[]{String.valueOf(videoId)});
        cCursor.moveToNext();
        String deleteid = "0";
        // moveToFirst resets the position that the earlier moveToNext changed, so the first
        // matching row is read either way; with no match, deleteid stays "0" and the DELETE
        // matches no rowid that SQLite assigned.
        if (cCursor.moveToFirst()) {
            deleteid = cCursor.getString(cCursor.getColumnIndex("id"));
        }
        cCursor.close();
        // The id is compared as a quoted string, and the column's INTEGER affinity converts it, so
        // '5' matches the row with id 5.
        db.execSQL("DELETE FROM tbl_liked_video WHERE id='"+deleteid+"'");

        db.close();
    }

    /**
     * Counts rows whose videoid equals the given id, and any count above zero returns true.
     * String.valueOf turns a null id into the text "null", so the query still runs.
     */
    public boolean isLiked(String videoId) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cCursor = db.rawQuery("SELECT * FROM tbl_liked_video  WHERE videoid = ? ", new String[]{String.valueOf(videoId)});
        Log.v("getcountt", "" + cCursor.getCount());
        int getcount = cCursor.getCount();
        cCursor.close();
        db.close();

        return getcount > 0;
    }

    /**
     * Reads every row of tbl_liked_video with no ORDER BY; an empty table yields an empty list,
     * never null.
     */
    public ArrayList<LikedVideo> getLikedVideos() {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cCursor = db.rawQuery("SELECT * FROM tbl_liked_video", null);

        ArrayList<LikedVideo> mainList = new ArrayList<>();

        if (cCursor.getCount() > 0) {
            // The cursor starts before the first row, so the moveToNext at the top of each pass
            // lands on row i; for 3 rows the loop visits rows 0, 1 and 2.
            for (int i=0; i < cCursor.getCount(); i++) {
                cCursor.moveToNext();
                LikedVideo objVideos = new LikedVideo();
                cCursor.getString(cCursor.getColumnIndex("id"));

                objVideos.videoId = cCursor.getString(cCursor.getColumnIndex("videoid"));
                objVideos.videoPath = cCursor.getString(cCursor.getColumnIndex("videopath"));
                objVideos.imagePath = cCursor.getString(cCursor.getColumnIndex("imagepath"));
                objVideos.downloadCount = cCursor.getString(cCursor.getColumnIndex("download"));
                objVideos.liked = cCursor.getString(cCursor.getColumnIndex("liked"));
                objVideos.viewCount = cCursor.getString(cCursor.getColumnIndex("views"));
                objVideos.videoTitle = cCursor.getString(cCursor.getColumnIndex("videotitle"));

                mainList.add(objVideos);
            }
        }
        cCursor.close();
        db.close();

        return  mainList;
    }

    /**
     * Mirrors getLikedVideos against tbl_download_video, filling DownloadedVideo objects with the
     * same seven fields.
     */
    public ArrayList<DownloadedVideo> getDownloadedVideos() {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cCursor = db.rawQuery("SELECT * FROM tbl_download_video", null);

        ArrayList<DownloadedVideo> mainList = new ArrayList<>();

        if (cCursor.getCount() > 0) {
            for (int i=0; i < cCursor.getCount(); i++) {
                cCursor.moveToNext();
                DownloadedVideo objVideos = new DownloadedVideo();
                cCursor.getString(cCursor.getColumnIndex("id"));

                objVideos.videoId = cCursor.getString(cCursor.getColumnIndex("videoid"));
                objVideos.videoPath = cCursor.getString(cCursor.getColumnIndex("videopath"));
                objVideos.imagePath = cCursor.getString(cCursor.getColumnIndex("imagepath"));
                objVideos.downloadCount = cCursor.getString(cCursor.getColumnIndex("download"));
                objVideos.liked = cCursor.getString(cCursor.getColumnIndex("liked"));
                objVideos.viewCount = cCursor.getString(cCursor.getColumnIndex("views"));
                objVideos.videoTitle = cCursor.getString(cCursor.getColumnIndex("videotitle"));
                mainList.add(objVideos);
            }
        }
        cCursor.close();
        db.close();

        return  mainList;
    }

    /**
     * Same count test as isLiked, run against the download table.
     */
    public boolean isDownloaded(String videoId) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cCursor = db.rawQuery("SELECT * FROM tbl_download_video  WHERE videoid = ? ", new String[]{String.valueOf(videoId)});
        int getcount = cCursor.getCount();
        cCursor.close();
        db.close();

        return getcount > 0;
    }
}
