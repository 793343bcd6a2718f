/*
 * Maps an alignment name to a Gravity value, ignoring case and falling back to Start when the name
 * is unknown.
 */
package one.space.spapp.element.collection.model

import android.view.Gravity

enum class TitleAlignment(val gravity: Int) {
    Start(Gravity.START),
    Center(Gravity.CENTER),
    End(Gravity.END);

    companion object {
        fun parse(key: String): TitleAlignment = entries.firstOrNull {
            it.name.equals(key, ignoreCase = true)
        } ?: Start
    }
}
