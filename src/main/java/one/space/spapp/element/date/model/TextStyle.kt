/*
 * Maps style text to Typeface styles after normalizing case, for example "BOLD" to Bold;
 * unrecognized text gives Regular.
 */
package one.space.spapp.element.date.model

import android.graphics.Typeface
import java.util.Locale

enum class TextStyle(val style: Int) {
    Regular(Typeface.NORMAL),
    Italic(Typeface.ITALIC),
    Bold(Typeface.BOLD);
}

fun String.toTextStyle() = try {
    TextStyle.valueOf(lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) })
} catch (e: Exception) {
    TextStyle.Regular
}
