/*
 * Binds one date input row: the label in the form element's label colour, the item's current date
 * text, and a tap that asks the adapter to open the picker, which rebinds this row once a value is
 * chosen.
 */
package one.space.spapp.element.form.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.spapp_element_form_date.*
import one.space.spapp.element.form.R
import one.space.spapp.element.form.model.FormInput

class FormDateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val adapter: FormAdapter
) : RecyclerView.ViewHolder(
    inflater.inflate(R.layout.spapp_element_form_date, parent, false)
), LayoutContainer {

    /**
     * Lets the synthetic view lookups resolve inside this row.
     */
    override val containerView = itemView

    fun onBind(item: FormInput.FormDateInput) {
        formDateInputLabel.text = item.label
        formDateInputLabel.setTextColor(adapter.formElement.formLabelTextColor)
        formDateInputView.text = item.date
        formDateInputView.setOnClickListener {
            adapter.pickDate(item)
        }
    }
}
