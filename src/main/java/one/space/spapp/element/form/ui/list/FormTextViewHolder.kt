/*
 * Binds one text input of a form to a Material text field whose value lives in the shared
 * FormAdapter under the item's targetProperty. Each bind first detaches the previous bind's
 * watcher, loads the stored value into the field, and only then attaches a new watcher that writes
 * edits back. That watcher stores non-empty text and removes the key when the text becomes empty.
 * refreshContainer recolors the card and shows or hides the clear button, and runs on bind, on
 * focus change and after every edit.
 */
package one.space.spapp.element.form.ui.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.core.util.afterTextChanged
import one.space.spapp.core.util.setRoundedBackground
import one.space.spapp.element.form.R
import one.space.spapp.element.form.model.FormInput

class FormTextViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val adapter: FormAdapter)
    : RecyclerView.ViewHolder(inflater.inflate(R.layout.spapp_element_form_text, parent, false)),
    LayoutContainer {

    override val containerView: View
        get() = itemView

    /**
     * Kept between binds only so the next onBind can detach it before the holder is reused for
     * another input.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Uses the filled background when the stored value is non-empty or the field has focus, and
     * the empty background otherwise; for example, an empty field turns filled on focus and back
     * to empty when focus leaves with nothing typed.
     */
    private fun refreshContainer(item: FormInput.FormTextInput, forceFocus: Boolean = false) {
        val nullableValue = adapter.getValue(item.targetProperty)
        val isNotEmpty = nullableValue?.toString()?.isNotEmpty() == true
        val backgroundColor =
            if (nullableValue?.toString()?.isNotEmpty() == true || forceFocus) {
                adapter.formElement.formInputBackgroundColor
            } else {
                adapter.formElement.formInputEmptyBackgroundColor
            }
        setRoundedBackground(
            containerView,
            adapter.formElement.formInputControlsCornerRadius,
            backgroundColor
        )
        containerView?.findViewById<AppCompatImageView>(R.id.formTextClearButton)?.also {
            // INVISIBLE rather than GONE keeps the button's space in the layout while it is
            // hidden.
            it.visibility = if (isNotEmpty) View.VISIBLE else View.INVISIBLE
        }
    }

    fun onBind(item: FormInput.FormTextInput) {
        // The previous bind's watcher goes first, so it never writes this input's text under the
        // previous input's key.
        textWatcher?.let {
            containerView.findViewById<TextInputEditText>(R.id.formTextInput)?.removeTextChangedListener(it)
        }

        // Reads the new item's stored value, so a reused holder drops the previous input's colors
        // and clear-button state before the field is refilled.
        refreshContainer(item)

        containerView?.findViewById<TextInputLayout>(R.id.formTextInputLayout)
                ?.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        containerView?.findViewById<TextInputLayout>(R.id.formTextInputLayout)?.boxBackgroundColor =
                Color.TRANSPARENT
        containerView?.findViewById<TextInputLayout>(R.id.formTextInputLayout)?.hint =
            if (item.required) {
                containerView.context.getString(R.string.spapp_element_form_required, item.textHint)
            } else {
                item.textHint
            }
        containerView?.findViewById<TextInputLayout>(R.id.formTextInputLayout)
                ?.setHintTextColor(ColorStateList.valueOf(adapter.formElement.formInputHintColor))
        containerView?.findViewById<TextInputLayout>(R.id.formTextInputLayout)?.placeholderTextColor =
                ColorStateList.valueOf(adapter.formElement.formInputHintColor)

        // Runs before this bind's text listener is attached below.
        containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.setText(
            adapter.getValue(
                item.targetProperty
            )?.toString()
        )
        containerView?.findViewById<TextInputEditText>(R.id.formTextInput)
                ?.setBackgroundColor(Color.TRANSPARENT)
        containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.setHintTextColor(
            adapter.formElement.formInputHintColor
        )
        containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.setTextColor(
            adapter.formElement.formInputTextColor
        )
        // The boolean passed here is the field's new focus state; losing focus with an empty value
        // restores the empty background.
        containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.setOnFocusChangeListener { _, forceFocus ->
            refreshContainer(item, forceFocus)
        }

        // The parsed type's flags are combined with either the multi-line flag and a four-line
        // minimum, or the text class flag plus single-line mode.
        val type = FormInput.FormTextInput.TextType.parse(item.textType)
        containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.inputType = type.type
        if (item.textMultiline) {
            containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.inputType =
                    type.type or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.minLines = 4
        } else {
            containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.inputType =
                    type.type or InputType.TYPE_CLASS_TEXT
            containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.setSingleLine()
        }
        // Typing "ab" stores "ab"; deleting both characters removes the key, so clearing the field
        // through this watcher leaves no empty string stored.
        textWatcher = containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.afterTextChanged {
            if (it.isNotEmpty()) {
                adapter.setValue(item.targetProperty, it)
            } else {
                adapter.removeValue(item.targetProperty, it)
            }

            // Passes the current focus so the background stays filled while the user is still in
            // the field after clearing it.
            refreshContainer(item, containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.isFocused ?: false)
        }

        containerView?.findViewById<AppCompatImageView>(R.id.formTextClearButton)
            ?.run {
                backgroundTintList = ColorStateList.valueOf(adapter.formElement.formInputControlsBackgroundColor)
            }

        containerView?.findViewById<AppCompatImageView>(R.id.formTextClearButton)
            ?.run {
                imageTintList = ColorStateList.valueOf(adapter.formElement.formInputControlsForegroundColor)
            }
        containerView?.findViewById<AppCompatImageView>(R.id.formTextClearButton)
            ?.setOnClickListener {
                // Setting empty text goes through the watcher, which removes the stored value and,
                // through refreshContainer, hides this button again.
                containerView?.findViewById<TextInputEditText>(R.id.formTextInput)?.setText("")
            }
    }
}
