package one.space.networking.ui.asset.p2f.ui.hotspots

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.model.document.Hotspot
import one.space.networking.ui.asset.p2f.ui.hotspots.hotspots.AudioPlayer
import one.space.networking.ui.asset.p2f.ui.hotspots.hotspots.InfoView
import one.space.networking.ui.asset.p2f.ui.hotspots.hotspots.VideoPlayer
import one.space.networking.ui.asset.p2f.util.IntentUtil

/**
 * Turns a hotspot into its view on the page and its tap action. Inline hotspots show their content
 * on the page; the others are marked areas that open it when tapped.
 */
object HotspotMappers {

  fun getView(hotspot: Hotspot, context: Context, assetLinkMapper: (String) -> String): View =
    if (hotspot.display_2 == Hotspot.Display.inline) getContentView(hotspot, context, assetLinkMapper)
    else View(context).apply { setBackgroundResource(R.drawable.spo_ui_p2f_hotspot_area) }

  /**
   * A link opens in its app; info, audio and video open in a dialog, which stops the media when it
   * closes.
   */
  fun getClickAction(view: View, hotspot: Hotspot, assetLinkMapper: (String) -> String) {
    val context = view.context
    if (hotspot.type == Hotspot.Type.link) {
      IntentUtil.openUrl(assetLinkMapper(hotspot.url), context)
      return
    }
    val content = getContentView(hotspot, context, assetLinkMapper)
    val frame = FrameLayout(context).apply {
      val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
      setPadding(padding, padding, padding, padding)
      addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        if (hotspot.type == Hotspot.Type.video) resources.getDimensionPixelSize(R.dimen.hotspot_video_height)
        else ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    AlertDialog.Builder(context)
      .setView(frame)
      .setPositiveButton(R.string.button_close, null)
      .setOnDismissListener { frame.removeAllViews() }
      .show()
  }

  private fun getContentView(hotspot: Hotspot, context: Context, assetLinkMapper: (String) -> String): View =
    when (hotspot.type) {
      Hotspot.Type.info -> InfoView(context).apply {
        title = hotspot.title
        description = hotspot.description
      }
      Hotspot.Type.audio -> AudioPlayer(context).apply { prepare(assetLinkMapper(hotspot.url), hotspot.autoplay) }
      Hotspot.Type.video -> VideoPlayer(context).apply { play(assetLinkMapper(hotspot.url), hotspot.autoplay) }
      Hotspot.Type.link -> View(context).apply { setBackgroundColor(Color.TRANSPARENT) }
    }
}
