/*
 * Renders one Space row and sends taps back through the owning adapter's callbacks. hold() runs on
 * every bind, so it resets text, visibility, pin state and click listeners each time. A recycled
 * view therefore never keeps values from a previous item, as long as each branch sets them.
 */
package one.space.spapp.core.ui.spaces

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.spapp_spaces_list_item.*
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.Space
import one.space.spapp.core.util.applyButtonTintColors

class SpacesListItemViewHolder(parent: ViewGroup, val adapter: SpacesListAdapter) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(
    R.layout.spapp_spaces_list_item, parent, false
)), LayoutContainer{

    fun hold(item: Space){
        name.text = item.name
        description.visibility = if(item.description.isNotBlank()) View.VISIBLE else View.GONE
        description.text = item.description

        // The pin button is hidden when pinning is disabled in the config. When pinning is
        // enabled, it is still hidden for the configured main space, which cannot be pinned or
        // unpinned from here.
        if(adapter.viewModel.config.spaceConfig.isSpacePinEnabled){
            if(item.scopeKey == adapter.viewModel.config.spaceConfig.mainSpace){
                pinButton.visibility = View.GONE
            }else{
                pinButton.visibility = View.VISIBLE
                pinButton.isSelected = item.isPinned
                pinButton.isChecked = item.isPinned
                // Whether a tap means unpin or pin depends on the isPinned value captured when
                // this row was bound. The tap only notifies the observer; the row shows a new
                // state once it is rebound with an updated item.
                pinButton.setOnClickListener {
                    if(item.isPinned){
                        adapter.onUnpinSpaceObserver?.invoke(item)
                    }else{
                        adapter.onPinSpaceObserver?.invoke(item)
                    }
                }
            }
        }else{
            pinButton.visibility = View.GONE
        }

        // Colors are applied only when the adapter has a theme. Each of the three theme colors
        // used here must then be non-null, or binding throws.
        adapter.theme?.let { theme ->
            name.setTextColor(theme.textColor?.color!!)
            description.setTextColor(theme.textColor?.color!!)
            pinButton.applyButtonTintColors(theme.iconTint?.color!!, theme.iconPressedTint?.color!!)
        }

        containerView.setOnClickListener {
            adapter.onItemClickListener?.invoke(item)
        }
    }

    override val containerView: View
        get() = itemView
}
