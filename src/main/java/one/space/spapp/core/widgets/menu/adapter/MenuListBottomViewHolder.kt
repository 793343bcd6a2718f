/*
 * Binds one menu item into the row layout used for horizontal orientation and handles taps on it.
 * Selection comes from comparing the adapter's activePos with this holder's position, and every
 * colour comes from the adapter's config. A tap on an item that is not yet active makes the
 * adapter mark it active, which rebinds the old and new rows, and then tells the click observer.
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
import kotlinx.android.synthetic.main.spapp_menu_list_bottom_item.*

import one.space.spapp.core.R
import one.space.spapp.core.widgets.menu.MenuItem

internal class MenuListBottomViewHolder(
    private val adapter: MenuListAdapter,
    inflater: LayoutInflater,
    parent: ViewGroup
) : ViewHolder(inflater.inflate(R.layout.spapp_menu_list_bottom_item, parent, false)),
    LayoutContainer {

    /**
     * The synthetic view lookups such as menuItemIcon search within this view.
     */
    override val containerView: View
        get() = itemView

    fun onBind(menuItem: MenuItem) {
        // During onBindViewHolder, layoutPosition is the position being bound.
        val isActiveItem = adapter.activePos == layoutPosition
        menuItemContainer.isSelected = isActiveItem
        menuItemIcon.isSelected = isActiveItem

        // icon
        menuItemIcon.setImageResource(menuItem.icon)
        // text
        menuItemTitle.setText(menuItem.title)

        // background
        val bg = ColorDrawable(Color.WHITE)
        // A white base tinted by a state list, so its colour follows the isSelected value set
        // above.
        DrawableCompat.setTintList(
            bg,
            adapter.config.getMenuItemBackgroundColorStateList()
        )
        menuItemContainer.background = bg

        // tint
        val currentTextColorStateList = adapter.config.getMenuItemIconColorStateList()
        // The icon and underline use the icon color state list, the title the text color list.
        ImageViewCompat.setImageTintList(menuItemIcon, currentTextColorStateList)
        // text color
        menuItemTitle.setTextColor(adapter.config.getMenuItemTextColorStateList())

        // underline
        menuItemLine.backgroundTintList = currentTextColorStateList
        // INVISIBLE rather than GONE keeps the underline's space, so the row keeps its size when
        // its selection changes.
        menuItemLine.visibility = if (isActiveItem) View.VISIBLE else View.INVISIBLE

        // click
        menuItemContainer.setOnClickListener {
            // The listener is replaced on each bind and captures that bind's item; when nothing is
            // active, activeItem is null and any tap selects.
            if (adapter.activeItem != menuItem) {
                // layoutPosition is read at tap time, not at bind time.
                adapter.setActiveItemByPos(layoutPosition)
                adapter.onClickObserver?.invoke(menuItem)
            }
        }
    }

}
