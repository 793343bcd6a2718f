/*
 * Shows one selection option as a label and a checkbox coloured from the adapter's form element.
 * The checkbox itself does not take clicks; a tap anywhere on the row goes to an adapter's
 * selectItem, which updates the option's state and notifies the row, and the rebind then shows the
 * new checked state.
 */
package one.space.spapp.element.form.ui.list.selection.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.spapp_element_form_selection_option.*

import one.space.spapp.core.util.applyButtonTintColors
import one.space.spapp.element.form.R
import one.space.spapp.element.form.model.SelectionOption

internal class SelectionOptionViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val adapter: SelectionOptionAdapter
) : RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.spapp_element_form_selection_option,
        parent,
        false
    )
),
    LayoutContainer {

    override val containerView: View
        get() = itemView

    fun onBind(item: SelectionOption) {
        this.selectionLabelTextView.text = item.label
        this.selectionLabelTextView.setTextColor(adapter.getFormElement().formBodyTextColor)
        this.selectionCheckBox.applyButtonTintColors(adapter.getFormElement().formInputActiveCheckmarkColor, adapter.getFormElement().formInputInactiveCheckmarkColor)
        // Both the selected and checked states mirror the model flag, so the tint colours and the
        // check mark agree.
        this.selectionCheckBox.isSelected = item.isSelected
        this.selectionCheckBox.isChecked = item.isSelected
        this.selectionCheckBox.isClickable = false

        // The listener is replaced on every bind, so it always captures this bind's option.
        containerView.setOnClickListener {
            // Prefers the adapter now attached to the parent list over the one given at
            // construction, since the enclosing holder builds a new adapter on every bind and this
            // row may come from the shared pool.
            val current = (containerView.parent as? RecyclerView)?.adapter as? SelectionOptionAdapter ?: adapter
            current.selectItem(item)
        }
    }
}
