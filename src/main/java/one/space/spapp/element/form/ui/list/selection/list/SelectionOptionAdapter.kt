/*
 * Keeps the options of one selection input, shows each through a SelectionOptionViewHolder and
 * applies the single or multiple selection rule when a row is tapped. setItems copies the option
 * references into its own list, so selectItem changes isSelected on those same SelectionOption
 * objects. It then notifies the changed rows, which rebinds them from the updated flags, and
 * passes the tapped option's value to the listener.
 */
package one.space.spapp.element.form.ui.list.selection.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import one.space.spapp.element.form.model.FormElement
import one.space.spapp.element.form.model.SelectionOption

internal class SelectionOptionAdapter(
    context: Context,
    private val formElement: FormElement,
    private val multipleSelection: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getFormElement() = formElement

    private val inflater = LayoutInflater.from(context)
    private val items = mutableListOf<SelectionOption>()
    private var onSelectedListener: ((value: Any?) -> Unit)? = null

    fun setOnSelectedListener(listener: (value: Any?) -> Unit) {
        this.onSelectedListener = listener
    }

    /**
     * Replaces the whole list and redraws every row, so any earlier selection state shown comes
     * only from the new options' own flags.
     */
    fun setItems(items: List<SelectionOption>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun selectItem(item: SelectionOption) {
        // If the option is not in the list, nothing changes and the listener is not called.
        val index = this.items.indexOf(item)
        if (index != -1) {
            val selectedItem = this.items[index]
            // Example: options A (selected) and B; tapping B clears A, notifies row 0, sets B,
            // notifies row 1 and sends B's value. Tapping B again keeps it selected and still
            // sends its value.
            if (!multipleSelection) {
                // Single selection: deselect every other selected option first
                this.items.forEachIndexed { itemIndex, currentItem ->
                    if (itemIndex != index && currentItem.isSelected) {
                        this.items[itemIndex].isSelected = false
                        notifyItemChanged(itemIndex, Object())
                    }
                }
                selectedItem.isSelected = true
            } else {
                // In multiple mode a tap toggles the option, and the listener still gets its value
                // when it is being deselected.
                selectedItem.isSelected = !item.isSelected
            }
            // The non-empty payload lets the default item animator rebind the same holder in place
            // rather than cross-fading a new one.
            notifyItemChanged(index, Object())
            this.onSelectedListener?.invoke(selectedItem.value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Turns off nested scrolling on the list these rows are created in.
        ViewCompat.setNestedScrollingEnabled(parent, false)
        return SelectionOptionViewHolder(inflater, parent, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list leave the holder unbound.
        if (position >= 0 && position < items.size) {
            val item = items[position]
            (holder as? SelectionOptionViewHolder)?.onBind(item)
        }
    }

    override fun getItemCount() = items.size
}
