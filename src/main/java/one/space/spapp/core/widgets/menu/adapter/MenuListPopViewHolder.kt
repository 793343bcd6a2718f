/*
 * Binds one menu item into the row layout used for vertical orientation and handles taps the same
 * way as the horizontal holder. Unlike that holder it also marks the title as selected and has no
 * underline. Selection comes from the adapter's activePos, and colours come from the adapter's
 * config, read fresh on every bind.
 */
package one.space.spapp.core.widgets.menu.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.spapp_menu_list_pop_item.*

import one.space.spapp.core.R
import one.space.spapp.core.widgets.menu.MenuItem

internal class MenuListPopViewHolder(
    private val adapter: MenuListAdapter,
    inflater: LayoutInflater,
    parent: ViewGroup
) : ViewHolder(inflater.inflate(R.layout.spapp_menu_list_pop_item, parent, false)),
    LayoutContainer {

    /**
     * Declared nullable but always returns itemView.
     */
    override val containerView: View?
        get() = itemView

    fun onBind(menuItem: MenuItem) {
        val isActiveItem = adapter.activePos == layoutPosition
        menuItemContainer.isSelected = isActiveItem
        menuItemIcon.isSelected = isActiveItem
        // The title is marked selected too, so the selected state in the text colour list applies
        // to it.
        menuItemTitle.isSelected = isActiveItem

        // icon
        menuItemIcon.setImageResource(menuItem.icon)
        // text
        menuItemTitle.setText(menuItem.title)

        // background
        val bg = ColorDrawable(Color.WHITE)
        // White base tinted by the background state list, so it follows the selected state set
        // above.
        DrawableCompat
            .setTintList(bg, adapter.config.getMenuItemBackgroundColorStateList())
        menuItemContainer.background = bg

        // tint
        ImageViewCompat.setImageTintList(menuItemIcon, adapter.config.getMenuItemIconColorStateList())
        // text color
        menuItemTitle.setTextColor(adapter.config.getMenuItemTextColorStateList())

        // click
        menuItemContainer.setOnClickListener {
            // Tapping the already active item does nothing, so the observer only hears about
            // changes.
            if (adapter.activeItem != menuItem) {
                adapter.setActiveItemByPos(layoutPosition)
                adapter.onClickObserver?.invoke(menuItem)
            }
        }
    }

}
