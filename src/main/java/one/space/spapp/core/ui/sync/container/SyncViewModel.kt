/*
 * Drives the startup sync screen by running the data sync, fetching app update info and settling
 * on one SyncState, which each assignment pushes to onSyncStateObserver on the main thread.
 * navigate() takes an AppConfiguration, such as one carried by Success or
 * FailedButCacheIsAvailable. It resolves an optional deepLinkDestination to an element and moves
 * from the sync fragment to the intro or elements container, stacking a second container screen
 * when a deep-linked element resolves. Dependencies come from SpApp.di at construction, so they
 * must be bound there before the view model is created.
 */
package one.space.spapp.core.ui.sync.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.space.networking.core.SpoClient
import one.space.networking.core.model.SpoAppUpdateInfo
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.domain.AppConfigurationRepository
import one.space.spapp.core.domain.ElementRepository
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.domain.service.DataSyncService
import one.space.spapp.core.ui.elements.structure.StructureContainerFragmentArgs
import one.space.spapp.core.ui.elements.structure.StructureContainerFragmentDirections

@Suppress("EXPERIMENTAL_API_USAGE")
class SyncViewModel : ViewModel() {

    init {
        SpApp.di.inject(this)
    }

    @Inject
    internal lateinit var dataSyncService: DataSyncService
    @Inject
    internal lateinit var spoClient: SpoClient
    @Inject
    lateinit var appConfigurationRepository: AppConfigurationRepository
    @Inject
    lateinit var elementRepository: ElementRepository
    @Inject
    lateinit var config: SpAppConfig

    /**
     * Expected as "item:<id>"; a non-numeric id or an id with no stored element leads to plain
     * root navigation.
     */
    var deepLinkDestination: String? = null

    sealed class SyncState {
        object Waiting : SyncState()
        object Syncing : SyncState()
        class Success(val appConfiguration: AppConfiguration) : SyncState()
        object FailedForceUpdate : SyncState()
        class FailedButCacheIsAvailable(val appConfiguration: AppConfiguration) : SyncState()
        object Failed : SyncState()
    }

    /**
     * Receives the value captured at each assignment, not a later read of syncState, so quick
     * successive changes are delivered in order as separate calls.
     */
    internal var onSyncStateObserver: ((state: SyncState) -> Unit)? = null
    /**
     * The initializer writes the backing field directly, so Waiting is never sent to the observer;
     * only the private setter broadcasts.
     */
    var syncState: SyncState = SyncState.Waiting
        private set(value) {
            field = value
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    onSyncStateObserver?.invoke(value)
                }
            }
        }

    /**
     * Holds the default until the first sync finishes; only the failure branch of sync() reads its
     * state.
     */
    var appUpdateInfo: SpoAppUpdateInfo = SpoAppUpdateInfo()

    /**
     * The update info is fetched after the data sync on both outcomes, so a successful sync also
     * refreshes appUpdateInfo.
     */
    internal fun sync() {
        syncState = SyncState.Syncing
        viewModelScope.launch {
            val success = dataSyncService.sync()
            appUpdateInfo = spoClient.getAppUpdateInfo()

            if (success) {
                // Assumes a successful sync leaves a main-space configuration; a null here throws
                // inside the coroutine and no final state is set.
                val appConfiguration = appConfigurationRepository.getForMainSpace()!!
                syncState = SyncState.Success(appConfiguration)
            } else {
                // A required update outranks any cache, so an outdated app with cached data still
                // ends in FailedForceUpdate.
                if (!success && appUpdateInfo.state == SpoAppUpdateInfo.State.AppUpdateRequired) {
                    syncState = SyncState.FailedForceUpdate
                    return@launch
                }

                val cacheAvailable = isCacheAvailable()
                if (cacheAvailable) {
                    val appConfiguration =
                        appConfigurationRepository.getForMainSpace()!!
                    syncState = SyncState.FailedButCacheIsAvailable(appConfiguration)
                } else {
                    syncState = SyncState.Failed
                }
            }
        }
    }

    /**
     * Needs both a stored main-space configuration and at least one element; a configuration with
     * zero elements still counts as no cache.
     */
    private suspend fun isCacheAvailable(): Boolean {
        if (!appConfigurationRepository.isAvailableForMainSpace()) {
            return false
        }
        if (elementRepository.count() == 0L) {
            return false
        }
        return true
    }

    fun navigate(navController: NavController, appConfiguration: AppConfiguration) {
        // Only navigate away while the sync screen is shown
        if (navController.currentDestination?.id != R.id.syncFragment) {
            return
        }

        viewModelScope.launch {
            // For example "item:42" becomes 42 and is looked up, while "item:abc" gives null from
            // toLongOrNull and skips the lookup.
            val deepLinkDestinationElement = deepLinkDestination?.let { temp ->
                val elementIdentifier = temp.removePrefix("item:")
                val id = elementIdentifier.toLongOrNull()
                id?.let {
                    elementRepository.findById(id)
                }
            }
            var openViewerElement: Element? = null
            // A StructureElement is shown itself; a Viewer element shows its first parent and is
            // opened in the viewer; any other element is shown itself if it has a detail
            // definition, else its first parent. A missing parent leaves this null.
            val popupNullableElement =
                deepLinkDestinationElement?.let {
                    when (it) {
                        is StructureElement -> it
                        else -> {
                            when (it.template.previewClickAction) {
                                Template.ClickAction.Viewer -> {
                                    openViewerElement = it
                                    elementRepository
                                        .findParentsOfChild(it.id).firstOrNull()
                                }
                                else -> {
                                    if (it.template.detailDefinition == null) {
                                        elementRepository
                                            .findParentsOfChild(it.id).firstOrNull()
                                    } else {
                                        it
                                    }
                                }
                            }
                        }
                    }
                }

            // Navigation must run on the main thread, while the repository lookups above run in
            // the launched coroutine.
            withContext(Dispatchers.Main) {
                val actionId = if (config.introConfig?.isEnabled == true) {
                    R.id.action_syncFragment_to_introFragment
                } else {
                    R.id.action_syncFragment_to_elementsContainerFragment
                }
                // The root container is navigated to first so it sits beneath the deep-linked
                // screen, which is pushed through the container's self action.
                if (popupNullableElement != null) {
                    navController.navigate(
                        actionId,
                        StructureContainerFragmentArgs.Builder(
                            appConfiguration.rootElement!!
                        ).build().toBundle()
                    )

                    navController.navigate(
                        StructureContainerFragmentDirections
                            .actionElementsContainerFragmentSelf(popupNullableElement)
                            .apply {
                                // Null unless the deep-linked element uses the Viewer click
                                // action.
                                setOpenViewerElement(openViewerElement)
                            }
                    )
                } else {
                    navController.navigate(
                        actionId,
                        StructureContainerFragmentArgs.Builder(
                            appConfiguration.rootElement!!
                        ).build().toBundle()
                    )
                }
            }
        }
    }
}
