/*
 * Stores a theme's menu colors as embedded Realm references. These are a background and a divider
 * color, then normal, selected and pressed triples for icon tint, icon background and text.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded in its theme. Every color is optional.
 */
@RealmClass(embedded = true)
open class AppThemeMenuLocalView : RealmObject() {

    var backgroundColor: ColorLocalView? = null
    var dividerColor: ColorLocalView? = null
    var iconTint: ColorLocalView? = null
    var iconSelectedTint: ColorLocalView? = null
    var iconPressedTint: ColorLocalView? = null
    var iconBackgroundColor: ColorLocalView? = null
    var iconBackgroundSelectedColor: ColorLocalView? = null
    var iconBackgroundPressedColor: ColorLocalView? = null
    var textColor: ColorLocalView? = null
    var textSelectedColor: ColorLocalView? = null
    var textPressedColor: ColorLocalView? = null

}
