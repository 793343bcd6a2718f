/*
 * Grows a rectangle into the smallest box that holds every added point. For example, adding (3,5)
 * and then (1,9) gives left 1, top 5, right 3 and bottom 9. getRect returns a copy of that
 * rectangle.
 */
package one.space.networking.ui.asset.p2f.ui.hotspots

import android.graphics.Point
import android.graphics.Rect
import kotlin.math.max
import kotlin.math.min

internal class BoundsBuilder {

	private var rect: Rect? = null

	fun add(p: Point): BoundsBuilder {
		if (rect == null) {
			rect = Rect(p.x, p.y, p.x, p.y)

		} else {
			rect!!.left = min(rect!!.left, p.x)
			rect!!.top = min(rect!!.top, p.y)
			rect!!.right = max(rect!!.right, p.x)
			rect!!.bottom = max(rect!!.bottom, p.y)
		}
		return this
	}

	fun getRect(): Rect {
		return Rect(rect)
	}
}
