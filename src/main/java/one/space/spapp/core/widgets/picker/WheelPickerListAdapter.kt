/*
 * Adapter for a list of picker items that can be replaced as a whole. Any change to the list or to
 * the text color rebinds every row. Each holder reads the color and the click callback back from
 * this adapter when it is bound.
 */
package one.space.spapp.core.widgets.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WheelPickerListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onClickItemListener: ((item: WheelPickerItem) -> Unit)? = null

    private val itemList = ArrayList<WheelPickerItem>()

    var textColor: Int = 0xff324550.toInt()
            set(value) {
            field = value
                // Every row reads textColor in onBind, so all rows must be rebound for the new
                // color to show.
                notifyDataSetChanged()
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WheelPickerViewHolder {
        val inflated = LayoutInflater.from(parent.context)
        return WheelPickerViewHolder(this, inflated, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WheelPickerViewHolder -> {
                holder.onBind(itemList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun set(list: List<WheelPickerItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }
}
