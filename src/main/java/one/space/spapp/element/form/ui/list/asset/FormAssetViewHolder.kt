/*
 * Binds one asset-type form input into a row with a label, an add button and a horizontal nested
 * list of the assets already chosen for it. Each bind builds a fresh AssetAdapter from the input's
 * items. The removal callback it installs tells the owning FormAdapter to drop the value and also
 * trims the input's own item list, so a later rebind shows the same set. The nested list shares
 * the parent adapter's view pool.
 */
package one.space.spapp.element.form.ui.list.asset

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.spapp_element_form_asset.view.*
import one.space.spapp.element.form.R
import one.space.spapp.element.form.model.FormInput
import one.space.spapp.element.form.ui.list.FormAdapter
import one.space.spapp.element.form.ui.list.asset.list.AssetAdapter

class FormAssetViewHolder(inflater: LayoutInflater, parent: ViewGroup, private val adapter: FormAdapter) :
    RecyclerView.ViewHolder(
        inflater.inflate(R.layout.spapp_element_form_asset, parent, false)
    ),
    LayoutContainer {

    override val containerView: View
        get() = itemView

    fun onBind(item: FormInput.FormAssetInput) {
        // A required input shows the label formatted into the required-field string; otherwise the
        // label is shown as is.
        containerView.formAssetInputLabel.text =
            if (item.required) containerView.context.getString(
                R.string.spapp_element_form_required,
                item.label
            )
            else item.label

        containerView.formAssetInputLabel.setTextColor(adapter.formElement.formLabelTextColor)
        containerView.formAddAssetButton.imageTintList =
            ColorStateList.valueOf(adapter.formElement.formLabelTextColor)

        containerView.formAddAssetButton.setOnClickListener {
            // Only the target property is passed on; picking the asset is left to the listener the
            // parent adapter holds.
            adapter.onChooseAssetListener.invoke(item.targetProperty)
        }

        val context = containerView.context

        // A new adapter is made on every bind, so nothing from the input this recycled row showed
        // before carries over.
        val assetAdapter = AssetAdapter(context, adapter.formElement)

        assetAdapter.setItems(item.assetItems)

        assetAdapter.setOnItemRemoved {
            adapter.removeValue(item.targetProperty, it)

            // Subtracting the filtered list drops every entry whose newAsset equals the removed
            // one, not just the first, and reassigns assetItems so the next bind matches.
            item.assetItems = item.assetItems - item.assetItems.filter { assetItem ->
                assetItem.newAsset == it
            }
        }

        containerView.formAssetRecyclerView.adapter =
            ConcatAdapter(*listOf(assetAdapter).toTypedArray())

        // Holders are reused, so this check stops each rebind from stacking another divider; if
        // the drawable cannot be loaded, no divider is added.
        if (containerView.formAssetRecyclerView.itemDecorationCount == 0) {
            ContextCompat.getDrawable(containerView.context, R.drawable.divider_8dp)?.let { dr ->
                DividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                    setDrawable(dr)
                    containerView.formAssetRecyclerView.addItemDecoration(this)
                }
            }
        }

        containerView.formAssetRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Sharing the parent's pool lets the nested lists of different rows reuse each other's
        // asset views.
        containerView.formAssetRecyclerView.setRecycledViewPool(
            adapter.viewPool
        )
    }
}
