// Stand-in for the old YouTube player library's (com.pierfrancescosoffritti.youtubeplayer, not served) listener base.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }

    @Override
    public void onVideoDuration(float duration) {
    }
}
