package app.ui.listeners;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import java.util.List;
import java.util.Map;

import h.f.a.c;
import h.f.a.g.m.b;

/**
 * Holds the player's download views and dialog, but its three overrides do nothing with them or
 * with their arguments.
 */
public class DownloadProgressListener extends b {
    public final Video_Play_Activity activity;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final RelativeLayout container;
    public final LottieAnimationView animationView;
    /**
     * Fixed at construction. Nothing in this class changes it.
     */
    public final int retryCount;
    public final Dialog dialog;
    /**
     * Neither field is set by the constructor, so elapsedTime starts at 0 and sourceUrl at null.
     */
    public long elapsedTime;
    public String sourceUrl;

    public DownloadProgressListener(Video_Play_Activity activity, ProgressBar progressBar, TextView statusText, RelativeLayout container, LottieAnimationView animationView, int retryCount, Dialog dialog) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.container = container;
        this.animationView = animationView;
        this.retryCount = retryCount;
        this.dialog = dialog;
    }

    @Override
    public void b(c task) {
    }

    @Override
    public void h(c task, int level, Map<String, List<String>> headers) {
    }

    @Override
    public void k(c task, int userData, int fileFd, Map<String, List<String>> map) {
    }
}
