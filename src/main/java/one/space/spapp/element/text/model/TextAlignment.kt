/*
 * Maps alignment keys to View text-alignment constants.
 */
package one.space.spapp.element.text.model

import android.view.View

enum class TextAlignment(val alignment: Int) {
    Left(View.TEXT_ALIGNMENT_TEXT_START),
    Center(View.TEXT_ALIGNMENT_CENTER),
    Right(View.TEXT_ALIGNMENT_TEXT_END);

    companion object {
        /**
         * Names are compared ignoring case, so "right" gives Right; null or unknown keys give
         * Left.
         */
        fun toTextAlignment(key: String?): TextAlignment {
            return values().firstOrNull { it.name.equals(key, ignoreCase = true) } ?: Left
        }
    }
}
