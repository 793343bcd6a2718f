/*
 * Extension functions that snap a RecyclerView through a SnapHelper. They read the adapter
 * position of the current snap view, scroll to a position and then correct the offset by the
 * helper's snap distance, and attach a helper together with a scroll listener.
 */
package one.space.spapp.core.widgets.picker

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int? {
    val layoutManager = recyclerView.layoutManager
    // Returns null when the helper finds no view to snap to, or when there is no layout manager.
    val snapView = findSnapView(layoutManager) ?: return null
    return layoutManager?.getPosition(snapView)
}

fun RecyclerView.snapToPositionWithHelper(position: Int, helper: SnapHelper, smooth: Boolean = false) {
    if (smooth) {
        smoothScrollToPosition(position)
    } else
        scrollToPosition(position)
    // The correction is posted so that it runs after the scroll has had a chance to lay out the
    // target view. If findViewByPosition still returns null at that moment, no correction is made.
    post {
        val layoutManager = layoutManager ?: return@post
        val view = layoutManager.findViewByPosition(position) ?: return@post
        val distance = helper.calculateDistanceToFinalSnap(layoutManager, view)
        // A zero distance on both axes means the view already sits at the snap point, so no extra
        // scroll is issued.
        if (distance != null && (distance[0] != 0 || distance[1] != 0))
            if (smooth)
                smoothScrollBy(distance[0], distance[1])
            else
                scrollBy(distance[0], distance[1])
    }
}

fun RecyclerView.smoothSnapToPositionWithHelper(position: Int, helper: SnapHelper) {
    snapToPositionWithHelper(position, helper, true)
}

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: (position: Int) -> Unit
) {
    // Attach the SnapHelper to the RecyclerView.
    snapHelper.attachToRecyclerView(this)

    addOnScrollListener(
        // Create a new instance of our custom Snap Scroll Listener and pass to it the
        // snap helper, behavior and onSnapPositionChange lambda function.
        SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    )
}
