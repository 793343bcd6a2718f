/*
 * Maps alignment keys to Android gravity, matching names case-insensitively; an unmatched key such
 * as "middle" falls back to Start.
 */
package one.space.spapp.element.form.model

enum class TitleAlignment(val gravity: Int) {
    Start(android.view.Gravity.START),
    Center(android.view.Gravity.CENTER),
    End(android.view.Gravity.END);

    companion object {
        fun parse(key: String): TitleAlignment {
            return values().firstOrNull { it.name.equals(key, true) } ?: Start
        }
    }
}
