/*
 * Waits for a true value from a boolean flow, then tells the activity on the main thread that the
 * initial sync has finished.
 */
package one.space.spapp.core.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class InitialSyncCollector(private val scope: CoroutineScope, private val activity: HomeActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            withContext(Dispatchers.Main) {
                activity.onFinishedInitialSync()
            }
            // False values are ignored and collection continues; after a true value, cancelling
            // the scope ends the collection that runs in it.
            scope.cancel()
        }
    }
}
