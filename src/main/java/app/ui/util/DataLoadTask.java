package app.ui.util;

import android.content.Context;
import android.os.AsyncTask;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;

import app.database.VideoDatabase;

/**
 * Started by Home: opens the local video database off the main thread, so its tables exist before
 * the lists and the player read them.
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
