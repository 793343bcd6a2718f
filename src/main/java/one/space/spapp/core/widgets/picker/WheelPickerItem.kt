/*
 * Data for one picker row: literal text, an optional string resource and an optional payload.
 */
package one.space.spapp.core.widgets.picker

import androidx.annotation.StringRes

data class WheelPickerItem(
    val text: String = "",
    @StringRes val textRes: Int? = null,
    val value: Any? = null
)
