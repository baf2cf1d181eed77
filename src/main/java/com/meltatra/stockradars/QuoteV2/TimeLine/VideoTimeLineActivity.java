/*
 * Plays one YouTube video full screen. The player view is initialized with an API key read from
 * string resources, and once initialization succeeds, the video id passed in the "VIDEO_ID" intent
 * extra is loaded.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.meltatra.stockradars.R;

public class VideoTimeLineActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private YouTubePlayerView playerView;
    private String DEVELOP_KEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_time_line);

        DEVELOP_KEY = getString(R.string.api_yt_key);

        playerView = findViewById(R.id.player_view);
        playerView.initialize(DEVELOP_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
        // The flag reports whether the player was restored from earlier state. The video is loaded
        // only on a fresh start, so a restored player keeps its current video.
        if (!b) {
            String videoId = getIntent().getStringExtra("VIDEO_ID");
            youTubePlayer.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }
}
