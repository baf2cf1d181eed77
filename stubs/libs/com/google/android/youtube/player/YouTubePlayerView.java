// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, a jar never published to a registry):
// a view that plays YouTube videos in a platform WebView showing YouTube's embedded player page.
package com.google.android.youtube.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The developer key is never read here, whereas the YouTube API passes it to the YouTube
        // app's service to authorize the player.
        final WebView webView;
        try {
            webView = new WebView(getContext());
        } catch (RuntimeException noWebView) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        removeAllViews();
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onInitializationSuccess(this, videoId -> webView.loadUrl(
                "https://www.youtube.com/embed/" + Uri.encode(videoId) + "?autoplay=1"), false);
    }
}
