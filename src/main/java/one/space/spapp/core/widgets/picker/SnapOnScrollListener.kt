/*
 * Turns RecyclerView scroll callbacks into a snap-position callback. Depending on behavior, either
 * each onScrolled or each change to the idle state asks the SnapHelper for the current snap
 * position. The listener is called only when that position differs from the last one reported.
 */
package one.space.spapp.core.widgets.picker

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the snapped position whenever it changes: during scrolling, or only once scrolling has
 * come to rest, as behavior says.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val onSnapPositionChangeListener: (position: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so the first real position found is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifyIfChanged(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        // A null snap position returns early and leaves the stored one unchanged.
        val position = snapHelper.getSnapPosition(recyclerView) ?: return
        if (position != snapPosition) {
            snapPosition = position
            onSnapPositionChangeListener(position)
        }
    }
}
