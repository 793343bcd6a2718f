// Stand-in for the old YouTube player library's (com.pierfrancescosoffritti.youtubeplayer, not served) player: YouTube's embed page in a WebView.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class YouTubePlayer {
    private final WebView webView;
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();

    YouTubePlayer(WebView webView) {
        this.webView = webView;
    }

    /** A listener added hears onReady once the page is set up. */
    public boolean addListener(YouTubePlayerListener listener) {
        listeners.add(listener);
        webView.post(listener::onReady);
        return true;
    }

    public void loadVideo(String videoId, float startSeconds) {
        webView.loadUrl(String.format(Locale.ENGLISH, "https://www.youtube.com/embed/%s?autoplay=1&start=%d", videoId, (int) startSeconds));
    }

    public void pause() {
        webView.onPause();
    }
}
