/*
 * Passes each emitted list of spaces to the activity's spaces menu, running that call on the main
 * dispatcher whatever thread collects the flow.
 */
package one.space.spapp.core.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import one.space.spapp.core.domain.model.Space

internal class InitialSyncSpacesCollector(private val activity: HomeActivity) : FlowCollector<List<Space>> {
    override suspend fun emit(value: List<Space>) {
        withContext(Dispatchers.Main) {
            activity.applySpacesMenu(value)
        }
    }
}
