// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, a jar never published to a registry):
// why a player could not be initialized.
package com.google.android.youtube.player;

/**
 * One value only, whereas the YouTube API also has SUCCESS, NETWORK_ERROR and others.
 */
public enum YouTubeInitializationResult {
    /** The device has no WebView to play in. */
    SERVICE_MISSING
}
