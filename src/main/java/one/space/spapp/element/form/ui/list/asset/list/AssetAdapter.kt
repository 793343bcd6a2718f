/*
 * Holds a local copy of asset items for a horizontal list and binds each one to an
 * AssetViewHolder, and a tap on a row's close button removes that row. Removal first reports the
 * asset to onItemRemovedListener, then drops it from the copy and animates only that position.
 * Callers therefore learn of every removal through the listener.
 */
package one.space.spapp.element.form.ui.list.asset.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import one.space.networking.core.model.api.asset.NewAsset
import one.space.spapp.element.form.R
import one.space.spapp.element.form.model.AssetItem
import one.space.spapp.element.form.model.FormElement

class AssetAdapter(context: Context, private val formElement: FormElement) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    private val inflater = LayoutInflater.from(context)

    private val items = ArrayList<AssetItem>()

    var onItemRemovedListener: (NewAsset) -> Unit = {}

    fun setOnItemRemoved(listener: (NewAsset) -> Unit) {
        onItemRemovedListener = listener
        notifyDataSetChanged()
    }

    /**
     * Set the items to present
     *
     * @param items the asset items
     */
    fun setItems(items: List<AssetItem>) {
        // The caller's items are copied rather than kept, so later changes to that list do not
        // reach this adapter.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItem(item: AssetItem) {
        // indexOf uses equals, so with duplicates the first equal item goes; an item not in the
        // list is ignored and the listener does not fire.
        val index = items.indexOf(item)
        if (index != -1) {
            // The listener runs before the item is removed from the list, so it is called while
            // the item is still present.
            onItemRemovedListener.invoke(item.newAsset)
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Create a view holder that can be used to present rows
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        return AssetViewHolder(inflater, parent, formElement)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Binding is skipped for any position outside the current list.
        if (position >= 0 && position < items.size) {
            val data = items[position]

            (holder as? AssetViewHolder)?.onBind(data) { view, item ->
                when (view.id) {
                    // Only the close button's id leads to removal; clicks from other views are
                    // ignored.
                    R.id.formAssetCloseButton -> {
                        removeItem(item)
                    }
                }
            }
        }
    }

    /**
     * @return the number of rows
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
