/*
 * Each draw copies the current bounds into one reused RectF, so the shape follows bound changes
 * with no extra step. setRadius changes the radius that both draw and getOutline read, then asks
 * for a redraw. Alpha and colour filter go straight to the single anti-aliased Paint.
 */
package one.space.spapp.core.util

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A rounded rectangle of one colour whose outline has the same corners, so a view with
 * clipToOutline clips its children to it.
 */
class RoundRectDrawable(color: Int, private var radius: Float) : Drawable() {
    constructor(color: Int, radius: Int) : this(color, radius.toFloat())

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val rect = RectF()

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun getOutline(outline: Outline) {
        outline.setRoundRect(bounds, radius)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent whatever the colour, since the corners outside the rounded rectangle
     * stay unpainted.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
