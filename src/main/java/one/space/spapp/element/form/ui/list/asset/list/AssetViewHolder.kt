/*
 * Renders one chosen asset as a rounded chip with its name, a type icon and a close button, all
 * coloured from the FormElement's theme values. The holder keeps no item state. Each bind
 * reapplies the styling and replaces the close button's click listener with one that captures the
 * current item, so a recycled row reports the asset it now shows.
 */
package one.space.spapp.element.form.ui.list.asset.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.spapp_element_form_loaded_asset.view.*
import one.space.spapp.core.util.setRoundedBackground
import one.space.spapp.element.form.R
import one.space.spapp.element.form.model.AssetItem
import one.space.spapp.element.form.model.FormElement

/**
 * ViewHolder implementation that contains a binding the data of each row
 *
 * @param inflater to inflate the List's row view
 * @param parent View parent view
 */
class AssetViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val formElement: FormElement
) :
    RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.spapp_element_form_loaded_asset,
            parent,
            false
        )
    ),
    LayoutContainer {

    override val containerView: View
        get() = itemView

    /**
     * Binds the asset to the row and forwards close button clicks to [onClickListener].
     */
    fun onBind(item: AssetItem, onClickListener: (View, AssetItem) -> Unit) {
        // Corner radius and background colour come from the form element, so every chip in a form
        // looks the same.
        setRoundedBackground(
            containerView,
            formElement.formInputControlsCornerRadius,
            formElement.formAttachmentBackgroundColor
        )
        containerView.formAssetTextView.setTextColor(formElement.formBodyTextColor)
        containerView.formAssetTextView.text = item.name
        // The icon comes from the item's type and is tinted with the same foreground colour as the
        // close button.
        containerView.formAssetIconImageView.setImageResource(item.type.iconId)
        containerView.formAssetIconImageView.imageTintList =
            ColorStateList.valueOf(formElement.formAttachmentControlsForegroundColor)
        containerView.formAssetCloseButton.backgroundTintList =
            ColorStateList.valueOf(formElement.formAttachmentControlsBackgroundColor)
        containerView.formAssetCloseButton.imageTintList =
            ColorStateList.valueOf(formElement.formAttachmentControlsForegroundColor)
        // The clicked view is passed along with the item so the adapter can tell which control
        // fired by its id.
        containerView.formAssetCloseButton.setOnClickListener {
            onClickListener.invoke(it, item)
        }
    }
}
