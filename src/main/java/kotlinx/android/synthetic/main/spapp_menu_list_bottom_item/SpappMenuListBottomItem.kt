/*
 * Container, icon, title and line views of a bottom menu item, found under containerView. The
 * first three names repeat the pop item's getters, so a file can import only one of the two sets.
 */
package kotlinx.android.synthetic.main.spapp_menu_list_bottom_item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.core.R

val LayoutContainer.menuItemContainer: View get() = containerView!!.findViewById(R.id.menuItemContainer)
val LayoutContainer.menuItemIcon: ImageView get() = containerView!!.findViewById(R.id.menuItemIcon)
val LayoutContainer.menuItemTitle: TextView get() = containerView!!.findViewById(R.id.menuItemTitle)
val LayoutContainer.menuItemLine: View get() = containerView!!.findViewById(R.id.menuItemLine)
