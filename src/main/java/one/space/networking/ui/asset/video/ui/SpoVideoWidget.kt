/*
 * Provides a FrameLayout that hosts an ExoPlayer PlayerView for one asset and loops its video.
 * Nothing plays until setup is called: it creates the SpoWidgetState, inflates the PlayerView,
 * builds the player through VideoHelper from the state's videoUri and headers, and wires the
 * fullscreen, mute and stretch buttons to flip flags on that state. openFullscreenDialog and
 * closeFullscreenDialog move the same PlayerView between this widget and a fullscreen Dialog, and
 * can force landscape and later restore the orientation. The public methods return early until
 * setup has run, and attach and detach pause and resume playback through state.wasPlaying.
 */
package one.space.networking.ui.asset.video.ui

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import one.space.networking.core.SpoClient
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.ui.asset.video.R
import one.space.networking.ui.asset.video.VideoHelper
import one.space.networking.ui.asset.video.util.ActivityHelper

class SpoVideoWidget : FrameLayout {

    /**
     * Stays null until setup runs; callers such as the activity change playback through this
     * object.
     */
    var state: SpoWidgetState? = null
        private set
    lateinit var playerView: PlayerView
    lateinit var player: SimpleExoPlayer

    private var controlsTint: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // When the controlsTint attribute is absent, the color falls back to 0.
        context.obtainStyledAttributes(attrs, R.styleable.SpoVideoWidget).run {
            controlsTint = getColor(R.styleable.SpoVideoWidget_spoUiAssetVideo_controlsTint, 0)
            recycle()
        }
        // While the host activity is shown, the volume keys adjust the music stream, so they
        // control playback volume rather than the ringer.
        ActivityHelper.getActivity(context)?.window?.volumeControlStream = C.STREAM_TYPE_MUSIC
    }

    fun setup(
        spoClient: SpoClient,
        space: String? = null,
        src: Asset,
        videoUri: Uri? = null
    ): SpoWidgetState {
        // A null space falls back to the client's configured scope.
        val state = SpoWidgetState(this, spoClient, space ?: spoClient.config.scope, src, videoUri)
        this.state = state
        // View
        val view = LayoutInflater.from(context)
            .inflate(R.layout.spo_ui_asset_video_widget, null, false)?.rootView
        // The layout is inflated without a parent, so its root is the PlayerView itself. If the
        // layout root were any other type, this cast would throw.
        playerView = view as PlayerView
        // Runs before the new player and dialog are assigned, so a repeated setup dismisses the
        // previous dialog and releases the previous player. On the first call only the dialog
        // check runs.
        release()
        player = VideoHelper(context, playerView, state.videoUri, state.headers).player()
        player.repeatMode = Player.REPEAT_MODE_ALL
        // Toggle fullscreen
        playerView.findViewById<AppCompatImageView>(R.id.exo_fullscreen_button).setOnClickListener {
            state.isFullscreen = !state.isFullscreen
        }
        // Toggle mute
        playerView.findViewById<AppCompatImageView>(R.id.exo_mute_button).setOnClickListener {
            state.isMuted = !state.isMuted
        }
        // Toggle stretch mode
        playerView.findViewById<AppCompatImageView>(R.id.exo_stretch_button).setOnClickListener {
            state.isStretched = !state.isStretched
        }
        // Fullscreen dialog; back press leaves fullscreen
        fullscreenDialog = object : Dialog(
            context,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        ) {
            // Clears the fullscreen flag before the dialog handles the back press, so the state no
            // longer reports fullscreen once the dialog closes.
            override fun onBackPressed() {
                if (state.isFullscreen) state.isFullscreen = false
                super.onBackPressed()
            }
        }
        playerView.setRepeatToggleModes(Player.REPEAT_MODE_ALL)
        // Clears any PlayerView left by an earlier setup so that players never stack.
        removeAllViews()
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return state
    }

    fun release() {
        fullscreenDialog?.dismiss()
        if (!::player.isInitialized) {
            return
        }
        player.release()
    }

    private var fullscreenDialog: Dialog? = null
    /**
     * Set only when forceFullscreenToLandscape is true on open; closeFullscreenDialog restores
     * from it.
     */
    private var backupOrientation: Int? = null

    fun openFullscreenDialog() {
        if (!::player.isInitialized) {
            return
        }
        if (!::playerView.isInitialized) {
            return
        }
        val state = this.state ?: return
        val activity = ActivityHelper.getActivity(context)
        if (state.forceFullscreenToLandscape) {
            backupOrientation = activity?.requestedOrientation
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        (playerView.parent as ViewGroup).removeView(playerView)
        fullscreenDialog?.addContentView(
            playerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        fullscreenDialog?.show()
    }

    fun closeFullscreenDialog() {
        if (!::player.isInitialized) {
            return
        }
        if (!::playerView.isInitialized) {
            return
        }
        val state = this.state ?: return
        val activity = ActivityHelper.getActivity(context)
        if (state.forceFullscreenToLandscape) {
            // The orientation is restored only if one was saved; if it is null, the current
            // orientation is kept.
            backupOrientation?.let {
                activity?.requestedOrientation = it
            }
        }
        (playerView.parent as ViewGroup).removeView(playerView)
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        fullscreenDialog?.dismiss()
    }

    fun toggleStretchMode() {
        if (!::player.isInitialized) {
            return
        }
        if (!::playerView.isInitialized) {
            return
        }
        val state = this.state ?: return
        // Stretched uses FILL, which ignores the aspect ratio and fills the view, together with
        // the crop scaling mode. Otherwise the video is letterboxed with FIT.
        if (state.isStretched) {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        } else {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val state = this.state
        // Resumes playback only if it was playing when last detached, so a paused video stays
        // paused after it is reattached.
        if (::player.isInitialized && state != null && state.wasPlaying) {
            player.playWhenReady = true
        }
    }

    override fun onDetachedFromWindow() {
        val state = this.state
        if (::player.isInitialized && state != null) {
            // The play state must be recorded before playWhenReady is cleared; otherwise
            // wasPlaying would always read false.
            state.wasPlaying = player.playWhenReady
            player.playWhenReady = false
        }
        super.onDetachedFromWindow()
    }
}
