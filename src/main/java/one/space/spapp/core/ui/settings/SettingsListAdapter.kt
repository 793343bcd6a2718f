/*
 * Feeds SettingsListItem entries into a RecyclerView, giving each row the shared list-item layout
 * and a SettingsListItemViewHolder that reads theme data through this adapter's viewModel.
 */
package one.space.spapp.core.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import one.space.spapp.core.R

class SettingsListAdapter(
    internal val viewModel: SettingsViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var onItemClickListener: ((
        settingsListItem: SettingsListItem,
        view: View,
    ) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.spapp_settings_list_item,
                parent,
                false,
            )
        return SettingsListItemViewHolder(
            view = view,
            adapter = this,
        )
    }

    private val itemList = ArrayList<SettingsListItem>()

    override fun getItemCount(): Int = itemList.size

    /**
     * The cast holds because onCreateViewHolder ignores viewType and always builds a
     * SettingsListItemViewHolder.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (viewHolder as SettingsListItemViewHolder).hold(
            item = itemList[position]
        )
    }

    /**
     * Replaces the whole list with the contents of newList and redraws every row; an empty
     * collection clears the list.
     */
    fun set(
        newList: Collection<SettingsListItem>,
    ) {
        itemList.clear()
        itemList.addAll(newList)
        notifyDataSetChanged()
    }
}
