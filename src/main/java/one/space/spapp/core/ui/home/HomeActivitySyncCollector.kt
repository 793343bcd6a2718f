/*
 * Receives each folder list emitted by a flow and passes it, on the main thread, to
 * HomeActivitySyncListUpdate with the activity.
 */
package one.space.spapp.core.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class HomeActivitySyncCollector(
    private val activity: HomeActivity
) : FlowCollector<List<Folder>> {

    override suspend fun emit(value: List<Folder>) {
        withContext(Dispatchers.Main) {
            HomeActivitySyncListUpdate(value, activity)
        }
    }
}
