/*
 * Shows a list of documents in a RecyclerView, driven by a DocumentsViewModel that belongs to the
 * parent fragment. Once the view exists, the fragment observes the view model's delete, search and
 * filter-dialog events, then collects the app configuration flow. Each configuration themes the
 * active-filters bar and builds a new adapter, refilled from the stored document list. Filters
 * chosen in the FilterDialog go both to the active-filters bar and to the adapter, and edits in
 * that bar apply its filters again. After each change to the shown items, either the empty-list
 * message or the list is made visible.
 */
package one.space.spapp.core.ui.documents.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.space.networking.ui.asset.p2f.PdfCacheManager
import one.space.networking.ui.asset.p2f.PdfViewerLauncher
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.ui.BaseFragment
import one.space.spapp.core.ui.documents.DocumentsViewModel
import one.space.spapp.core.ui.elements.content.ElementListFilter
import one.space.spapp.core.ui.elements.content.ElementListSort
import one.space.spapp.core.widgets.filtersearch.activefilters.ActiveFiltersView
import one.space.spapp.core.widgets.filtersearch.model.ActiveFilter
import one.space.spapp.core.widgets.filtersearch.popup.FilterDialog

open class DocumentsListFragment
    : BaseFragment() {

    // The view model is scoped to the parent fragment, so requireParentFragment throws if this
    // fragment is not nested, and fragments under the same parent share one view model.
    protected val documentsViewModel by viewModels<DocumentsViewModel>(ownerProducer = { this.requireParentFragment() })
    // Assigned only in refreshContent, after the first app configuration arrives.
    protected lateinit var documentsListAdapter: DocumentsListAdapter
    // The documents shown; kept here so that they can be set before the adapter exists and
    // survive a new adapter.
    private var documentsList: List<DocumentsListItem> = emptyList()
    // Filter-search theme from the latest configuration; null until the first emission, and passed
    // on as is to the active-filters bar and the filter dialog.
    private var appThemeFilterSearch: AppTheme.AppThemeFilterSearch? = null

    // Kept so that a new request can dismiss the dialog already showing before another one is
    // created.
    private var filterDialog: FilterDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.spapp_documents_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeViewModel()

        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            val appConfig =
                documentsViewModel.getAppConfiguration(documentsViewModel.config.spaceConfig.mainSpace)
            appConfig.collect { appConfiguration ->
                appThemeFilterSearch = appConfiguration?.theme?.filterSearch

                requireView().findViewById<ActiveFiltersView>(R.id.activeFiltersView)
                    .setup(appThemeFilterSearch)

                withContext(Dispatchers.Main) {
                    val appThemeDocuments = appConfiguration?.theme?.documents
                        ?: AppTheme.AppThemeDocuments()

                    // Every configuration emission builds a new adapter and fills it with the
                    // current documents.
                    refreshContent(appThemeDocuments)
                }
            }
        }
        // Each active filter may carry several ElementListFilters; they are flattened into one
        // list, so two entries with one filter each give two filters. Only filters are passed
        // here, no sort key.
        requireView().findViewById<ActiveFiltersView>(R.id.activeFiltersView)
            .onActiveFiltersChangedListener = { activeFilters ->
                val selectedFilters = activeFilters.map { filter ->
                    filter.elementListFilters
                }.flatten()
                documentsListAdapter.applyFilterSort(selectedFilters)
                setEmptyListVisibility()
            }
    }

    // All observers are bound to viewLifecycleOwner and read each event through
    // contentIfNotHandled, so an event that has already been handled is not acted on again.
    private fun subscribeViewModel() {
        documentsViewModel.onDeleteSelected.apply {
            observe(viewLifecycleOwner, Observer { event ->
                event.contentIfNotHandled?.let {
                    // The selected documents are read before deleteSelectedItems removes them from
                    // the adapter.
                    val selectedItems = documentsListAdapter.getSelectedItems().map {
                        it.documentInformation
                    }
                    PdfCacheManager.init(
                        requireContext(),
                        documentsViewModel.viewModelScope,
                        documentsViewModel.spoClient
                    ).deleteDocuments(
                        selectedItems
                    )
                    documentsListAdapter.deleteSelectedItems()
                    // The stored list is synced from the adapter so that an adapter rebuilt by a
                    // later configuration does not bring deleted items back.
                    documentsList = documentsListAdapter.getAll().toList()
                }
            })
        }

        documentsViewModel.onApplySearchFilter.apply {
            observe(viewLifecycleOwner, Observer { event ->
                event?.contentIfNotHandled?.let {
                    documentsListAdapter.applySearchFilter(it)
                    setEmptyListVisibility()
                }
            })
        }

        documentsViewModel.onShowFilterSearch.apply {
            observe(viewLifecycleOwner, Observer { event ->
                if (isResumed) {
                    // contentIfNotHandled is only read while the fragment is resumed, so an event
                    // arriving otherwise stays unhandled.
                    event.contentIfNotHandled?.let {
                        showFilterDialog()
                    }
                }
            })
        }
    }

    private fun showFilterDialog() {
        filterDialog?.let {
            it.dismiss()
            filterDialog = null
        }

        // The dialog opens with no search text and no filters, and offers the view model's sort
        // keys.
        filterDialog = FilterDialog.initialize(
            appThemeFilterSearch,
            search = null,
            sortKeys = documentsViewModel.getSortKeys().toList(),
            filters = emptyList()
        )
        filterDialog?.show(childFragmentManager, FilterDialog::class.java.simpleName)

        // Two results are built from the checked options. The bar gets one ActiveFilter per
        // checked option. The adapter gets one ElementListFilter per filter that has any checked
        // option. For example, a filter with options a and b both checked gives two bar entries
        // and one adapter filter holding [a, b]. The search text is not used.
        filterDialog?.onViewResultsListener = { sampleSearchText, sortKeys, appliedFilters ->
            val activeFilters = mutableListOf<ActiveFilter>()
            for (filter in appliedFilters) {
                for (option in filter.options.filter { it.isChecked }) {
                    activeFilters.add(
                        ActiveFilter(
                            option.name, listOf(
                                ElementListFilter(
                                    filter.by,
                                    listOf(option.name)
                                )
                            )
                        )
                    )
                }
            }

            // Set the active filters
            val activeFiltersView = requireView().findViewById<ActiveFiltersView>(R.id.activeFiltersView)
            activeFiltersView.set(activeFilters)

            val selectedFilters = appliedFilters.mapNotNull { filter ->
                val selectedOptions = filter.options.filter { it.isChecked }
                // A filter with no checked options is dropped rather than passed on as an empty
                // filter.
                if (selectedOptions.isEmpty()) {
                    null
                } else {
                    ElementListFilter(filter.by, selectedOptions.map { it.name })
                }
            }
            val selectedSortKey = sortKeys.find { it.isSelected }
            if (::documentsListAdapter.isInitialized) {
                // The sort comes from the first key marked selected; when none is, null is passed.
                documentsListAdapter.applyFilterSort(
                    selectedFilters,
                    selectedSortKey?.let { ElementListSort(selectedSortKey.by, selectedSortKey.descending) })
                setEmptyListVisibility()
            }
        }
    }

    // Builds a fresh adapter on each call, so selection state from the previous adapter is not
    // kept. It is then refilled from documentsList.
    private fun refreshContent(appThemeDocuments: AppTheme.AppThemeDocuments) {
        requireView().findViewById<TextView>(R.id.emptyListMessage).setTextColor(appThemeDocuments.inactiveForegroundColor.color)
        documentsListAdapter = DocumentsListAdapter(appThemeDocuments)
            .apply {
                // A tap opens the document in the PDF viewer; selection-mode changes are reported
                // to the view model.
                onItemClickListener = { item, _ ->
                    PdfViewerLauncher.launch(
                        documentsViewModel.spoClient, item.documentInformation
                    )
                }
                onSelectionChangedListener = { selectionMode ->
                    documentsViewModel.changeSelectionMode(selectionMode)
                }
            }
        requireView().findViewById<RecyclerView>(R.id.documentsRecyclerView).adapter =
            documentsListAdapter
        setDocumentsList(documentsList)
    }

    private fun setEmptyListVisibility() {
        // itemCount reflects the adapter after filtering, so a filter that matches nothing also
        // shows the empty message.
        if (documentsListAdapter.itemCount == 0) {
            requireView().findViewById<TextView>(R.id.emptyListMessage).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.documentsRecyclerView).visibility =
                View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.emptyListMessage).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.documentsRecyclerView).visibility =
                View.VISIBLE
        }
    }

    // Before refreshContent has run, the list is only kept until the adapter exists.
    fun setDocumentsList(list: List<DocumentsListItem>) {
        // Stored first, so that a list given before the adapter exists is applied later by
        // refreshContent.
        documentsList = list
        if (!::documentsListAdapter.isInitialized) return
        documentsListAdapter.set(list)
        setEmptyListVisibility()
    }
}
