/*
 * Binds one picker item to a row's text view. The text color and the click callback are taken from
 * the owning adapter at bind time.
 */
package one.space.spapp.core.widgets.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.spapp_picker_list_item.*
import one.space.spapp.core.R

class WheelPickerViewHolder(private val adapter: WheelPickerListAdapter, inflater: LayoutInflater, parent: ViewGroup)
    : RecyclerView.ViewHolder(inflater.inflate(R.layout.spapp_picker_list_item, parent, false)),
    LayoutContainer {

    override val containerView: View
        get() = itemView

    fun onBind(item: WheelPickerItem) {
        pickerTextView.text = item.text
        pickerTextView.setTextColor(adapter.textColor)
        // When a string resource is set, it overrides the plain text assigned above.
        item.textRes?.let { pickerTextView.setText(it) }
        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows.
        containerView.setOnClickListener {
            adapter.onClickItemListener?.invoke(item)
        }

    }

}
