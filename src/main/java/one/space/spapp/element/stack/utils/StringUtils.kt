/*
 * Maps lowercase layout gravity keywords to Android Gravity flags.
 */
package one.space.spapp.element.stack.utils

import android.view.Gravity

/**
 * Matching is exact and case-sensitive, so "Top" or any unknown word yields Gravity.NO_GRAVITY.
 */
internal fun String.toGravity(): Int = when (this) {
    "top" -> Gravity.TOP
    "bottom" -> Gravity.BOTTOM
    "start" -> Gravity.START
    "end" -> Gravity.END
    "center" -> Gravity.CENTER
    "center_vertical" -> Gravity.CENTER_VERTICAL
    "center_horizontal" -> Gravity.CENTER_HORIZONTAL
    "fill" -> Gravity.FILL
    "fill_vertical" -> Gravity.FILL_VERTICAL
    "fill_horizontal" -> Gravity.FILL_HORIZONTAL
    else -> Gravity.NO_GRAVITY
}
