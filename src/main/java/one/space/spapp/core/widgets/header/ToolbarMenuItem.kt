/*
 * Holds one toolbar menu entry, with an optional payload that is passed to its callback when
 * invoked.
 */
package one.space.spapp.core.widgets.header

import java.util.UUID

data class ToolbarMenuItem(
    var id: String = UUID.randomUUID().toString(),
    var title: String? = null,
    var titleRes: Int? = null,
    var icon: Int = 0,
    var payload: Any? = null,
    var callback: (payload:Any?) -> Unit = {}
)
