/*
 * Flattens an optional search field, a list of sort keys and a list of filters into one
 * RecyclerView list of typed rows for the filter popup. setData stores the three sources, and
 * update rebuilds the row list from them. Each row type maps to a view-type constant, a view
 * holder and an onBind call. The holders call back into onFilterUpdated, onSearchUpdated and
 * onSortUpdated, which edit the cached model objects in place. Only the sort callback redraws a
 * row.
 */
package one.space.spapp.core.widgets.filtersearch.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.widgets.filtersearch.model.Filter
import one.space.spapp.core.widgets.filtersearch.model.Search
import one.space.spapp.core.widgets.filtersearch.model.SortKey
import one.space.spapp.core.widgets.filtersearch.popup.sort.SortViewHolder

internal class FilterAdapter(
    val appThemeFilterSearch: AppTheme.AppThemeFilterSearch?,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * These are kept so the callbacks can find and edit the same objects the rows were built from.
     */
    var cachedSearch: Search? = null
    var cachedSortKeys: List<SortKey> = mutableListOf()
    var cachedFilters: List<Filter> = mutableListOf()

    private val itemList: MutableList<AdapterItem> = mutableListOf()

    init {
        // getItemId below uses each row object's hashCode, and every update creates new row
        // objects, so the ids follow the row objects rather than the data.
        setHasStableIds(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Keeps up to ten off-screen rows bound, so they are not rebound when they scroll back.
        recyclerView.setItemViewCacheSize(10)
    }

    fun setData(search: Search?, sortKeys: List<SortKey>, data: List<Filter>) {
        cachedSearch = search
        cachedSortKeys = sortKeys
        cachedFilters = data

        update()
    }

    private fun update() {
        itemList.clear()

        // The order of adds is the display order. For example, a search, two sort keys and filters
        // with three and two options give 1 + 1 + (1 + 3) + (1 + 2) = 9 rows.
        cachedSearch?.let { itemList.add(AdapterItem.Search(it)) }

        // All sort keys share one row, which is left out when there are none.
        if (cachedSortKeys.isNotEmpty()) {
            itemList.add(AdapterItem.Sort(cachedSortKeys))
        }

        cachedFilters.forEach {
            itemList.add(AdapterItem.Header(it))
            // Each option gets its own checkbox row, which holds the filter and the option's index
            // rather than the option itself.
            itemList.addAll(it.options.mapIndexed { index, _ -> AdapterItem.Checkbox(it, index) })
        }

        notifyDataSetChanged()
    }

    internal fun onFilterUpdated(filter: Filter) {
        // indexOf relies on Filter equality. When nothing matches it returns -1, getOrNull yields
        // null and nothing happens. No notify follows, because the checkbox already shows its new
        // state.
        val index = cachedFilters.indexOf(filter)
        cachedFilters.getOrNull(index)?.let {
            it.options = filter.options
            // It is already updated
        }
    }

    internal fun onSearchUpdated(search: Search) {
        cachedSearch = search

        // It is updated in place
    }

    internal fun onSortUpdated(sortKey: SortKey) {
        // Single selection: every key is cleared first, then only the key equal to sortKey is set,
        // so an unmatched key leaves none selected.
        cachedSortKeys.forEach { it.isSelected = false }

        val index = cachedSortKeys.indexOf(sortKey)
        cachedSortKeys.getOrNull(index)?.let {
            it.isSelected = true
        }

        itemList.filterIsInstance<AdapterItem.Sort>().firstOrNull()?.let {
            it.source = cachedSortKeys

            notifyItemChanged(itemList.indexOf(it))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown view types, such as the -1 from getItemViewType, fall back to a header holder.
        return when (viewType) {
            AdapterItem.HEADER -> FilterHeaderViewHolder(inflater, parent, this)
            AdapterItem.SEARCH -> FilterSearchViewHolder(inflater, parent, this)
            AdapterItem.SORT -> SortViewHolder(inflater, parent, this)
            AdapterItem.CHECKBOX -> FilterCheckboxViewHolder(inflater, parent, this)
            else -> FilterHeaderViewHolder(inflater, parent, this)
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        return if (position < itemList.size) {
            when (itemList[position]) {
                is AdapterItem.Header -> AdapterItem.HEADER
                is AdapterItem.Search -> AdapterItem.SEARCH
                is AdapterItem.Sort -> AdapterItem.SORT
                is AdapterItem.Checkbox -> AdapterItem.CHECKBOX
            }
        } else - 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList.getOrNull(position)
        // These casts hold only while getItemViewType and onCreateViewHolder pair each row type
        // with the same holder class.
        when (item) {
            is AdapterItem.Header -> (holder as FilterHeaderViewHolder).onBind(item.source)
            is AdapterItem.Search -> (holder as FilterSearchViewHolder).onBind(item.source)
            is AdapterItem.Sort -> (holder as SortViewHolder).onBind(item.source)
            is AdapterItem.Checkbox -> (holder as FilterCheckboxViewHolder).onBind(item.source, item.optionIndex)
            null -> Unit
        }
    }

    override fun getItemId(position: Int): Long {
        return if (position < itemList.size) {
            itemList[position].hashCode().toLong()
        } else -1L
    }

    // ------ Adapter items ----------------

    internal sealed class AdapterItem {
        class Search(val source: one.space.spapp.core.widgets.filtersearch.model.Search) : AdapterItem()
        /**
         * source is a var so that onSortUpdated can reassign it before redrawing the row.
         */
        class Sort(var source: List<SortKey>) : AdapterItem()
        class Header(val source: Filter) : AdapterItem()
        class Checkbox(val source: Filter, val optionIndex: Int) : AdapterItem()

        companion object {
            const val SEARCH = 1
            const val SORT = 2
            const val HEADER = 0
            const val CHECKBOX = 3
        }
    }
}
