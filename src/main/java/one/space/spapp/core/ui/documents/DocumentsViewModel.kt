/*
 * Holds state for the documents screen: the selection-mode flag and one-off requests (delete
 * selected, apply search text, show filter search) go into LiveData that observers read. It also
 * serves a fixed list of sort options. The app's injector fills the dependencies at construction,
 * then config lookups go through the use case and visits are reported to the tracker.
 */
package one.space.spapp.core.ui.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import one.space.networking.core.SpoClient
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.SpAppTracker
import one.space.spapp.core.SpAppTracker.TrackingEvent.NavigationEvent.DownloadOverviewScreenEvent
import one.space.spapp.core.SpAppTracker.TrackingEvent.NavigationEvent.LifecycleType
import one.space.spapp.core.SpAppTracker.TrackingEvent.NavigationEvent.ParameterKey
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase
import one.space.spapp.core.util.Event
import one.space.spapp.core.widgets.filtersearch.model.SortKey

class DocumentsViewModel : ViewModel() {
	/**
	 * Starts as false, so observers see non-selecting mode until changeSelectionMode is called.
	 */
	private val _onSelectionModeChanged = MutableLiveData(false)
	val onSelectionModeChanged: LiveData<Boolean> get() = _onSelectionModeChanged

	private val _onDeleteSelected = MutableLiveData<Event<Boolean>>()
	val onDeleteSelected: LiveData<Event<Boolean>> get() = _onDeleteSelected
	
	private val _onApplySearchFilter = MutableLiveData<Event<String>>()
	val onApplySearchFilter: LiveData<Event<String>> get() = _onApplySearchFilter
	
	private val _onShowFilterSearch = MutableLiveData<Event<Boolean>>()
	val onShowFilterSearch: LiveData<Event<Boolean>> get() = _onShowFilterSearch
	
	/**
	 * The boolean is true exactly for the descending labels, and each sort field appears once per
	 * direction.
	 */
	private val sortKeys = listOf(
		SortKey("By title (ascending)", false, "title"),
		SortKey("By title (descending)", true, "title"),
		SortKey("By created date (ascending)", false, "createdDate"),
		SortKey("By created date (descending)", true, "createdDate"),
		SortKey("By size (ascending)", false, "fileSize"),
		SortKey("By size (descending)", true, "fileSize")
	)
	
	fun getSortKeys(): List<SortKey> = sortKeys
	
	@Inject
	lateinit var config: SpAppConfig
	
	@Inject
	lateinit var spoClient: SpoClient
	
	@Inject
	lateinit var tracker: SpAppTracker
	
	/**
	 * The lateinit field declared below has no initializer, so the value injected here is not
	 * overwritten afterwards.
	 */
	init {
		SpApp.di.inject(this)
	}
	
	@Inject
	lateinit var appConfigurationGetUseCase: AppConfigurationGetUseCase
	
	suspend fun getAppConfiguration(space: String): Flow<AppConfiguration?> {
		return appConfigurationGetUseCase(space)
	}
	
	/**
	 * LiveData.value may only be set on the main thread, so this setter and the ones below must be
	 * called from it.
	 */
	fun changeSelectionMode(isSelecting: Boolean) {
		_onSelectionModeChanged.value = isSelecting
	}
	
	fun deleteSelected() {
		_onDeleteSelected.value = Event(true)
	}
	
	fun applySearchFilter(text: String) {
		_onApplySearchFilter.value = Event(text)
	}
	
	fun showFilterSearch() {
		_onShowFilterSearch.value = Event(true)
	}
	
	/**
	 * Sends Opened for true and Closed otherwise, with the fragment's simple class name (empty if
	 * null) and a fixed title.
	 */
	private fun track(opened: Boolean) {
		tracker.trackEvent(
			DownloadOverviewScreenEvent(
				when(opened) {
					true -> LifecycleType.Opened
					else -> LifecycleType.Closed
				},
				mapOf(
					ParameterKey.ScreenClass.name to (DocumentsFragment::class.simpleName ?: ""),
					ParameterKey.ScreenTitle.name to "Downloads"
				)
			)
		)
	}
	
	fun trackOpened() {
		track(true)
	}
	
	fun trackClosed() {
		track(false)
	}
}
