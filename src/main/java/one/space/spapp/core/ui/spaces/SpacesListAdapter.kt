/*
 * Feeds a RecyclerView with Space rows from a private list, creating one SpacesListItemViewHolder
 * per row. The click and pin callbacks and the theme are stored here and read by each holder when
 * it binds. Changes to them show up on visible rows only after a rebind, which set() and
 * applyTheme() trigger for every row.
 */
package one.space.spapp.core.ui.spaces

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.domain.model.Space

class SpacesListAdapter(val viewModel: SpacesViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemList = ArrayList<Space>()
    internal var onItemClickListener: ((item: Space) -> Unit)? = null

    internal var onPinSpaceObserver: ((Space) -> Unit)? = null
    internal var onUnpinSpaceObserver: ((Space) -> Unit)? = null

    internal var theme: AppTheme.AppThemeMenu? = null

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return SpacesListItemViewHolder(parent, this)
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as SpacesListItemViewHolder).hold(itemList[position])
    }

    /**
     * Replaces the whole list and redraws every row. Elements are copied into itemList, so later
     * changes to the passed collection are not seen until set() is called again.
     */
    fun set(newList: Collection<Space>){
        itemList.clear()
        itemList.addAll(newList)
        notifyDataSetChanged()
    }

    fun applyTheme(theme: AppTheme.AppThemeMenu){
        this.theme = theme
        notifyDataSetChanged()
    }
}
