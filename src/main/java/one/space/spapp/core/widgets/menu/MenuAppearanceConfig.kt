/*
 * Stores the colours and alignment used to style a menu, and turns each trio of normal, selected
 * and pressed colours into a ColorStateList. Each constructor argument left null falls back to a
 * fixed default. The three setters replace a whole trio at once. The matching getter then reads
 * the current fields, so it should be called after any setter whose values it must reflect.
 */
package one.space.spapp.core.widgets.menu

import android.content.res.ColorStateList
import android.graphics.Color

class MenuAppearanceConfig(
    menuItemAlignment: Alignment? = null,
    menuDividerColor: Int? = null,
    menuBackgroundColor: Int? = null,
    menuItemBackgroundColor: Int? = null,
    menuItemBackgroundSelectedColor: Int? = null,
    menuItemBackgroundPressedColor: Int? = null,
    menuItemIconTint: Int? = null,
    menuItemIconSelectedTint: Int? = null,
    menuItemIconPressedTint: Int? = null,
    menuItemTextColor: Int? = null,
    menuItemTextSelectedColor: Int? = null,
    menuItemTextPressedColor: Int? = null
) {
    /**
     * Any null constructor argument is replaced here, so every property below is non-null from
     * construction on.
     */
    var menuItemAlignment = menuItemAlignment ?: Alignment.Start
    /**
     * Color.parseColor reads eight hex digits as alpha first. The all-zero alpha makes the default
     * divider fully transparent.
     */
    var menuDividerColor = menuDividerColor ?: Color.parseColor("#00000000")
    var menuBackgroundColor = menuBackgroundColor ?: Color.parseColor("#1781c1")
    var menuItemBackgroundColor = menuItemBackgroundColor ?: Color.parseColor("#1781c1")
    var menuItemBackgroundSelectedColor = menuItemBackgroundSelectedColor ?: Color.parseColor("#ffffff")
    /**
     * The pressed defaults carry a nonzero alpha below full, so they draw partly see-through over
     * whatever is beneath.
     */
    var menuItemBackgroundPressedColor = menuItemBackgroundPressedColor ?: Color.parseColor("#801781c1")
    var menuItemIconTint = menuItemIconTint ?: Color.parseColor("#ffffff")
    var menuItemIconSelectedTint = menuItemIconSelectedTint ?: Color.parseColor("#1781c1")
    var menuItemIconPressedTint = menuItemIconPressedTint ?: Color.parseColor("#801781c1")
    var menuItemTextColor = menuItemTextColor ?: Color.parseColor("#ffffff")
    var menuItemTextSelectedColor = menuItemTextSelectedColor ?: Color.parseColor("#1781c1")
    var menuItemTextPressedColor = menuItemTextPressedColor ?: Color.parseColor("#801781c1")

    /**
     * Sets the background colours for the normal, selected and pressed states together. A
     * ColorStateList built earlier is not updated; call the getter again to pick up the change.
     */
    fun setMenuItemBackgroundColor(menuItemBackgroundColor: Int, selected: Int, pressed: Int) {
        this.menuItemBackgroundColor = menuItemBackgroundColor
        this.menuItemBackgroundSelectedColor = selected
        this.menuItemBackgroundPressedColor = pressed
    }

    /**
     * Builds a new list on each call from the current fields. A view's state is checked against
     * the sets in order, and the first match wins. A view that is both selected and pressed
     * therefore gets the selected colour. The empty set matches any state, so it must stay last as
     * the fallback.
     */
    fun getMenuItemBackgroundColorStateList(): ColorStateList? {
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ),
            intArrayOf(
                this.menuItemBackgroundSelectedColor,
                this.menuItemBackgroundPressedColor,
                this.menuItemBackgroundColor
            )
        )
    }

    /**
     * Same trio pattern as the background setter, for the icon tint used by
     * getMenuItemIconColorStateList.
     */
    fun setMenuItemIconTint(menuItemIconTint: Int, selected: Int, pressed: Int) {
        this.menuItemIconTint = menuItemIconTint
        this.menuItemIconSelectedTint = selected
        this.menuItemIconPressedTint = pressed
    }

    /**
     * Built like the background list. For example, a pressed but unselected item gets
     * menuItemIconPressedTint.
     */
    fun getMenuItemIconColorStateList(): ColorStateList? {
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ),
            intArrayOf(
                this.menuItemIconSelectedTint,
                this.menuItemIconPressedTint,
                this.menuItemIconTint
            )
        )
    }

    fun setMenuItemTextColor(menuItemTextColor: Int, selected: Int, pressed: Int) {
        this.menuItemTextColor = menuItemTextColor
        this.menuItemTextSelectedColor = selected
        this.menuItemTextPressedColor = pressed
    }

    /**
     * Built like the other two lists, so selected also takes priority over pressed for the text
     * colour.
     */
    fun getMenuItemTextColorStateList(): ColorStateList? {
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ),
            intArrayOf(
                this.menuItemTextSelectedColor,
                this.menuItemTextPressedColor,
                this.menuItemTextColor
            )
        )
    }

    /**
     * Placement of item content, read through menuItemAlignment, which defaults to Start.
     */
    enum class Alignment {
        Start,
        Center,
        End
    }
}
