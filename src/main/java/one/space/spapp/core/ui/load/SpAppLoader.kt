/*
 * Tracks which loading operations are running and broadcasts the whole active set after each
 * change; startLoading and stopLoading share one list under a lock and emit a copied snapshot.
 */
package one.space.spapp.core.ui.load

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import one.space.spapp.core.R

class SpAppLoader {

    private val _events = MutableSharedFlow<List<LoadingEvent>>()
    val events: SharedFlow<List<LoadingEvent>> = _events.asSharedFlow()

    private val _loadingEvents = mutableListOf<LoadingEvent>()

    internal fun startLoading(event: LoadingEvent) {
        synchronized(_loadingEvents) {
            _loadingEvents.add(event)
            val snapshot = _loadingEvents.toList()
            // UNDISPATCHED starts emit on this thread, inside the lock; with no collectors the
            // snapshot is dropped, since the flow has no replay.
            GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { _events.emit(snapshot) }
        }
    }

    internal fun stopLoading(event: LoadingEvent) {
        synchronized(_loadingEvents) {
            // LoadingEvent subclasses are not data classes, so only the same instance passed to
            // startLoading is removed.
            _loadingEvents.remove(event)
            val snapshot = _loadingEvents.toList()
            GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { _events.emit(snapshot) }
        }
    }

    sealed class LoadingEvent(
        val textRes: Int? = null,
        val text: String? = null,
    ) {
        class Sync : LoadingEvent(
            textRes = R.string.spApp_core_syncing,
        )

        class Submit : LoadingEvent(
            textRes = R.string.spApp_core_submitting,
        )
    }
}
