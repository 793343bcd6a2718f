package one.space.networking.ui.asset.p2f.ui.hotspots.hotspots

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

/**
 * Web page of a hotspot, e.g. a video player's embed page; links stay inside the view.
 */
@SuppressLint("SetJavaScriptEnabled")
class HotspotWebView(context: Context) : WebView(context) {
  init {
    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    settings.javaScriptEnabled = true
    settings.mediaPlaybackRequiresUserGesture = false
    webViewClient = WebViewClient()
  }
}
