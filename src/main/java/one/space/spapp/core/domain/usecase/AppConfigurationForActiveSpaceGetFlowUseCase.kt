/*
 * Streams the app configuration of whichever space is active. Construction starts collecting the
 * repository flow for the current space, then watches the active-space flow and restarts that
 * collection when the space changes. Each restart forwards repository values into one shared flow,
 * which invoke returns.
 */
package one.space.spapp.core.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.domain.AppConfigurationRepository
import one.space.spapp.core.domain.model.AppConfiguration

class AppConfigurationForActiveSpaceGetFlowUseCase(
    private val spAppConfig: SpAppConfig,
    private val repository: AppConfigurationRepository) {

    private var currentAppConfigurationScope: CoroutineScope? = null

    /**
     * Built with no replay or buffer, so a value emitted while nobody collects is dropped and late
     * collectors only see later values.
     */
    private val _events = MutableSharedFlow<AppConfiguration?>()
    private val flow: SharedFlow<AppConfiguration?> = _events.asSharedFlow()
    private var isFreshlyLaunched = true;

    init {
        var currentActiveSpace = spAppConfig.spaceConfig.activeSpace
        updateAppConfigurationFlow(currentActiveSpace)

        GlobalScope.launch() {
            spAppConfig.spaceConfig.activeSpaceFlow.collect {
                // The first value from activeSpaceFlow always restarts collection, even when it
                // equals the space read at construction.
                if (currentActiveSpace != it || isFreshlyLaunched) {
                    updateAppConfigurationFlow(it)
                    currentActiveSpace = it
                    isFreshlyLaunched = false;
                }
            }
        }
    }

    private fun updateAppConfigurationFlow(activeSpace: String) {
        GlobalScope.launch(context = Dispatchers.Main) {
            // Cancelling the previous collector stops the old space's values from reaching the
            // shared flow.
            currentAppConfigurationScope?.cancel()
            currentAppConfigurationScope = this
            repository.getForSpaceFlow(activeSpace).collect {
                _events.emit(it)
            }
        }
    }

    operator fun invoke(): SharedFlow<AppConfiguration?> {
        return flow
    }
}
