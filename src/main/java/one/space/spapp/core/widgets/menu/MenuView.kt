/*
 * A custom menu view that inflates one layout holding a horizontal bottom bar list and a vertical
 * pop-up list inside a bottom sheet. In-memory entry lists mirror each list and are pushed to the
 * matching MenuListView after every change. Clicks from either list reach onMenuItemClickObserver
 * first and then the item's own callback, and pop-list clicks also hide the sheet. A sheet
 * callback shrinks this view to the bottom bar's height while the pop menu is hidden and restores
 * wrap-content otherwise.
 */
package one.space.spapp.core.widgets.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import one.space.spapp.core.R
import one.space.spapp.core.widgets.menu.adapter.MenuListView

class MenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init. The isInitialized checks in attach and detach guard against it never having
     * been assigned.
     */
    private lateinit var popMenuBehavior: BottomSheetBehavior<View>
    private var menuConfig: MenuAppearanceConfig = MenuAppearanceConfig()
    /**
     * Working copy that addBottomMenuEntry reorders and the remove methods edit before re-sending
     * it to the bottom list.
     */
    private val bottomMenuEntryList: MutableList<MenuItem> = mutableListOf()
    private val popMenuEntryList: MutableList<MenuItem> = mutableListOf()

    // While the pop menu is hidden the view shrinks to the height of the bottom bar
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                val layoutParams = layoutParams ?: return
                // The height is read when the sheet hides, so if the bottom container has not been
                // laid out yet this gives 0.
                layoutParams.height = findViewById<LinearLayout>(R.id.menuBottomContainer).height
                this@MenuView.layoutParams = layoutParams
            } else if (layoutParams != null) {
                // Any state other than hidden, such as expanded after showPopMenu, lets the view
                // grow back to fit the sheet.
                val layoutParams = layoutParams ?: return
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this@MenuView.layoutParams = layoutParams
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    init {
        this.init(context)
    }

    /**
     * Stores the config and applies it to both lists.
     */
    fun setMenuConfig(config: MenuAppearanceConfig) {
        menuConfig = config

        (this.findViewById<MenuListView>(R.id.menuBottomView) as MenuListView).setMenuConfig(
            config
        )
        this.findViewById<MenuListView>(R.id.menuPopView)
            ?.setMenuConfig(config)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The callback is removed on detach, so it is added back here when the view is attached
        // again.
        if (this::popMenuBehavior.isInitialized) {
            popMenuBehavior.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (this::popMenuBehavior.isInitialized) {
            popMenuBehavior.removeBottomSheetCallback(bottomSheetCallback)
        }
    }

    // callback for menu item clicks
    var onMenuItemClickObserver: ((menuItem: MenuItem) -> Unit)? = null

    /**
     * Child lookups in every other method depend on the layout inflated here. Clicks from either
     * list go to the external observer, then to the item's callback, and pop-list clicks then hide
     * the sheet.
     */
    private fun init(context: Context) {
        inflate(context, R.layout.spapp_menu, this)

        this.popMenuBehavior =
            BottomSheetBehavior.from(this.findViewById<LinearLayout>(R.id.menuPopContainer))

        popMenuBehavior.addBottomSheetCallback(bottomSheetCallback)
        // The pop menu starts hidden until showPopMenu is called.
        popMenuBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        (this.findViewById<MenuListView>(R.id.menuBottomView)).setOrientation(MenuListView.Orientation.Horizontal)
        (this.findViewById<MenuListView>(R.id.menuPopView)).setOrientation(MenuListView.Orientation.Vertical)

        (this.findViewById<MenuListView>(R.id.menuBottomView)).onMenuItemClickObserver = { menuItem ->
            onMenuItemClickObserver?.invoke(menuItem)
            menuItem.callback()
        }
        (this.findViewById<MenuListView>(R.id.menuPopView)).onMenuItemClickObserver = { menuItem ->
            onMenuItemClickObserver?.invoke(menuItem)
            menuItem.callback()
            this.popMenuBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Returns the live backing list typed as read-only, so it reflects later changes.
     */
    fun getBottomMenuEntries(): List<MenuItem> {
        return bottomMenuEntryList
    }

    /**
     * The bottom list receives the caller's list, while this view keeps its own copy.
     */
    fun setBottomMenuEntries(menuEntries: List<MenuItem>) {
        bottomMenuEntryList.clear()
        bottomMenuEntryList.addAll(menuEntries)
        (this.findViewById<MenuListView>(R.id.menuBottomView)).setMenuEntries(menuEntries)
    }

    fun setPopMenuEntries(menuEntries: List<MenuItem>) {
        popMenuEntryList.clear()
        popMenuEntryList.addAll(menuEntries)
        this.findViewById<MenuListView>(R.id.menuPopView)?.setMenuEntries(menuEntries)
    }

    /**
     * Example: with [A,B,C] and X at index 1, X is appended, giving keys A0, B2, C3. X's key is
     * then overwritten to 1, and sorting yields [A,X,B,C]. An index past the end leaves X last.
     */
    fun addBottomMenuEntry(menuEntry: MenuItem, index: Int? = null) {
        bottomMenuEntryList.add(menuEntry)

        if (index != null) {
            // entries at or after the target position move one place back
            val orderMap = mutableMapOf<MenuItem, Int>()

            bottomMenuEntryList.forEachIndexed { i, item ->
                val newIndex = if (i >= index) i + 1 else i
                orderMap[item] = newIndex
            }

            orderMap[menuEntry] = index

            val sortedList = bottomMenuEntryList.sortedBy { orderMap[it] }
            bottomMenuEntryList.clear()
            bottomMenuEntryList.addAll(sortedList)
        }

        (this.findViewById<MenuListView>(R.id.menuBottomView)).setMenuEntries(bottomMenuEntryList)
    }

    fun removeBottomMenuEntry(menuEntry: MenuItem) {
        // Only the first equal item is removed. The list is re-sent to the view even when nothing
        // matched.
        bottomMenuEntryList.remove(menuEntry)
        (this.findViewById<MenuListView>(R.id.menuBottomView)).setMenuEntries(bottomMenuEntryList)
    }

    fun removeBottomMenuEntryById(id: String) {
        // Only the first item with that id is removed, and the view is refreshed only on a match.
        bottomMenuEntryList.find { it.id == id }?.let {
            bottomMenuEntryList.remove(it)
            (this.findViewById<MenuListView>(R.id.menuBottomView)).setMenuEntries(bottomMenuEntryList)
        }
    }

    fun showPopMenu() {
        // The container is made visible before expanding, and the state change then restores
        // wrap-content height through the callback.
        this.findViewById<LinearLayout>(R.id.menuPopContainer).visibility = View.VISIBLE
        popMenuBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setActiveMenuItem(menuEntry: MenuItem) {
        this.findViewById<MenuListView>(R.id.menuBottomView).setActiveMenuItem(menuEntry)
        this.findViewById<MenuListView>(R.id.menuPopView)?.setActiveMenuItem(menuEntry)
    }

    /**
     * The same position is applied to each list separately.
     */
    fun setActiveMenuItemByPos(pos: Int) {
        this.findViewById<MenuListView>(R.id.menuBottomView).setActiveMenuItemByPos(pos)
        this.findViewById<MenuListView>(R.id.menuPopView)?.setActiveMenuItemByPos(pos)
    }

    fun setAllMenuItemsInactive() {
        this.findViewById<MenuListView>(R.id.menuBottomView).setAllMenuItemsInactive()
        this.findViewById<MenuListView>(R.id.menuPopView)?.setAllMenuItemsInactive()
    }

    /**
     * The bottom bar's active item wins, and the pop list is checked only when the bottom bar has
     * none.
     */
    fun getActiveMenuItem(): MenuItem? {
        return this.findViewById<MenuListView>(R.id.menuBottomView).getActiveMenuItem()
            ?: this.findViewById<MenuListView>(R.id.menuPopView)?.getActiveMenuItem()
    }
}
