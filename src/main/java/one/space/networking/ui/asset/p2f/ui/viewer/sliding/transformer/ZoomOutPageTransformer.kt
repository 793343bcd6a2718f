/*
 * Scales and fades pager pages as they move away from the centre. Pages more than one position
 * away are hidden. Pages within range shrink, but never below minScale, and fade toward minAlpha
 * in proportion to how far they have shrunk.
 */
package one.space.networking.ui.asset.p2f.ui.viewer.sliding.transformer

import android.view.View
import kotlin.math.abs
import kotlin.math.max

import one.space.networking.ui.asset.p2f.ui.viewer.sliding.MyViewPager

class ZoomOutPageTransformer(
  private val minScale: Float,
  private val minAlpha: Float
) :
  MyViewPager.PageTransformer {

  override fun transformPage(view: View, position: Float) {
    val pageWidth = view.width
    val pageHeight = view.height
    when {
      position < -1f -> view.alpha = 0f
      position <= 1 -> {
        val scaleFactor = max(minScale, 1 - abs(position))
        val vertMargin = pageHeight * (1 - scaleFactor) / 2
        val horzMargin = pageWidth * (1 - scaleFactor) / 2
        if (position < 0) {
          // For a 1000x2000 page at scale 0.95, the margins are 25 and 50, so the shift is 25 -
          // 50/2 = 0.
          view.translationX = horzMargin - vertMargin / 2
        } else {
          view.translationX = -horzMargin + vertMargin / 2
        }

        view.scaleX = scaleFactor
        view.scaleY = scaleFactor

        view.alpha =
          ((minAlpha + ((scaleFactor - minScale) / (1 - minScale)) * (1 - minAlpha)))
      }

      else -> view.alpha = 0f
    }
  }
}
