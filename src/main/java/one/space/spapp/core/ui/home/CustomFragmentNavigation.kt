/*
 * Navigates the activity's nav controller through the global custom fragment action, passing the
 * stored entry id as the argument.
 */
package one.space.spapp.core.ui.home

import one.space.spapp.core.ui.custom.CustomFragmentDirections

internal class CustomFragmentNavigation(private val entryId: Int, private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.navController.navigate(CustomFragmentDirections.actionGlobalCustomFragment(entryId))
    }
}
