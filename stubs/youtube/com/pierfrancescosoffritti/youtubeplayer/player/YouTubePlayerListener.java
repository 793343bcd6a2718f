// Stand-in for the old YouTube player library's (com.pierfrancescosoffritti.youtubeplayer, not served) player events.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {
    void onReady();

    void onVideoDuration(float duration);
}
