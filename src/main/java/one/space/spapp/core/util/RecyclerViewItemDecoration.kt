package one.space.spapp.core.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Puts [insideSpacingPx] between items and [spacing] around the list's outer edges. The first
 * [SpacingOverride] that matches an item replaces [spacing] for that item.
 */
class RecyclerViewItemDecoration(
    private val insideSpacingPx: Int,
    private val spacing: Spacing,
    private val overrides: List<SpacingOverride> = emptyList()
) : RecyclerView.ItemDecoration() {

    sealed class Spacing {
        /** The same spacing on every outer edge. */
        class SimpleSpacing(val spacingPx: Int) : Spacing()

        /**
         * In scroll-direction terms: start and end along the scroll axis, left and right across it
         * (for a horizontal list, left is the bottom side and right the top side).
         */
        class RelativeSpacing(val start: Int, val end: Int, val left: Int, val right: Int) : Spacing()

        /** Fixed screen sides, whatever the scroll direction. */
        class AbsoluteSpacing(val left: Int, val top: Int, val right: Int, val bottom: Int) : Spacing()
    }

    abstract class SpacingOverride(val spacing: Spacing) {
        abstract fun matches(itemPosition: Int, parent: RecyclerView): Boolean
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager
        val vertical = when (manager) {
            is LinearLayoutManager -> manager.orientation
            is StaggeredGridLayoutManager -> manager.orientation
            else -> RecyclerView.VERTICAL
        } == RecyclerView.VERTICAL
        val spanCount = when (manager) {
            is GridLayoutManager -> manager.spanCount
            is StaggeredGridLayoutManager -> manager.spanCount
            else -> 1
        }
        val column = when (val lp = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            else -> 0
        }.coerceAtLeast(0)
        val itemCount = state.itemCount

        val outer = overrides.firstOrNull { it.matches(position, parent) }?.spacing ?: spacing
        // start/end along the scroll axis; before/after across it (left/right or top/bottom)
        val (start, end, before, after) = when (outer) {
            is Spacing.SimpleSpacing -> listOf(outer.spacingPx, outer.spacingPx, outer.spacingPx, outer.spacingPx)
            is Spacing.RelativeSpacing ->
                if (vertical) listOf(outer.start, outer.end, outer.left, outer.right)
                else listOf(outer.start, outer.end, outer.right, outer.left)
            is Spacing.AbsoluteSpacing ->
                if (vertical) listOf(outer.top, outer.bottom, outer.left, outer.right)
                else listOf(outer.left, outer.right, outer.top, outer.bottom)
        }

        val leading = if (position < spanCount) start else insideSpacingPx
        val trailing = if (position >= (itemCount - 1) / spanCount * spanCount) end else 0
        // Columns share the inside spacing so that all keep the same width.
        val crossBefore = (if (column == 0) before else 0) + column * insideSpacingPx / spanCount
        val crossAfter = (if (column == spanCount - 1) after else 0) +
            insideSpacingPx - (column + 1) * insideSpacingPx / spanCount

        if (vertical) outRect.set(crossBefore, leading, crossAfter, trailing)
        else outRect.set(leading, crossBefore, trailing, crossAfter)
    }
}
