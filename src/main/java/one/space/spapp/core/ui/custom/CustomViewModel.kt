/*
 * Turns navigation requests into LiveData events: either an action id passed straight through, or
 * a global home direction built from a space's root structure element fetched in a coroutine.
 * Dependencies are field-injected in init, before any navigation call can run.
 */
package one.space.spapp.core.ui.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import one.space.spapp.core.NavigationMainDirections
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase
import one.space.spapp.core.util.Event

class CustomViewModel : ViewModel() {

    init {
        SpApp.di.inject(this)
    }

    @Inject
    lateinit var config: SpAppConfig

    @Inject
    internal lateinit var appConfigurationGetUseCase: AppConfigurationGetUseCase

    private val _onNavigateToAction = MutableLiveData<Event<Int>>()
    val onNavigateToAction: LiveData<Event<Int>>
        get() = _onNavigateToAction

    private val _onNavigateToDirection = MutableLiveData<Event<NavDirections>>()
    val onNavigateToDirection: LiveData<Event<NavDirections>>
        get() = _onNavigateToDirection

    fun navigateToAction(action: Int) {
        _onNavigateToAction.value = Event(action)
    }

    /**
     * Reads only the first emission of the configuration flow; a null configuration or a missing
     * root element gives null.
     */
    private suspend fun getRootElementForSpace(space: String): StructureElement? =
        appConfigurationGetUseCase(space).first()?.rootElement

    fun navigateToSpace(space: String) {
        viewModelScope.launch {
            // Without a root element nothing is posted and the active space is left unchanged.
            getRootElementForSpace(space)?.let { element ->
                // LiveData values must be set on the main thread
                withContext(Dispatchers.Main) {
                    _onNavigateToDirection.value = Event(NavigationMainDirections.actionGlobalHome(element))
                    // The active space changes only after the navigation event is set, both on the
                    // main thread.
                    config.spaceConfig.activeSpace = space
                }
            }
        }
    }
}
