package one.space.networking.ui.asset.p2f.ui.menu

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs
import kotlin.math.min
import one.space.networking.ui.asset.p2f.R

class MenuTouchProcessor(
		context: Context,
		private val menu: MenuView,
		private val trigger: (MotionEvent) -> Boolean
) {

	private var started = false

	private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
		override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
			// A horizontal fling decides by its direction, however far the menu was dragged: to the
			// right shows it, to the left hides it.
			if (abs(velocityX) > abs(velocityY)) {
				if (velocityX.toInt() > 0) {
					menu.show()
				} else {
					menu.hide()
				}
				return true
			}
			return false
		}

		override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
			if (abs(distanceX) > abs(distanceY)) {
				val menuView = menu.findViewById<MenuView>(R.id.menuView)
				// Clamped at 0, so dragging never moves the menu right of its resting place.
				menuView.translationX = min(menuView.translationX - distanceX, 0f)
				return true
			}
			return false
		}
	})

	fun handleTouch(ev: MotionEvent): Boolean {
		val up = ev.action == MotionEvent.ACTION_UP
		// A gesture starts only on an ACTION_DOWN accepted by trigger. Later events pass through
		// until ACTION_UP ends it.
		if ((trigger(ev) && ev.action == MotionEvent.ACTION_DOWN) || started) {
			started = !up
			val result = detector.onTouchEvent(ev)
			if (up && !result) {
				// On release without a fling, the menu settles to the nearer state: more than half
				// open shows it.
				if (menu.fraction > 0.5) {
					menu.show()
				} else {
					menu.hide()
				}
			}
			return result
		}
		return false
	}

}
