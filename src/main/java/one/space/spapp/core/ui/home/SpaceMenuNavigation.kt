/*
 * Suspending callable that asks the view model to navigate to the captured space, so it must be
 * called from a coroutine.
 */
package one.space.spapp.core.ui.home

import one.space.spapp.core.domain.model.Space

internal class SpaceMenuNavigation(private val activity: HomeActivity, private val space: Space) {
    suspend operator fun invoke() {
        activity.viewModel.navigateToSpace(space)
    }
}
