/*
 * Wraps document views in a layout that flips a fullscreen flag on a confirmed single tap and
 * reports each assignment through onToggleFullscreenListener. Every touch event passes through a
 * gesture detector before the normal dispatch. The value of isFullscreenDisabled read at tap-up
 * decides whether the later confirmed tap toggles fullscreen.
 */
package one.space.networking.ui.asset.p2f.util

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

class DocumentViewContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0

  ) : FrameLayout(context, attrs, defStyleAttr) {
  
  var isFullscreen: Boolean = false
    set(value) {
      field = value
      onToggleFullscreenListener?.invoke(value)
    }
  var isFullscreenDisabled: Boolean = false
  /**
   * Holds isFullscreenDisabled as it was at the last tap-up, so changing the flag between tap-up
   * and confirmation does not affect that tap.
   */
  private var fullscreenDisabledUp: Boolean = false
  var onToggleFullscreenListener: ((fullscreen: Boolean) -> Unit)? = null
  
  private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
      // Remember whether fullscreen toggling was disabled at the moment of the tap
      fullscreenDisabledUp = isFullscreenDisabled
      return super.onSingleTapUp(e)
    }
    
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
      return if (!fullscreenDisabledUp) {
        fullscreenDisabledUp = isFullscreenDisabled
        isFullscreen = !isFullscreen
        true
      } else {
        super.onSingleTapConfirmed(e)
      }
    }
  })
  
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Children miss an event only when the detector reports it as handled.
    return gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev)
  }
}
