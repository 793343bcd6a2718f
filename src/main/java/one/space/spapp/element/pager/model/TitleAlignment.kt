/*
 * Maps alignment names case-insensitively to Android gravity values, defaulting to Start for
 * unknown keys.
 */
package one.space.spapp.element.pager.model

import android.view.Gravity

enum class TitleAlignment(val gravity: Int) {
    Start(Gravity.START),
    Center(Gravity.CENTER),
    End(Gravity.END);

    companion object {
        fun parse(key: String): TitleAlignment {
            return values().find { it.name.equals(key, ignoreCase = true) } ?: Start
        }
    }
}
