/*
 * Holds a copy of the option items and binds each to an OptionsViewHolder, which reads the shared
 * theme and click handler from this adapter at bind time.
 */
package one.space.spapp.core.widgets.dialog.options.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.widgets.menu.MenuItem

class OptionsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<MenuItem> = mutableListOf()
    /**
     * Every change triggers a full rebind, since holders apply the theme only inside onBind.
     */
    var theme: AppTheme.AppThemeFilterSearch = AppTheme.AppThemeFilterSearch()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onOptionSelected: ((MenuItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        return OptionsViewHolder(parent,this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? OptionsViewHolder)?.let {
            it.onBind(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: List<MenuItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
