/*
 * Shows a video for a URL by testing it against patterns for YouTube, the platform's base URL,
 * Vimeo and DailyMotion, and loads any other URL in a web view. Every path removes the frame's
 * children and adds one new player view, so only the latest play call stays on screen. Vimeo and
 * DailyMotion URLs are reduced to an id and rebuilt as embed URLs for the web view.
 */
package one.space.networking.ui.asset.p2f.ui.hotspots.hotspots

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView
import java.util.regex.Pattern
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.ui.asset.p2f.PdfViewerLauncher
import one.space.networking.ui.asset.video.ui.SpoVideoWidget

class VideoPlayer : FrameLayout {

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		layoutParams = LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
		)
	}

	fun play(url: String, autoplay: Boolean) {
		// The choice runs later through post, on the view's UI thread. The first matching pattern
		// wins, so a URL that matches several patterns goes to YouTube first.
		post {
			when {
				youtubePattern.matcher(url).matches() -> playYoutube(url, autoplay)
                spaceOnePattern.matcher(url).matches() -> playSpo(url, autoplay)
                vimeoPattern.matcher(url).matches() -> playVimeo(url, autoplay)
				dailyMotionPattern.matcher(url).matches() -> playDailyMotion(url, autoplay)
				else -> playWithFallbackPlayer(url, autoplay)
			}
		}
	}

	private fun playSpo(url: String, autoplay: Boolean) {
		removeAllViews()
		Log.d(TAG, "playSpo: $url")
		val widget = SpoVideoWidget(context)
		// An empty Asset is passed along with the parsed URL. The object that setup returns is
		// told whether to play and is kept out of fullscreen.
		widget.setup(
			PdfViewerLauncher.spoClient,
			PdfViewerLauncher.spoClient.config.scope,
            Asset(),
			Uri.parse(url)
		).apply {
			this.isPlaying = autoplay
			this.isFullscreen = false
		}
		addView(widget)
	}

	private fun playWithFallbackPlayer(url: String, autoplay: Boolean) {
		// The web view starts loading before the old children are removed.
		val videoPlayer = HotspotWebView(context)
		videoPlayer.loadUrl(url)
		removeAllViews()
		addView(videoPlayer)
	}

	private fun playVimeo(url: String, autoplay: Boolean) {
		val matcher = vimeoPattern.matcher(url)
		matcher.matches()
		val id = matcher.group(1)
		playWithFallbackPlayer("https://player.vimeo.com/video/$id", autoplay)
	}

	private fun playDailyMotion(url: String, autoplay: Boolean) {
		val matcher = dailyMotionPattern.matcher(url)
		// For example, ".../video/x7abc?x=1" gives "x7abc", because \w stops at "?".
		matcher.matches()
		val id = matcher.group(1)
		playWithFallbackPlayer("http://www.dailymotion.com/embed/video/$id", autoplay)
	}

	private fun playYoutube(url: String, autoplay: Boolean) {
		val matcher = youtubePattern.matcher(url)
		matcher.matches()
		val id = matcher.group(1)
		with(YouTubePlayerView(context)) {
			initialize({ youtubePlayer ->
				youtubePlayer.addListener(object : AbstractYouTubePlayerListener() {
					// Without autoplay, the video is paused once its duration is known
					private var start = !autoplay
					override fun onVideoDuration(duration: Float) {
						if (!autoplay && start) {
							youtubePlayer.pause()
							// Clearing the flag means later duration reports don't pause the video
							// again.
							start = false
						}
					}
					override fun onReady() {
						youtubePlayer.loadVideo(id, 0f)
					}
				})
			}, true)
			with(playerUIController) {
				showYouTubeButton(false)
				showFullscreenButton(false)
				showMenuButton(false)
				showBufferingProgress(false)
			}
			// The new player is added only after its listener and controls are set up.
			this@VideoPlayer.removeAllViews()
			this@VideoPlayer.addView(this)
		}
	}

	companion object {

		private const val TAG = "VideoPlayer"

		private val youtubePattern = Pattern.compile("^.*(?:(?:youtu\\.be\\/|v\\/|vi\\/|u\\/\\w\\/|embed\\/)|(?:(?:watch)?\\?v(?:i)?=|\\&v(?:i)?=))([^#\\&\\?]*).*")

		private val vimeoPattern = Pattern.compile(".*vimeo\\.com\\D*(\\d+).*")

		private val dailyMotionPattern = Pattern.compile(".*dailymotion\\.com.*/video/(\\w+).*")

        /**
         * This is built once, when the class is first loaded, from the base URL at that moment.
         * Escaping makes characters such as "." match literally, and the pattern matches any URL
         * that starts with that base.
         */
        private val spaceOnePattern = Pattern.compile("^${Regex.escape(PdfViewerLauncher.spoClient.config.baseUrl)}.*")

    }

}
