package app.ui.util;

import android.content.Context;
import android.os.AsyncTask;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;

import app.database.VideoDatabase;

/**
 * Started by Home: opens the local video database once in the background, so its tables are made
 * there rather than on the main thread when a list or the player first opens it.
 */
public class DataLoadTask extends AsyncTask<Void, Void, Void> {

    public final Context context;

    public DataLoadTask(Home_Activity activity) {
        this.context = activity.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        new VideoDatabase(context).getWritableDatabase().close();
        return null;
    }
}
