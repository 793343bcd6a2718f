/*
 * Supplies the settings screen with injected services, sends open and close navigation events to
 * the tracker and fetches the app configuration for a space. Injection runs in init, so the
 * lateinit fields are set before any method runs; row view holders read cachedAppConfiguration for
 * theming.
 */
package one.space.spapp.core.ui.settings

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import one.space.networking.core.SpoClient
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.SpAppTracker
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase

class SettingsViewModel : ViewModel() {

    init {
        SpApp.di.inject(
            viewModel = this
        )
    }

    @Inject
    lateinit var spoClient: SpoClient

    @Inject
    lateinit var tracker: SpAppTracker

    /**
     * Maps isOpening to the Opened or Closed lifecycle type and tags the event with the fragment's
     * class name and a fixed screen title.
     */
    private fun track(
        isOpening: Boolean,
    ) {
        tracker.trackEvent(
            SpAppTracker.TrackingEvent.NavigationEvent.SettingsScreenEvent(
                lifecycleType = if (isOpening) SpAppTracker.TrackingEvent.NavigationEvent.LifecycleType.Opened
                else SpAppTracker.TrackingEvent.NavigationEvent.LifecycleType.Closed,
                additionalInfo = mapOf(
                    SpAppTracker.TrackingEvent.NavigationEvent.ParameterKey.ScreenClass.name to SettingsFragment::class.simpleName.orEmpty(),
                    SpAppTracker.TrackingEvent.NavigationEvent.ParameterKey.ScreenTitle.name to "Einstellungen",
                )
            )
        )
    }

    fun trackOpened() {
        track(isOpening = true)
    }

    fun trackClosed() {
        track(isOpening = false)
    }

    @Inject
    lateinit var config: SpAppConfig

    internal var cachedAppConfiguration: AppConfiguration? = null

    @Inject
    lateinit var appConfigurationGetUseCase: AppConfigurationGetUseCase

    /**
     * Delegates to the use case and returns its flow, whose values may be null.
     */
    suspend fun getAppConfiguration(
        space: String,
    ): Flow<AppConfiguration?> =
        appConfigurationGetUseCase(space = space)
}
