/*
 * Holds the playback and control state of one video widget and pushes each change onto the
 * widget's player and player view. Every setter stores the new value first, then updates the
 * matching control's visibility or icon, looked up by id in the player view. The fullscreen, mute
 * and play setters then pass the resulting state to an optional observer. The stream URI and the
 * request headers are computed again on each read from the client's config and authentication.
 */
package one.space.networking.ui.asset.video.ui

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.exoplayer2.Player
import one.space.networking.core.SpoClient
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.ui.asset.video.R

class SpoWidgetState(
    private val widget: SpoVideoWidget,
    private val spoClient: SpoClient,
    private val space: String,
    private val src: Asset,
    private val uri: Uri? = null
) {
    /**
     * Unless an explicit uri was given, appends the segments
     * api/scope/<space>/asset/<id>/format/source/stream to the configured base URL. appendPath
     * encodes each segment, so a "/" inside space stays within one segment.
     */
    internal val videoUri: Uri
        get() = uri ?: Uri.parse(spoClient.config.baseUrl)
            .buildUpon()
            .appendPath("api")
            .appendPath("scope")
            .appendPath(space)
            .appendPath("asset")
            .appendPath(src.id.toString())
            .appendPath("format")
            .appendPath("source")
            .appendPath("stream")
            .build()

    /**
     * Computed on every read, so callers get the client's current authentication headers rather
     * than a copy taken at construction.
     */
    internal val headers: Map<String, String>
        get() = spoClient.auth().getAuthenticationHeaders()

    var forceFullscreenToLandscape = false
    var fullscreenChangedObserver: ((Boolean) -> Unit)? = null
    /**
     * Calls the player view's controller directly, so setting false shows the controls right away.
     */
    var hideControls = false
        set(value) {
            field = value
            if (value) widget.playerView.hideController() else widget.playerView.showController()
        }

    /**
     * No setter compares against the old value, so assigning true twice opens the dialog twice and
     * notifies the observer twice.
     */
    var isFullscreen = false
        set(value) {
            field = value
            if (value) {
                widget.openFullscreenDialog()
                // The lookup is nullable; if the layout has no fullscreen button, the icon change
                // is skipped and the dialog call still happens.
                widget.playerView.findViewById<AppCompatImageView?>(
                    R.id.exo_fullscreen_button
                )?.setImageDrawable(
                    ContextCompat.getDrawable(
                        widget.context,
                        R.drawable.spo_ui_video_icon_fullscreen_exit
                    )
                )
            } else {
                widget.closeFullscreenDialog()
                widget.playerView.findViewById<AppCompatImageView?>(
                    R.id.exo_fullscreen_button
                )?.setImageDrawable(
                    ContextCompat.getDrawable(
                        widget.context,
                        R.drawable.spo_ui_video_icon_fullscreen
                    )
                )
            }
            // Runs after the dialog has been opened or closed, so the observer sees the finished
            // change.
            fullscreenChangedObserver?.invoke(isFullscreen)
        }
    var showFullscreenButton = true
        set(value) {
            field = value
            widget.playerView.findViewById<AppCompatImageView?>(
                R.id.exo_fullscreen_button
            )?.isVisible = value
        }

    var muteStateChangedObserver: ((Boolean) -> Unit)? = null
    var showMuteButton = true
        set(value) {
            field = value
            widget.playerView.findViewById<AppCompatImageView?>(
                R.id.exo_mute_button
            )?.isVisible = value
        }

    var isMuted = false
        set(value) {
            field = value
            // The backing field is already assigned, so this test reads the new value; mute sets
            // volume to 0 and unmute restores it to 1.
            if (isMuted) {
                widget.player.volume = 0F
                widget.playerView.findViewById<AppCompatImageView?>(
                    R.id.exo_mute_button
                )?.setImageDrawable(
                    ContextCompat.getDrawable(
                        widget.context,
                        R.drawable.spo_ui_video_icon_volume_off
                    )
                )
            } else {
                widget.player.volume = 1F
                widget.playerView.findViewById<AppCompatImageView?>(
                    R.id.exo_mute_button
                )?.setImageDrawable(
                    ContextCompat.getDrawable(
                        widget.context,
                        R.drawable.spo_ui_video_icon_volume_high
                    )
                )
            }
            muteStateChangedObserver?.invoke(isMuted)
        }

    var playbackStateChangedObserver: ((Boolean) -> Unit)? = null
    /**
     * Changed only through the isPlaying setter, so it records the last requested play state, not
     * the player's actual state.
     */
    internal var wasPlaying = false
    /**
     * The play and pause controls are shown or hidden together.
     */
    var showPlayPauseButton = true
        set(value) {
            field = value
            widget.playerView.findViewById<AppCompatImageView?>(
                R.id.exo_play
            )?.isVisible = value
            widget.playerView.findViewById<AppCompatImageView?>(
                R.id.exo_pause
            )?.isVisible = value
        }

    /**
     * Buffering with playWhenReady true counts as playing. Once playback has ended or the player
     * is idle, this reads false even when playWhenReady is true.
     */
    var isPlaying: Boolean
        get() = widget.player.playbackState != Player.STATE_ENDED &&
                widget.player.playbackState != Player.STATE_IDLE &&
                widget.player.playWhenReady
        set(value) {
            widget.player.playWhenReady = value
            wasPlaying = value
            // Passes the getter's result, not the assigned value. Setting true on an idle player
            // therefore reports false.
            playbackStateChangedObserver?.invoke(isPlaying)
        }

    var showStretchButton = true
        set(value) {
            field = value
            widget.playerView.findViewById<AppCompatImageView?>(
                R.id.exo_stretch_button
            )?.isVisible = value
        }
    /**
     * When stretched, the icon shows the stretch-off action; otherwise it shows stretch-on.
     */
    var isStretched = false
        set(value) {
            field = value
            if (value) {
                widget.playerView.findViewById<AppCompatImageView?>(
                    R.id.exo_stretch_button
                )?.setImageDrawable(
                    ContextCompat.getDrawable(
                        widget.context,
                        R.drawable.spo_ui_video_icon_stretch_off
                    )
                )
            } else {
                widget.playerView.findViewById<AppCompatImageView?>(
                    R.id.exo_stretch_button
                )?.setImageDrawable(
                    ContextCompat.getDrawable(
                        widget.context,
                        R.drawable.spo_ui_video_icon_stretch_on
                    )
                )
            }
            // Called on every assignment, including when the value does not change.
            widget.toggleStretchMode()
        }
}
