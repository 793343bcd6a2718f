// Stand-in for the old YouTube player library's (com.pierfrancescosoffritti.youtubeplayer, not served) UI controller; the embed page draws its own controls.
package com.pierfrancescosoffritti.youtubeplayer.player;

public class PlayerUIController {
    public void showYouTubeButton(boolean show) {
    }

    public void showFullscreenButton(boolean show) {
    }

    public void showMenuButton(boolean show) {
    }

    public void showBufferingProgress(boolean show) {
    }
}
