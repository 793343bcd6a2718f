/*
 * Holds the home screen's shared state and actions. It exposes app configuration flows for the
 * main and active space, the list of spaces, and navigation to a chosen space. It marks the
 * initial sync as completed once navigation leaves the sync screen. It relays one-shot UI signals
 * (choose asset, asset chosen, refresh, toolbar items) through LiveData wrapped in Event.
 * Dependencies are injected in the init block, and navController must be assigned by the host
 * before navigateToSpace is called.
 */
package one.space.spapp.core.ui.home

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.model.Space
import one.space.spapp.core.domain.usecase.AppConfigurationForActiveSpaceGetFlowUseCase
import one.space.spapp.core.domain.usecase.AppConfigurationForMainSpaceGetFlowUseCase
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase
import one.space.spapp.core.domain.usecase.SpaceGetUseCase
import one.space.spapp.core.domain.usecase.UserConfigurationGetUseCase
import one.space.spapp.core.ui.elements.structure.StructureContainerFragmentArgs
import one.space.spapp.core.ui.load.SpAppLoader
import one.space.spapp.core.util.Event
import one.space.spapp.core.widgets.header.ToolbarMenuItem

class HomeViewModel : ViewModel() {

    /**
     * Injected loader
     */
    @Inject
    internal lateinit var loader: SpAppLoader

    /**
     * Use case to get the App Configuration for the Active Space
     */
    @Inject
    internal lateinit var appConfigurationForActiveSpaceGetFlowUseCase: AppConfigurationForActiveSpaceGetFlowUseCase

    /**
     * Use case to get the AppConfiguration for the Main Space
     */
    @Inject
    internal lateinit var appConfigurationForMainSpaceGetFlowUseCase: AppConfigurationForMainSpaceGetFlowUseCase

    /**
     * Use case to get the App Configuration
     */
    @Inject
    internal lateinit var appConfigurationGetUseCase: AppConfigurationGetUseCase
    var cachedMainSpaceAppConfiguration: AppConfiguration? = null

    /**
     * Must be assigned before navigateToSpace runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    var isUserManagementEnabled: Boolean = false

    @Inject
    lateinit var config: SpAppConfig

    var currentPhotoPath: String? = null

    // Every change is published to isInitialSyncCompletedFlow
    var isInitialSyncCompleted: Boolean = false
        /**
         * Each emission is made in order without suspending the setter. The flow replays
         * the latest value, so a recreated activity still learns that the sync has completed.
         */
        private set(value) {
            field = value
            _isInitialSyncCompletedEvents.tryEmit(value)
        }

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails for lack of buffer space and only the
     * newest value is kept. This flow must stay declared above the init block, or it would not yet
     * be initialised when init emits.
     */
    private val _isInitialSyncCompletedEvents: MutableSharedFlow<Boolean> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val isInitialSyncCompletedFlow: SharedFlow<Boolean> = _isInitialSyncCompletedEvents.asSharedFlow()

    init {
        SpApp.di.inject(this)
        // Property initializers don't run the custom setter, so the starting false is published
        // here so that collectors have a value to replay.
        _isInitialSyncCompletedEvents.tryEmit(isInitialSyncCompleted)
    }

    @Inject
    internal lateinit var spaceGetUseCase: SpaceGetUseCase

    @Inject
    internal lateinit var userConfigurationGetUseCase: UserConfigurationGetUseCase

    /**
     * Function that shows if something is loading
     *
     * @return loading events
     */
    fun loadingEvents() = loader.events

    suspend fun getMainSpaceAppConfiguration(): Flow<AppConfiguration?> {
        return appConfigurationForMainSpaceGetFlowUseCase()
    }

    suspend fun getActiveSpaceAppConfiguration(): Flow<AppConfiguration?> {
        return appConfigurationForActiveSpaceGetFlowUseCase()
    }

    /**
     * The combined flow emits whenever the spaces flow or the user configuration flow emits. It
     * ignores both values and returns the first list from a new spaceGetUseCase flow, so a user
     * configuration change also yields a space list.
     */
    suspend fun getSpaces(): Flow<List<Space>> = spaceGetUseCase().combine(userConfigurationGetUseCase()) { _, _ ->
        spaceGetUseCase().first()
    }

    suspend fun navigateToSpace(space: Space): Boolean {
        // Returns false without navigating when the scope has no configuration or that
        // configuration has no root element.
        val element = appConfigurationGetUseCase(space.scopeKey).first()?.rootElement ?: return false
        // Navigation runs on the main dispatcher. The active space is switched only after navigate
        // returns, so a navigate that throws leaves the active space unchanged.
        withContext(Dispatchers.Main) {
            navController.navigate(R.id.action_global_home, StructureContainerFragmentArgs.Builder(element).build().toBundle())
            // Switch current space
            config.spaceConfig.activeSpace = space.scopeKey
        }
        return true
    }

    fun onNavigationDestinationChanged(navDestination: NavDestination, bundle: Bundle?) {
        // The flag only moves from false to true. Example: arriving at syncFragment keeps it
        // false, and the first later destination with any other id sets it to true and emits true
        // once.
        if (!isInitialSyncCompleted && navDestination.id != R.id.syncFragment) {
            isInitialSyncCompleted = true
        }
    }

    private val _onChooseAsset = MutableLiveData<Event<Boolean>>()
    val onChooseAsset: LiveData<Event<Boolean>> = _onChooseAsset

    fun chooseAsset() {
        // Assigning value requires the main thread, and the same applies to the other LiveData
        // setters below.
        _onChooseAsset.value = Event(true)
    }

    private val _onAssetChosen = MutableLiveData<Event<ArrayList<Uri>>>()
    val onAssetChosen: LiveData<Event<ArrayList<Uri>>> = _onAssetChosen

    fun assetChosen(uri: ArrayList<Uri>) {
        _onAssetChosen.value = Event(uri)
    }

    /**
     * Refresh events for observers that need to be refreshed explicitly
     */
    private val _onRefreshClick = MutableLiveData<Event<Boolean>>()
    val onRefreshClick: LiveData<Event<Boolean>> = _onRefreshClick

    fun refreshClicked() {
        _onRefreshClick.value = Event(true)
    }

    private val _onAddToolbarItems = MutableLiveData<Event<List<ToolbarMenuItem>>>()
    val onAddToolbarItems: LiveData<Event<List<ToolbarMenuItem>>> = _onAddToolbarItems
    /**
     * Each call replaces the previous pending list in a new Event and doesn't merge with it.
     */
    fun addToolbarItems(list: List<ToolbarMenuItem>) {
        _onAddToolbarItems.value = Event(list)
    }

}
