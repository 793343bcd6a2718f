/*
 * Pinch-zooms its first child by scaling it between minZoom and maxZoom, and pans it by dragging
 * once zoom is above minZoom. All gestures go through onTouchEvent: the scale detector changes
 * zoom, moves shift the child's translation, and apply clamps that translation so the scaled child
 * still covers this view. While zoomed, or while more than one finger is down, it takes touches
 * from its children and asks its parent not to intercept, so a surrounding pager does not swipe.
 * Both limits start at 1, so nothing zooms until setZoomLimits widens them.
 */
package one.space.networking.ui.asset.p2f.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * Pinch zoom of its content between the zoom limits; a zoomed page is moved by dragging and keeps
 * the touches from the pager around it.
 */
class ZoomLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private var minZoom = 1f
  private var maxZoom = 1f
  private var zoom = 1f
  private var lastX = 0f
  private var lastY = 0f

  private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
      // The detector's factor multiplies the current zoom and the result is clamped; e.g. zoom 2
      // with factor 1.5 and a max of 2.5 gives 2.5.
      zoom = (zoom * detector.scaleFactor).coerceIn(minZoom, maxZoom)
      apply()
      return true
    }
  })

  fun setZoomLimits(min: Float, max: Float) {
    minZoom = min
    maxZoom = max
    // The current zoom is pulled into the new range at once and applied again; e.g. zoom 3 with a
    // new max of 2 becomes 2.
    zoom = zoom.coerceIn(min, max)
    apply()
  }

  /**
   * Taking the gesture while zoomed or pinching keeps the child from using drags that should pan
   * or scale it.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
    ev.pointerCount > 1 || zoom > minZoom || super.onInterceptTouchEvent(ev)

  override fun onTouchEvent(event: MotionEvent): Boolean {
    scaleDetector.onTouchEvent(event)
    // Checked again on each event, so once zoom is back at minZoom with one finger down, the
    // parent may take swipes again.
    parent?.requestDisallowInterceptTouchEvent(zoom > minZoom || event.pointerCount > 1)
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
      MotionEvent.ACTION_POINTER_UP -> {
        // When a finger lifts, the last position moves to a finger that is still down, so the next
        // move does not jump. If index 0 lifts, index 1 is used; otherwise index 0 is used.
        val i = if (event.actionIndex == 0) 1 else 0
        lastX = event.getX(i)
        lastY = event.getY(i)
      }
      MotionEvent.ACTION_MOVE -> {
        // Panning pauses while a pinch is in progress and does nothing at minimum zoom. The last
        // position is still updated, so the next pan starts without a jump.
        if (!scaleDetector.isInProgress && zoom > minZoom) {
          // With no child there is nothing to move, but the event is still consumed.
          val child = getChildAt(0) ?: return true
          child.translationX += event.x - lastX
          child.translationY += event.y - lastY
          apply()
        }
        lastX = event.x
        lastY = event.y
      }
    }
    return true
  }

  /**
   * Scales the content and keeps it covering this view, so no empty border is dragged into view.
   */
  private fun apply() {
    val child = getChildAt(0) ?: return
    child.scaleX = zoom
    child.scaleY = zoom
    // The limit is half the extra size on each side; e.g. width 1000 at zoom 1.5 allows
    // translation from -250 to 250. At zoom 1 the range is 0, which recentres the child.
    val maxX = width * (zoom - 1) / 2
    val maxY = height * (zoom - 1) / 2
    child.translationX = child.translationX.coerceIn(-maxX, maxX)
    child.translationY = child.translationY.coerceIn(-maxY, maxY)
  }
}
