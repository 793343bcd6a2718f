package one.space.spapp.core.widgets.menu.adapter

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.spapp_menu_list.view.*
import one.space.spapp.core.R
import one.space.spapp.core.util.AndroidUnitConverter
import one.space.spapp.core.widgets.menu.MenuAppearanceConfig
import one.space.spapp.core.widgets.menu.MenuAppearanceConfig.Alignment
import one.space.spapp.core.widgets.menu.MenuItem

/**
 * RelativeLayout that hosts the menu RecyclerView; every setter re-applies the current config,
 * orientation and entries to the adapter.
 */
class MenuListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var menuRecyclerViewAdapter: MenuListAdapter
    private lateinit var menuRecyclerViewItemDecoration: MenuItemDecoration

    /**
     * Called when a menu item is clicked
     */
    var onMenuItemClickObserver: ((MenuItem) -> Unit)? = null

    /**
     * Menu orientation
     */
    private var orientation = Orientation.Vertical

    /**
     * Menu configuration
     */
    private var menuConfig = MenuAppearanceConfig()

    /**
     * Holds all the menu entries to be rendered
     */
    private val menuEntries = ArrayList<MenuItem>()

    enum class Orientation {
        Horizontal, Vertical
    }

    init {
        // The RecyclerView is built right after inflating, while orientation is still Vertical;
        // setOrientation rebuilds it.
        inflate(context, R.layout.spapp_menu_list, this)
        initRecyclerView()
    }

    /**
     * Creates RecyclerView
     */
    private fun initRecyclerView() {
        val context = context ?: return
        menuRecyclerView.setBackgroundColor(Color.TRANSPARENT)
        menuRecyclerView.layoutManager = LinearLayoutManager(
            context,
            when (orientation) {
                Orientation.Horizontal -> RecyclerView.HORIZONTAL
                Orientation.Vertical -> RecyclerView.VERTICAL
            }, false
        )
        // A new adapter is created on every call; configureRecyclerView then re-applies the
        // config, orientation and entries held by this view.
        menuRecyclerViewAdapter = MenuListAdapter(context)
        menuRecyclerView.adapter = menuRecyclerViewAdapter
        // The observer is read at click time, so it can be assigned after this point.
        menuRecyclerViewAdapter.onClickObserver = { onMenuItemClickObserver?.invoke(it) }
        configureRecyclerView()
    }

    /**
     * Called when the device's orientation changes
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Configure ui for landscape
            configureRecyclerView()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Configure ui for portrait
            configureRecyclerView()
        }
    }

    /**
     * Configures the RecyclerView with the given setup.
     */
    private fun configureRecyclerView() {
        // Set menu gravity
        when (menuConfig.menuItemAlignment) {
            Alignment.Center -> {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            }
            Alignment.Start -> {
                gravity = Gravity.START or Gravity.TOP
            }
            Alignment.End -> {
                gravity = Gravity.END or Gravity.TOP
            }
        }

        // Set Adapter configuration
        menuRecyclerViewAdapter.config = menuConfig
        menuRecyclerViewAdapter.orientation = orientation
        menuRecyclerViewAdapter.setMenuItemList(menuEntries)

        // Replace the item decorations with a divider using the computed spacing
        post {
            // With no entries, the existing decorations are left as they are.
            if (menuEntries.size != 0) {
                val itemDecorationCount = menuRecyclerView.itemDecorationCount
                for (i in 0 until itemDecorationCount) {
                    menuRecyclerView.removeItemDecorationAt(i)
                }
                menuRecyclerViewItemDecoration = MenuItemDecoration(getSpacing())
                menuRecyclerViewItemDecoration.setColor(menuConfig.menuDividerColor)
                menuRecyclerView.addItemDecoration(menuRecyclerViewItemDecoration)
            }
        }

        // Set menu background color
        setBackgroundColor(menuConfig.menuBackgroundColor)
    }

    /**
     * Horizontal menus share the free screen width between the items; vertical menus use 1dp.
     */
    private fun getSpacing(): Int {
        // Horizontal is detected from the layout manager rather than from the orientation field.
        return if (menuRecyclerView.layoutManager != null && menuRecyclerView.layoutManager!!.canScrollHorizontally()) {
            val menuItemTotalWidth = menuEntries.size * resources.getDimensionPixelSize(R.dimen.spApp_core_menu_item_width)
            // This uses the full display width, not this view's width. For example, 3 items of
            // 100px on a 1080px screen leave 780px free, giving 780 / 4 = 195px per gap. If the
            // items are wider than the screen, the spacing is 0.
            val freeSpace = (resources.displayMetrics.widthPixels - menuItemTotalWidth).coerceAtLeast(0)
            freeSpace / (menuEntries.size + 1)
        } else {
            AndroidUnitConverter.dpToPx(1, context)
        }
    }

    /**
     * Sets the menu orientation [Orientation]
     */
    fun setOrientation(orientation: Orientation) {
        this.orientation = orientation
        // The LinearLayoutManager orientation is fixed when it is constructed, so the whole
        // RecyclerView setup is rebuilt.
        initRecyclerView()
    }

    /**
     * Sets the configuration for the menu appearance. [MenuAppearanceConfig]
     */
    fun setMenuConfig(config: MenuAppearanceConfig) {
        this.menuConfig = config
        configureRecyclerView()
    }

    /**
     * Sets all the menu entries to be rendered in the menu. see [MenuItem]
     */
    fun setMenuEntries(menuEntries: List<MenuItem>) {
        // The entries are copied, so later changes to the caller's list do not show until this is
        // called again.
        this.menuEntries.clear()
        this.menuEntries.addAll(menuEntries)
        configureRecyclerView()
    }

    /**
     * Sets the given menu item as active item.
     */
    fun setActiveMenuItem(menuEntry: MenuItem) {
        menuRecyclerViewAdapter.setActiveItem(menuEntry)
    }

    /**
     * Sets active item by specified position.
     */
    fun setActiveMenuItemByPos(pos: Int) {
        menuRecyclerViewAdapter.setActiveItemByPos(pos)
    }

    /**
     * Resets all menu items into an inactive state.
     */
    fun setAllMenuItemsInactive() {
        menuRecyclerViewAdapter.setAllMenuItemsInactive()
    }

    /**
     * Get current active menu item.
     */
    fun getActiveMenuItem(): MenuItem? {
        return menuRecyclerViewAdapter.activeItem
    }

}
