/*
 * Draws divider lines between menu list items and reserves the gaps for them, using one spacing
 * size for every gap. onDraw and getItemOffsets both pick their layout by asking whether the
 * layout manager scrolls horizontally, so the lines land in the gaps the offsets open. No line is
 * drawn until setDrawable or setColor supplies a drawable, but the offsets are applied either way.
 */
package one.space.spapp.core.widgets.menu.adapter

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * A item decoration for the menu items of a [MenuListView].
 * The decorator uses the same size for every divider.
 */
class MenuItemDecoration(
    @Px private val spacingPx: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch rectangle that getDecoratedBoundsWithMargins fills for each child in turn, reused on
     * every draw pass.
     */
    private val bounds = Rect()
    /**
     * Stays null until setDrawable or setColor is called, and each call replaces the previous
     * drawable.
     */
    private var divider: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    @SuppressLint("NewApi")
    fun setColor(@ColorInt color: Int) {
        // A plain filled rectangle with no size of its own; the draw methods set its bounds before
        // each draw.
        divider = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
        }
    }

    @MainThread
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // Copied to a local so the null check below smart-casts it for the draw calls.
        val divider = divider
        if (layoutManager != null && divider != null) {
            if (layoutManager.canScrollHorizontally()) {
                drawHorizontal(c, parent, spacingPx, divider)
            } else {
                drawVertical(c, parent, spacingPx, divider)
            }
        }
    }

    @MainThread
    private fun drawVertical(
        canvas: Canvas,
        parent: RecyclerView,
        @Px spacingPx: Int,
        divider: Drawable
    ) {
        canvas.save()
        var left = 0
        val right: Int
        // With clipToPadding the lines span only the padded width and are clipped to the padded
        // area; otherwise they run the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop,
                right, parent.height - parent.paddingBottom
            )
        } else {
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY makes the line follow the item while it animates.
            val bottom = bounds.bottom + Math.round(child.translationY)
            // bounds.bottom includes the bottom offset, so this top lies spacingPx below the
            // child's real top (with no margins).
            val top = bottom - child.height

            //Only the first child gets an extra line above it.
            if (i == 0) {
                // For the first child, with spacing 8, height 40 and no margins, the child spans
                // 8..48 and bounds.bottom is 56, so top is 16 and this line covers 0..8, the gap
                // getItemOffsets added above it.
                divider.setBounds(left, top - spacingPx * 2, right, top - spacingPx)
                divider.draw(canvas)
            }

            // Fills the spacingPx gap that getItemOffsets adds below every item; in the example
            // above it covers 48..56.
            divider.setBounds(left, bottom - spacingPx, right, bottom)
            divider.draw(canvas)
        }
        // Removes the padding clip so later drawing on the canvas is not affected.
        canvas.restore()
    }

    @MainThread
    private fun drawHorizontal(
        canvas: Canvas,
        parent: RecyclerView,
        @Px spacingPx: Int,
        divider: Drawable
    ) {
        canvas.save()

        var top = 0
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            bottom = parent.height
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)

            // The decorated right edge includes this item's right offset.
            val right = bounds.right + Math.round(child.translationX)
            // The line is spacingPx wide, centred on that edge. With spacing 8, a middle child
            // ending at 100 has its decorated edge at 104, so the line covers 100..108, which is
            // its 4px right offset plus the next item's 4px left offset.
            divider.setBounds(right - spacingPx / 2, top, right + spacingPx / 2, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    @MainThread
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Can be RecyclerView.NO_POSITION (-1) for a view being removed, which then takes the
        // non-first branch below.
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        val layoutManager = parent.layoutManager ?: return

        // With spacing 8 the first item gets 8 left and 4 right, a middle item 4 on each side and
        // the last item 4 left and 8 right, so neighbouring halves add up to one full gap. A
        // single-item list takes the first branch.
        if (layoutManager.canScrollHorizontally()) {
            if (itemPosition == 0) {
                outRect.set(spacingPx, 0, spacingPx / 2, 0)
            } else if (itemPosition == itemCount - 1) {
                outRect.set(spacingPx / 2, 0, spacingPx, 0)
            } else {
                outRect.set(spacingPx / 2, 0, spacingPx / 2, 0)
            }
        } else {
            if (itemPosition == 0) {
                // Only the first item gets space above, matching the extra line drawVertical draws
                // above the first child.
                outRect.set(0, spacingPx, 0, spacingPx)
            } else {
                outRect.set(0, 0, 0, spacingPx)
            }
        }
    }

    companion object {
        private const val TAG = "MenuItemDecoration"
    }
}
