/*
 * Caches an app configuration on the view model and rebuilds the documents menu, but only for
 * configurations that carry a root element.
 */
package one.space.spapp.core.ui.home

import kotlinx.coroutines.flow.FlowCollector
import one.space.spapp.core.domain.model.AppConfiguration

internal class InitialSyncRootCollector(private val activity: HomeActivity) : FlowCollector<AppConfiguration?> {
    override suspend fun emit(value: AppConfiguration?) {
        // Null configurations and those without a root element are skipped, so the previous cache
        // stays in place.
        if (value?.rootElement != null) {
            activity.viewModel.cachedMainSpaceAppConfiguration = value
            activity.applyDocumentsMenu(value)
        }
    }
}
