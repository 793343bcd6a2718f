/*
 * Describes one menu entry with a generated id, a callback, a default-entry kind and an optional
 * navigation graph id.
 */
package one.space.spapp.core.widgets.menu

import java.util.UUID
import one.space.spapp.core.SpAppConfig

open class MenuItem(
    var id: String = UUID.randomUUID().toString(),
    var title: String,
    var icon: Int = 0,
    var callback: () -> Unit = {},
    val defaultMenuEntry: SpAppConfig.MenuConfig.DefaultMenuEntry = SpAppConfig.MenuConfig.DefaultMenuEntry.None,
    var navigationGraphId: Int? = null
)
