/*
 * Backs the spaces screen: init asks SpApp.di to inject the @Inject fields, while navController
 * must be assigned by the caller before navigateToSpace runs. It exposes a filtered, name-sorted
 * space list that updates with the user configuration. It also creates spaces behind a loading
 * indicator, pins and unpins spaces, and opens a space at its root element. Opening and closing
 * the screen are reported to the tracker.
 */
package one.space.spapp.core.ui.spaces

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.SpAppTracker
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.model.Space
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase
import one.space.spapp.core.domain.usecase.RefreshDataUseCase
import one.space.spapp.core.domain.usecase.SpaceCreateUseCase
import one.space.spapp.core.domain.usecase.SpaceGetUseCase
import one.space.spapp.core.domain.usecase.UserConfigurationGetUseCase
import one.space.spapp.core.domain.usecase.UserConfigurationUpdateUseCase
import one.space.spapp.core.ui.load.SpAppLoader

class SpacesViewModel : ViewModel() {

    @Inject
    internal lateinit var refreshDataUseCase: RefreshDataUseCase

    @Inject
    internal lateinit var spaceGetUseCase: SpaceGetUseCase

    @Inject
    internal lateinit var spaceCreateUseCase: SpaceCreateUseCase

    @Inject
    internal lateinit var appConfigurationGetUseCase: AppConfigurationGetUseCase

    @Inject
    internal lateinit var loader: SpAppLoader

    @Inject
    internal lateinit var userConfigurationGetUseCase: UserConfigurationGetUseCase

    @Inject
    internal lateinit var userConfigurationUpdateUseCase: UserConfigurationUpdateUseCase

    @Inject
    lateinit var config: SpAppConfig

    @Inject
    lateinit var tracker: SpAppTracker

    /**
     * Not injected; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /**
     * combine emits only once both flows have emitted. The emitted values are ignored and the
     * spaces are read again, keeping only SpApp spaces other than the main space. For example,
     * spaces named B, main and A yield A, B.
     */
    suspend fun getSpaces(): Flow<List<Space>> {
        // Re-reads the current spaces whenever the spaces or the user configuration change
        return spaceGetUseCase().combine(userConfigurationGetUseCase()) { _, _ ->
            return@combine spaceGetUseCase().first()
                .filter { it.isSpAppSpace }
                .filter { it.scopeKey != config.spaceConfig.mainSpace }
                .sortedBy { it.name }
        }
    }

    suspend fun createSpace(newSpaceName: String) {
        // The same event object is handed to both startLoading and stopLoading.
        with(SpAppLoader.LoadingEvent.Sync()) {
            loader.startLoading(this)
            try {
                // With no workflow name configured, no space is created, but the data is still
                // refreshed.
                config.spaceConfig.spaceCreationWorkflowName?.let {
                    spaceCreateUseCase.invoke(it, newSpaceName)
                }
                refreshDataUseCase()
            } finally {
                loader.stopLoading(this)
            }
        }
    }

    suspend fun getAppConfiguration(space: String): Flow<AppConfiguration?> {
        return appConfigurationGetUseCase(space)
    }

    /**
     * Suspends until the configuration flow emits. Returns null if that value is null or has no
     * root element.
     */
    suspend fun getRootElementForSpace(space: Space) =
        appConfigurationGetUseCase(space.scopeKey).first()?.rootElement

    suspend fun navigateToSpace(space: Space): Boolean {
        val rootSpaceElement = getRootElementForSpace(space)
        // Without a root element, nothing is navigated and the result is false.
        rootSpaceElement?.let {
            // Navigation runs on the main dispatcher, and activeSpace is set only after navigate
            // returns.
            withContext(Dispatchers.Main) {
                navController.navigate(SpacesFragmentDirections.actionSpacesFragmentToElementsContainerFragment(it))
                config.spaceConfig.activeSpace = space.scopeKey
            }
            return true
        } ?: kotlin.run {
            return false
        }
    }

    suspend fun pinSpace(space: Space) = userConfigurationUpdateUseCase.pinSpace(space)

    suspend fun unpinSpace(space: Space) = userConfigurationUpdateUseCase.unpinSpace(space)

    init {
        SpApp.di.inject(this)
    }

    /**
     * Maps the flag to Opened or Closed. The screen class falls back to an empty string when
     * simpleName is null.
     */
    private fun track(opened: Boolean) {
        val type = if (opened) {
            SpAppTracker.TrackingEvent.NavigationEvent.LifecycleType.Opened
        } else {
            SpAppTracker.TrackingEvent.NavigationEvent.LifecycleType.Closed
        }
        val screenParameters = mapOf(
            SpAppTracker.TrackingEvent.NavigationEvent.ParameterKey.ScreenClass.name to (SpacesFragment::class.simpleName ?: ""),
            SpAppTracker.TrackingEvent.NavigationEvent.ParameterKey.ScreenTitle.name to "Spaces"
        )
        tracker.trackEvent(SpAppTracker.TrackingEvent.NavigationEvent.SpaceOverviewScreenEvent(type, screenParameters))
    }

    fun trackOpened() {
        track(true)
    }

    fun trackClosed() {
        track(false)
    }

}
