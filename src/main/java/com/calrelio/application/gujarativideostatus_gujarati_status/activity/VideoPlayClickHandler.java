package com.calrelio.application.gujarativideostatus_gujarati_status.activity;

import app.ui.video.VideoAdapter;

import retrofit2.Response;

/**
 * Tap target of the player's related-videos grid: the player and the response whose videos the
 * grid lists, which VideoItemClickListener plays in place.
 */
public class VideoPlayClickHandler implements VideoAdapter.VideoSelectListener {
    public final Video_Play_Activity activity;
    public final Response response;

    public VideoPlayClickHandler(Video_Play_Activity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }
}
