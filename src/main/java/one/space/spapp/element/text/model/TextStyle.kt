/*
 * Maps style keys to Typeface style flags.
 */
package one.space.spapp.element.text.model

import android.graphics.Typeface

enum class TextStyle(val style: Int) {
    Regular(Typeface.NORMAL),
    Bold(Typeface.BOLD),
    Italic(Typeface.ITALIC),
    Bold_Italic(Typeface.BOLD_ITALIC);

    companion object {
        /**
         * Lowercased names are compared ignoring case, so "bold_italic" gives Bold_Italic; null or
         * unknown keys give Regular.
         */
        fun toTextStyle(key: String?): TextStyle {
            return values().firstOrNull { it.name.lowercase().equals(key, ignoreCase = true) } ?: Regular
        }
    }
}
