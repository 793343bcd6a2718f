/*
 * For each non-null configuration, applies its theme, stores the user-management flag on the view
 * model, and refreshes the user-management display for the current destination.
 */
package one.space.spapp.core.ui.home

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import one.space.spapp.core.domain.model.AppConfiguration

internal class InitialSyncThemeCollector(private val activity: HomeActivity) : FlowCollector<AppConfiguration?> {
    override suspend fun emit(value: AppConfiguration?) {
        value?.let {
            activity.applyTheme(it)
            activity.viewModel.isUserManagementEnabled = it.enableSpaceUserManagement
            // Skipped when the nav controller has no current destination yet.
            activity.viewModel.navController.currentDestination?.let { destination ->
                activity.showUserManagement(destination)
            }
            // Returning Unit keeps the block non-null; otherwise a missing destination would yield
            // null and wrongly trigger the error log below.
            Unit
        } ?: Log.e(HomeActivity.TAG, "Could not set Theme: No app configuration found for active space")
    }
}
