/*
 * Menu action that sends the activity's nav controller to the global documents fragment
 * destination.
 */
package one.space.spapp.core.ui.home

import one.space.spapp.core.R

internal class DocumentsMenuAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.navController.navigate(R.id.action_global_documentsFragment)
    }
}
