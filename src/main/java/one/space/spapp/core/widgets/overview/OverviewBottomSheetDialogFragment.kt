/*
 * Shows a bottom sheet holding one vertical MenuListView and feeds it the entries and appearance
 * config kept in this fragment's public fields. Callers fill menuEntries and menuConfig before the
 * view is created, because onViewCreated copies them into the list only once. A click on an item
 * runs that item's callback and then closes the sheet.
 */
package one.space.spapp.core.widgets.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import one.space.spapp.core.R
import one.space.spapp.core.widgets.menu.MenuAppearanceConfig
import one.space.spapp.core.widgets.menu.MenuItem
import one.space.spapp.core.widgets.menu.adapter.MenuListView

class OverviewBottomSheetDialogFragment: BottomSheetDialogFragment() {
    /**
     * Menu configuration
     */
    var menuConfig: MenuAppearanceConfig = MenuAppearanceConfig()

    /**
     * Holds all the menu entries to be rendered
     */
    val menuEntries = ArrayList<MenuItem>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.spapp_bottom_dialog_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setOrientation builds a new adapter, so it runs before the entries and config below are
        // handed to the list.
        this.view?.findViewById<MenuListView>(R.id.menuListView)?.setOrientation(MenuListView.Orientation.Vertical)
        // The item's callback runs before dismiss, while the sheet is still showing.
        this.view?.findViewById<MenuListView>(R.id.menuListView)?.onMenuItemClickObserver = {
            it.callback.invoke()
            dismiss()
        }
        this.view?.findViewById<MenuListView>(R.id.menuListView)?.setMenuEntries(menuEntries)
        this.view?.findViewById<MenuListView>(R.id.menuListView)?.setMenuConfig(menuConfig)
    }
}
