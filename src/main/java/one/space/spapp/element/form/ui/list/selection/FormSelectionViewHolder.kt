/*
 * Renders one selection input of a form as a label above a nested list of options and reports each
 * chosen option's value to the listener given at bind time. Each onBind styles the label from the
 * form element, attaches the given recycled view pool to the nested list on the first bind only,
 * then builds a new SelectionOptionAdapter and fills it with the input's options. Row taps go
 * through that adapter's selectItem, which calls back into the wrapped listener.
 */
package one.space.spapp.element.form.ui.list.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.spapp_element_form_selection.*

import one.space.spapp.element.form.R
import one.space.spapp.element.form.model.FormInput
import one.space.spapp.element.form.ui.list.FormAdapter
import one.space.spapp.element.form.ui.list.selection.list.SelectionOptionAdapter

internal class FormSelectionViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        private val adapter: FormAdapter,
        private val viewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(
        inflater.inflate(
                R.layout.spapp_element_form_selection,
                parent,
                false
        )
),
        LayoutContainer {

    override val containerView: View
        get() = itemView

    /**
     * Also acts as the first-bind marker: it stays uninitialized until the first onBind, so the
     * pool check below runs only once per holder.
     */
    private lateinit var selectionOptionsAdapter: SelectionOptionAdapter

    fun onBind(
            item: FormInput.FormSelectionInput,
            onValueChangedListener: (value: Any?) -> Unit
    ) {
        // Required inputs have their label formatted into the required-string resource; otherwise
        // the label is shown as is.
        this.formSelectionInputLabel.text =
                if (item.required) {
                    containerView.context.getString(R.string.spapp_element_form_required, item.label)
                } else {
                    item.label
                }
        this.formSelectionInputLabel.setTextColor(adapter.formElement.formLabelTextColor)

        // The pool is set up once per holder. The nested adapter is built on every bind, so it
        // takes the current input's single/multiple mode and form.
        if (!this::selectionOptionsAdapter.isInitialized) {
            this.formSelectionRecyclerView.setRecycledViewPool(viewPool)
        }
        this.selectionOptionsAdapter = SelectionOptionAdapter(itemView.context, adapter.formElement, item.selectionMultiple)

        // Each selection forwards only the option's value, not the option itself.
        this.selectionOptionsAdapter.setOnSelectedListener { onValueChangedListener(it) }
        this.formSelectionRecyclerView.adapter = selectionOptionsAdapter
        // Items are set after the adapter is attached, so notifyDataSetChanged reaches the list
        // that shows them.
        this.selectionOptionsAdapter.setItems(item.selectionOptions)
    }
}
