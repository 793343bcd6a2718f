package one.space.spapp.core.util

import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns at once when the view already has a width and height above 0, otherwise suspends until
 * a layout pass gives it one. Call it on the main thread.
 */
suspend fun View.awaitSize() {
    if (width > 0 && height > 0) return
    suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                if (view.width > 0 && view.height > 0) {
                    view.removeOnLayoutChangeListener(this)
                    continuation.resume(Unit)
                }
            }
        }
        addOnLayoutChangeListener(listener)
        continuation.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
    }
}
