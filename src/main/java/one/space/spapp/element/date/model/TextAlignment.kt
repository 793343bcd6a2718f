/*
 * Maps alignment text to view alignment constants. "CENTER" is normalized to "Center", and unknown
 * text falls back to Left.
 */
package one.space.spapp.element.date.model

import android.view.View
import java.util.Locale

enum class TextAlignment(val alignment: Int) {
    Left(View.TEXT_ALIGNMENT_TEXT_START),
    Center(View.TEXT_ALIGNMENT_CENTER),
    Right(View.TEXT_ALIGNMENT_TEXT_END),
}

fun String.toTextAlignment() = try {
    TextAlignment.valueOf(lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) })
} catch (e: Exception) {
    TextAlignment.Left
}
