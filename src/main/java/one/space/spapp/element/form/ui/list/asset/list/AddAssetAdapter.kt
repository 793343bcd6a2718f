/*
 * Supplies a single add-asset row that a flag shows or hides, and whose clicks run the listener
 * given at construction.
 */
package one.space.spapp.element.form.ui.list.asset.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AddAssetAdapter(context: Context, private val onClickListener: () -> Unit = { }): RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    fun setVisibility(visible: Boolean) {
        isVisible = visible
        // A full refresh is used because the row count switches between 0 and 1.
        notifyDataSetChanged()
    }

    private val inflater = LayoutInflater.from(context)

    private var isVisible = true

    /**
     * Create a view holder that can be used to present rows
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddAssetViewHolder {
        return AddAssetViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AddAssetViewHolder)?.onBind(onClickListener)
    }

    /**
     * @return the number of rows
     */
    override fun getItemCount(): Int {
        // There is at most one row: 1 while visible, 0 once hidden.
        return if (isVisible) 1 else 0
    }
}
