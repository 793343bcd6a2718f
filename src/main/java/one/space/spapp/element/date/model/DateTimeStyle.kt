/*
 * Maps style text to FormatStyle regardless of case, for example "short" to SHORT; unknown text
 * gives FULL.
 */
package one.space.spapp.element.date.model

import java.time.format.FormatStyle
import java.util.Locale

fun String.toDateTimeStyle() = try {
    FormatStyle.valueOf(uppercase(Locale.ROOT))
} catch (e: Exception) {
    FormatStyle.FULL
}
