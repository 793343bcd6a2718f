// Stand-in for the old YouTube player library's (com.pierfrancescosoffritti.youtubeplayer, not served) init callback.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
