package one.space.networking.ui.comments.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * General UI wide specification of margins and spacing for RecyclerView items
 *
 * @param[insideSpacingPx] Spacing between views
 * @param[outsideSpacing] Default margin and padding used to display items, see [SpacingPair] for details
 * @param[specialOutsideSpacing] Margin and padding of elements specific to this item type, empty by default
 */
class RecyclerViewItemDecoration(
    private val insideSpacingPx: Int,
    private val outsideSpacing: SpacingPair,
    private val specialOutsideSpacing: List<SpacingOverride> = emptyList()
) : RecyclerView.ItemDecoration() {

    /**
     * Represents an entry in [specialOutsideSpacing], this entry is used to override [outsideSpacing]
     * for elements which are of the same [itemType] as this entry.
     * The [spacing] of this entry is used for padding and margin of these elements.
     *
     * @param[itemType] Type of elements this entry should apply to
     * @param[spacing] Spacing used for elements of this type
     */
    class SpacingOverride(
        val itemType: Int,
        val spacing: SpacingPair,
    )

    /**
     * Used to store values describing padding and margin of elements.
     *
     * @param[inScrollDirectionPx] The length of this value is measured in scroll direction
     * of the view it is used for. This scroll direction depends on handed over RecyclerView.LayoutManager.
     * @param[againstScrollDirectionPx] The length of this is measured against scroll direction
     * of the view it is used for. This scroll direction depends on handed over RecyclerView.LayoutManager.
     */
    class SpacingPair(
        val inScrollDirectionPx: Int,
        val againstScrollDirectionPx: Int,
    )

    /**
     * Scratch state overwritten on each getItemOffsets call, except needLeftSpacing, which carries
     * over from the previously decorated item, so middle-column results depend on call order.
     */
    private var itemPosition: Int = 0
    private var itemType: Int = -1
    private var gridSize: Int = 0
    private var orientation: Int = 0
    private var needLeftSpacing: Boolean = false
    private var itemCount: Int = -1
    private var padding: Int = 0

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        gridSize = when (val manager = parent.layoutManager) {
            is StaggeredGridLayoutManager -> manager.spanCount
            is GridLayoutManager -> manager.spanCount
            else -> 1
        }
        orientation = when (val manager = parent.layoutManager) {
            is StaggeredGridLayoutManager -> manager.orientation
            is GridLayoutManager -> manager.orientation
            is LinearLayoutManager -> manager.orientation
            else -> RecyclerView.VERTICAL
        }
        itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        itemType = parent.adapter?.getItemViewType(itemPosition) ?: -1

        // Share of the inside gaps each column gives up so all columns keep equal width. Example:
        // width 1000, 3 columns, 30px spacing gives 333 - 313 = 20. With one column it is 0.
        padding = parent.width/gridSize- ((parent.width.toFloat()
                - insideSpacingPx.toFloat()*(gridSize-1))/gridSize).toInt()
        itemCount = parent.layoutManager?.itemCount ?: -1
        when(orientation) {
            RecyclerView.HORIZONTAL -> setupHorizontalOrientation(outRect)
            RecyclerView.VERTICAL -> setupVerticalOrientation(outRect)
        }
    }

    private fun setupVerticalOrientation(
        outRect: Rect,
    ) {
        // The first override with a matching type wins; the item type is -1 when there is no
        // adapter.
        val spacing = specialOutsideSpacing.firstOrNull { it.itemType == itemType }?.spacing
            ?: outsideSpacing

        if(itemPosition < gridSize) { // first row?
            outRect.top = spacing.inScrollDirectionPx
        } else {
            outRect.top = insideSpacingPx
        }

        // horizontal spacing depends on the column of the item
        if(itemPosition % gridSize == 0) {
            outRect.left = spacing.againstScrollDirectionPx
            // With one column the item is also the last column, so it takes the outside spacing on
            // both sides.
            outRect.right = padding + if(gridSize == 1) spacing.againstScrollDirectionPx else 0
            needLeftSpacing = true
        } else if((itemPosition + 1) % gridSize == 0) {
            needLeftSpacing = false
            outRect.right = spacing.againstScrollDirectionPx
            outRect.left = padding
        } else if (needLeftSpacing) {
            needLeftSpacing = false
            // Second column after a first column: with the numbers above, 30 - 20 = 10, which plus
            // the first column's right of 20 gives a 30px gap.
            outRect.left = insideSpacingPx-padding
            if ((itemPosition + 2) % gridSize == 0) {
                outRect.right = insideSpacingPx - padding
            }
            else {
                // Integer halving drops a pixel when insideSpacingPx is odd.
                outRect.right = insideSpacingPx/2
            }
        } else if ((itemPosition + 2) % gridSize == 0) {
            needLeftSpacing = false
            outRect.left = insideSpacingPx/2
            outRect.right = insideSpacingPx-padding
        } else {
            needLeftSpacing = false
            outRect.left = insideSpacingPx/2
            outRect.right = insideSpacingPx/2
        }

        // Counts the positions of the last row: with 7 items and 3 columns, only position 6 gets the
        // bottom spacing.
        if(itemPosition >= itemCount - ((itemCount - 1) % gridSize + 1)) {
            outRect.bottom = spacing.inScrollDirectionPx
        } else {
            outRect.bottom = 0
        }
    }

    private fun setupHorizontalOrientation(
        outRect: Rect,
    ) {
        val spacing = specialOutsideSpacing.firstOrNull { it.itemType == itemType }?.spacing
            ?: outsideSpacing

        if(gridSize == 1) {
            outRect.top = spacing.againstScrollDirectionPx
        } else if (itemPosition % gridSize == 0) {
            outRect.top = spacing.againstScrollDirectionPx
        } else {
            outRect.top = insideSpacingPx
        }

        if (gridSize == 1) {
            when {
                itemPosition == 0 -> {
                    outRect.left = spacing.inScrollDirectionPx
                    // A single item is both first and last, so it takes the outside spacing on
                    // both ends.
                    outRect.right = if (itemCount == 1) spacing.inScrollDirectionPx
                    else insideSpacingPx / 2
                }
                itemPosition + 1 >= itemCount -> {
                    outRect.right = spacing.inScrollDirectionPx
                    outRect.left = insideSpacingPx / 2
                }
                else -> {
                    outRect.left = insideSpacingPx/2
                    outRect.right = insideSpacingPx/2
                }
            }
        } else {
            if (itemPosition < gridSize) {
                outRect.left = spacing.inScrollDirectionPx
                outRect.right = padding + if(gridSize == 1) spacing.inScrollDirectionPx else 0
            } else if(itemPosition+gridSize >= itemCount) {
                outRect.right = spacing.inScrollDirectionPx
                outRect.left = padding
            } else {
                outRect.left = insideSpacingPx/2
                outRect.right = insideSpacingPx/2
            }
        }
        
        if(gridSize == 1) {
            outRect.bottom = spacing.againstScrollDirectionPx
        } else if ((itemPosition + 1) % gridSize == 0) {
            outRect.bottom = spacing.againstScrollDirectionPx
        } else {
            outRect.bottom = 0
        }
    }
}
