/*
 * Reads a structure element's layout properties once and turns them into values ready to apply to
 * a LinearLayout: orientation, visibility, spacing in pixels, gravity flags, background color and
 * corner radius. Missing or unreadable properties fall back to defaults, such as vertical
 * orientation, zero spacing and zero gravity.
 */
package one.space.spapp.element.stack.model

import android.content.Context
import android.widget.LinearLayout
import one.space.networking.core.util.ColorUtils
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.util.AndroidUnitConverter
import one.space.spapp.core.util.ElementLayoutMarginHelper
import one.space.spapp.element.stack.utils.toGravity

class StackElementParams(
    parentElement: StructureElement?,
    element: StructureElement,
    context: Context,
) {
    val orientation = element.getOrientation()
    private val parentOrientation = parentElement?.getOrientation()
    /**
     * A stack with children is always visible; an empty one shows only when showOnEmpty is true.
     */
    val isVisible: Boolean =
        if (element.children.isNullOrEmpty()) element.get("layout.showOnEmpty").asBoolean() == true else true
    val insideSpacingPx = element.get("layout.stackItemSpacing").asFloat()?.let {
        AndroidUnitConverter.dpToPx(it, context)
    } ?: 0
    private val margin: ElementLayoutMarginHelper = ElementLayoutMarginHelper.of(context, element)
    private val parentMargin: ElementLayoutMarginHelper? =
        parentElement?.let { ElementLayoutMarginHelper.of(context, it) }
    /**
     * Each listed gravity is mapped to its flag and all are OR-ed together into one value; no list
     * gives 0.
     */
    val gravity =
        element.get("layout.gravity").asStringList()?.map { gravity -> gravity.toGravity() }?.fold(0, Int::or) ?: 0

    // Transparent white when no valid color is set
    val backgroundColor =
        element.get("layout.backgroundColor").asString()?.let { ColorUtils.parseOrNull(it) } ?: 0x00FFFFFF
    val cornerRadius = element.get("layout.cornerRadius").asFloat() ?: 0f

    /**
     * Any value other than "horizontal", in any letter case, and also a missing value, means
     * vertical.
     */
    private fun Element.getOrientation(): Int =
        when (get("layout.orientation").asString()?.uppercase()) {
            "HORIZONTAL" -> LinearLayout.HORIZONTAL
            else -> LinearLayout.VERTICAL
        }
}
