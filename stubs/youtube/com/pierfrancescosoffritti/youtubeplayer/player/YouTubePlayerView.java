// Stand-in for the old YouTube player library's (com.pierfrancescosoffritti.youtubeplayer, not served) player view: a WebView in a frame.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    private final WebView webView;
    private final PlayerUIController playerUIController = new PlayerUIController();

    public YouTubePlayerView(Context context) {
        super(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The stand-in does not follow the network state. */
    public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        listener.onInitSuccess(new YouTubePlayer(webView));
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }
}
