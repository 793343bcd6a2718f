package one.space.spapp.element.form.ui.list.asset.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.element.form.R

/**
 * ViewHolder implementation that contains a binding the data of each row
 *
 * @param inflater to inflate the List's row view
 * @param parent View parent view
 */
class AddAssetViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.spapp_element_form_add_asset, parent, false)),
    LayoutContainer {

    /**
     * The synthetic view lookups resolve against this property, so they search only this row's
     * view.
     */
    override val containerView: View
        get() = itemView

    /**
     * Forwards clicks on the row to [onClickListener].
     */
    fun onBind(onClickListener: () -> Unit) {
        // Each bind replaces the click listener, so a recycled row only calls the most recent
        // listener.
        containerView.setOnClickListener { onClickListener.invoke() }
    }
}
