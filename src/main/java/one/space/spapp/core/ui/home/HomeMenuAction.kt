/*
 * Navigates to the global home destination, passing the cached main configuration's root element
 * as structure container arguments.
 */
package one.space.spapp.core.ui.home

import one.space.spapp.core.R
import one.space.spapp.core.ui.elements.structure.StructureContainerFragmentArgs

internal class HomeMenuAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        // If no configuration is cached yet, or the cached one has no root element, invoking does
        // nothing.
        activity.viewModel.cachedMainSpaceAppConfiguration?.rootElement?.let {
            activity.viewModel.navController.navigate(
                R.id.action_global_home,
                StructureContainerFragmentArgs.Builder(it).build().toBundle()
            )
        }
    }
}
