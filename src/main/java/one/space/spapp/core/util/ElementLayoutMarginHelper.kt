/*
 * Reads an element's margin settings in dp and converts them to pixels for the given context. Each
 * side uses its own setting when present, falls back to the shared layout.margin value, and stays
 * null when neither is set.
 */
package one.space.spapp.core.util

import android.content.Context

import one.space.spapp.core.domain.model.Element

class ElementLayoutMarginHelper private constructor(context: Context, element: Element) {

    private val marginPx: Int? = element.get("layout.margin").asFloat()?.let { AndroidUnitConverter.dpToPx(it, context) }

    /**
     * Example: margin 8 with marginLeft 4 gives the px value of 4 dp on the left and of 8 dp on
     * the other three sides.
     */
    val marginLeftPx: Int? = element.get("layout.marginLeft").asFloat()?.let { AndroidUnitConverter.dpToPx(it, context) } ?: marginPx
    val marginTopPx: Int? = element.get("layout.marginTop").asFloat()?.let { AndroidUnitConverter.dpToPx(it, context) } ?: marginPx
    val marginRightPx: Int? = element.get("layout.marginRight").asFloat()?.let { AndroidUnitConverter.dpToPx(it, context) } ?: marginPx
    val marginBottomPx: Int? = element.get("layout.marginBottom").asFloat()?.let { AndroidUnitConverter.dpToPx(it, context) } ?: marginPx

    companion object {
        fun of(context: Context, element: Element) = ElementLayoutMarginHelper(context, element)
    }

}
