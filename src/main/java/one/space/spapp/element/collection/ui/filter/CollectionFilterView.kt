/*
 * A compound view that shows a filter header and a strip of active-filter chips, and opens a
 * FilterDialog when tapped. setup must run first: it stores the theme, search, sort keys and
 * filters that seed each dialog, and routes the strip's change callback to
 * onActiveFiltersChangedListener. When the dialog reports results, the view builds one chip for
 * non-empty search text and one per checked option, shows them in the strip, keeps the returned
 * filters for the next dialog, and passes the results to onViewResultsListener.
 */
package one.space.spapp.element.collection.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import one.space.spapp.core.domain.model.AppTheme.AppThemeFilterSearch
import one.space.spapp.core.ui.elements.content.ElementListFilter
import one.space.spapp.core.widgets.filtersearch.activefilters.ActiveFiltersView
import one.space.spapp.core.widgets.filtersearch.model.ActiveFilter
import one.space.spapp.core.widgets.filtersearch.model.Filter
import one.space.spapp.core.widgets.filtersearch.model.Search
import one.space.spapp.core.widgets.filtersearch.model.SortKey
import one.space.spapp.core.widgets.filtersearch.popup.FilterDialog
import one.space.spapp.element.collection.R

class CollectionFilterView : RelativeLayout {

    /**
     * Every constructor delegates down to the three-argument one, so inflation and initView run
     * exactly once whichever one the framework calls.
     */
    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // The layout is attached to this view before initView, so findViewById here and in later
        // methods finds filterHeader and activeFiltersView.
        inflate(context, R.layout.spapp_element_collection_filter, this)
        initView(context)
    }

    private fun initView(context: Context) {
        findViewById<AppCompatTextView>(R.id.filterHeader).apply {
            // The headline is formatted with an empty string as its argument.
            text =
                context.getString(R.string.spapp_element_collection_filter_headline, "")
        }
        // The whole view is the tap target for opening the dialog.
        this.setOnClickListener {
            showFilterDialog()
        }
    }

    var onActiveFiltersChangedListener: ((activeFilters: List<ActiveFilter>) -> Unit)? = null
    var onViewResultsListener: ((search: Search?, sortKeys: List<SortKey>, filter: List<Filter>) -> Unit)? =
        null

    private var search: Search? = null
    private var sortKeys: List<SortKey> = emptyList()
    /**
     * Replaced with the dialog's returned filters after each result, so the next dialog reopens
     * with the last checked options; search and sortKeys change only through setup.
     */
    private var filters: List<Filter> = emptyList()
    private var appThemeFilterSearch: AppThemeFilterSearch? = null

    fun setup(
        appThemeFilterSearch: AppThemeFilterSearch?,
        search: Search?,
        sortKeys: List<SortKey>,
        filters: List<Filter>
    ) {
        this.search = search
        this.sortKeys = sortKeys
        this.filters = filters
        this.appThemeFilterSearch = appThemeFilterSearch
        findViewById<ActiveFiltersView>(R.id.activeFiltersView).setup(appThemeFilterSearch)
        // Changes reported by the strip are forwarded as they come; nothing is forwarded when no
        // outer listener is set.
        findViewById<ActiveFiltersView>(R.id.activeFiltersView).onActiveFiltersChangedListener =
            {
                onActiveFiltersChangedListener?.invoke(it)
            }
    }

    private var filterDialog: FilterDialog? = null

    private fun showFilterDialog() {
        // The dialog needs a fragment manager, so when the context is not an AppCompatActivity the
        // tap does nothing.
        val context = context ?: return
        val manager = (context as? AppCompatActivity)?.supportFragmentManager ?: return

        // Any previous dialog is dismissed first, so at most one dialog from this view is open.
        filterDialog?.dismiss()
        filterDialog = null
        // When initialize returns null, nothing is shown and filterDialog stays null.
        filterDialog =
            FilterDialog.initialize(appThemeFilterSearch, search, sortKeys, filters)?.apply {
                this.show(manager, FilterDialog::class.java.simpleName)
                this.onViewResultsListener = { search: Search?, sortKeys: List<SortKey>, filters: List<Filter> ->
                    val activeFilters = mutableListOf<ActiveFilter>()
                    if (search != null && search.searchText.isNotEmpty()) {
                        // The search chip is labelled with the text in quotes and holds one
                        // ElementListFilter per field in search.by; searching red by title and
                        // tags gives one chip with two filters, each matching red.
                        activeFilters.add(0,
                            ActiveFilter("\"${search.searchText}\"", search.by.map {
                                ElementListFilter(
                                    it,
                                    listOf(search.searchText)
                                )
                            })
                        )
                    }
                    filters.forEach { filter ->
                        filter.options.filter {
                            // Each checked option becomes its own chip filtering filter.by for
                            // that option's name, so two checked options in one filter yield two
                            // chips.
                            it.isChecked
                        }.forEach { option ->
                            activeFilters.add(
                                ActiveFilter(option.name, listOf(
                                    ElementListFilter(filter.by, listOf(option.name)))
                                )
                            )
                        }
                    }
                    findViewById<ActiveFiltersView>(R.id.activeFiltersView).set(activeFilters)
                    this@CollectionFilterView.filters = filters
                    this@CollectionFilterView.onViewResultsListener?.invoke(search, sortKeys, filters)
                }
            }
    }
}
