/*
 * Keeps the list of active filters shown as chips: set replaces the whole list, while remove,
 * called from a chip tap, drops one entry with a removal animation and reports the remaining
 * filters to its listener.
 */
package one.space.spapp.core.widgets.filtersearch.activefilters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.widgets.filtersearch.model.ActiveFilter

class ActiveFiltersAdapter(val appThemeFilterSearch: AppTheme.AppThemeFilterSearch)  :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val itemList: ArrayList<ActiveFilter> = arrayListOf()

    var onActiveFiltersChangedListener: ((activeFilters: List<ActiveFilter>) -> Unit)? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ActiveFilterViewHolder(this,
            appThemeFilterSearch,
            inflater,
            parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ActiveFilterViewHolder).onBind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Replaces the contents without calling the listener; only remove reports changes.
     */
    fun set(list: List<ActiveFilter>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    fun remove(item: ActiveFilter) {
        // Finds the first element equal to item, so with duplicates only that one goes; an item
        // not in the list gives -1 and fires no callback.
        val index = itemList.indexOf(item)
        if (index != -1) {
            itemList.removeAt(index)
            notifyItemRemoved(index)
            // Passes the adapter's own list rather than a copy, so later set or remove calls also
            // change what the listener holds.
            onActiveFiltersChangedListener?.invoke(itemList)
        }
    }
}
