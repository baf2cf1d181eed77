// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, a jar never published to a registry):
// a player that YouTubePlayerView hands to its listener once initialized.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads the video with the given id and starts playing it. */
    void loadVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }
}
