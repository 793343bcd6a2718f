/*
 * Holds the menu items and the active position, and creates one of two holder types depending on
 * orientation. The holders read activePos, config and onClickObserver back from this adapter when
 * they bind and when clicked, which is why changing config or orientation rebinds everything. The
 * active item is tracked by position; setActiveItem first looks up the position by id.
 * setMenuItemList replaces the items but leaves activePos as it was.
 */
package one.space.spapp.core.widgets.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import one.space.spapp.core.widgets.menu.MenuAppearanceConfig
import one.space.spapp.core.widgets.menu.MenuItem

internal class MenuListAdapter(context: Context) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Filled by copying in setMenuItemList, so later changes to the caller's list do not show
     * here.
     */
    private val entryList = ArrayList<MenuItem>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Called by the holders only when a click selects an item that was not already active.
     */
    var onClickObserver: ((MenuItem) -> Unit)? = null

    var config: MenuAppearanceConfig = MenuAppearanceConfig()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var orientation: MenuListView.Orientation = MenuListView.Orientation.Vertical
        set(value) {
            field = value
            // The holder class depends on orientation, so getItemViewType changes with it and
            // holders of the other class are not reused.
            notifyDataSetChanged()
        }

    /**
     * Index into entryList, or -1 when nothing is active.
     */
    internal var activePos = -1
        private set

    init {
        // The stable ids come from getItemId, which hashes each item's id.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Vertical builds MenuListPopViewHolder and Horizontal builds MenuListBottomViewHolder;
        // onBindViewHolder casts the same way.
        return when (orientation) {
            MenuListView.Orientation.Vertical -> {
                MenuListPopViewHolder(this, inflater, parent)
            }
            MenuListView.Orientation.Horizontal -> {
                MenuListBottomViewHolder(this, inflater, parent)
            }
        }
    }

    override fun getItemCount(): Int {
        return entryList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (orientation) {
            MenuListView.Orientation.Vertical -> 0
            MenuListView.Orientation.Horizontal -> 1
        }
    }

    override fun getItemId(position: Int): Long {
        return entryList[position].id.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (orientation) {
            MenuListView.Orientation.Vertical -> {
                (holder as? MenuListPopViewHolder)?.onBind(entryList[position])
            }
            MenuListView.Orientation.Horizontal -> {
                (holder as? MenuListBottomViewHolder)?.onBind(entryList[position])
            }
        }
    }

    /**
     * Linear scan by id that returns the first match, or -1 when the list is empty or no id
     * matches.
     */
    private fun findPositionForItem(menuEntry: MenuItem): Int {
        var pos = -1
        val size = entryList.size
        if (size > 0) {
            for (i in 0..size - 1) {
                val entry = entryList[i]
                if (entry.id == menuEntry.id) {
                    pos = i
                    break
                }
            }
        }

        return pos
    }

    fun setActiveItem(menuEntry: MenuItem) {
        val pos = findPositionForItem(menuEntry)
        setActiveItemByPos(pos)
    }

    fun setActiveItemByPos(pos: Int) {
        // A -1 position is ignored, so an item not in the list leaves the active item unchanged.
        // Both the old and new rows are marked changed so the old one loses its highlight.
        if (pos != -1 && pos != activePos) {
            notifyItemChanged(activePos)
            activePos = pos
            notifyItemChanged(activePos)
        }
    }

    fun setAllMenuItemsInactive() {
        // The rebind runs on a later layout pass, so it already reads the -1 set below.
        notifyItemChanged(activePos)
        activePos = -1
    }

    val activeItem: MenuItem?
        get() = if (activePos != -1 && entryList.size > activePos) {
            entryList[activePos]
        } else null

    fun setMenuItemList(menuItemList: List<MenuItem>) {
        entryList.clear()
        entryList.addAll(menuItemList)
        notifyDataSetChanged()
    }
}
