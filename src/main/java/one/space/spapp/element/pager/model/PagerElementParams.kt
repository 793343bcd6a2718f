/*
 * Derives a pager's display settings from a structure element's layout properties, all computed
 * once at construction. Its margins are remapped into scroll-direction start/end and side
 * left/right pixel values, depending on orientation. When a parent element is given, its
 * orientation and margins supply scroll-direction offsets, which are used only where the element's
 * own margin is null.
 */
package one.space.spapp.element.pager.model

import android.content.Context
import android.widget.LinearLayout

import java.util.Locale

import one.space.networking.core.util.ColorUtils
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.util.AndroidUnitConverter
import one.space.spapp.core.util.ElementLayoutMarginHelper

class PagerElementParams(
		parentElement: StructureElement?,
		element: StructureElement,
		context: Context,
) {
	// original values for inner workings
	private var parentOffsetSideLeftPx: Int? = null
	private var parentOffsetSideRightPx: Int? = null

	// pager app settings
	// determine orientation from element settings
	val orientation: Int = when (element["layout.orientation"].asString()?.uppercase(Locale.ROOT)) {
		"HORIZONTAL" -> LinearLayout.HORIZONTAL
		"VERTICAL" -> LinearLayout.VERTICAL
		else -> LinearLayout.VERTICAL // default is vertical
	}

	// placed inside parent
	private val parentOrientation: Int? = parentElement?.let {
		when (it["layout.orientation"].asString()?.uppercase(Locale.ROOT)) {
			"HORIZONTAL" -> LinearLayout.HORIZONTAL
			"VERTICAL" -> LinearLayout.VERTICAL
			else -> LinearLayout.VERTICAL
		}
	}

	// pager item settings
	val isVisible: Boolean = element.children.isNullOrEmpty().let {
		// With no children, the pager is visible only when showOnEmpty is explicitly true; a
		// missing value hides it.
		if (it) {
			// show empty card only if requested
			element["layout.showOnEmpty"].asBoolean()?.equals(true) ?: false
		} else {
			true
		}
	}

	// item spacing in dp
	val insideSpacingPx: Int =
		element["layout.pagerItemSpacing"].asFloat()?.let { AndroidUnitConverter.dpToPx(it, context) }
			?: 0

	// outside spacing if built-in
	val margin: ElementLayoutMarginHelper = ElementLayoutMarginHelper.of(context, element)
	private val parentMargin: ElementLayoutMarginHelper? = parentElement?.let { ElementLayoutMarginHelper.of(context, it) }

	// position of this element inside parent if embedded as part of other element
	private val parentOffsetScrollDirectionStartPx: Int? =
		if (parentOrientation != null && parentOrientation != orientation) {
			// Set only when the parent scrolls across this pager's axis. For example, a horizontal
			// parent around a vertical pager takes the parent's right margin as the start offset
			// and its left margin as the end offset.
			when (parentOrientation) {
				LinearLayout.HORIZONTAL -> parentMargin?.marginRightPx
				else -> parentMargin?.marginLeftPx
			}
		} else {
			null
		}

	private val parentOffsetScrollDirectionEndPx: Int? =
		if (parentOrientation != null && parentOrientation != orientation) {
			when (parentOrientation) {
				LinearLayout.HORIZONTAL -> parentMargin?.marginLeftPx
				else -> parentMargin?.marginRightPx
			}
		} else {
			null
		}

	/**
	 * A horizontal pager starts at its left margin and a vertical one at its top margin; the end
	 * value mirrors this with right or bottom.
	 */
	private val elementScrollDirectionStartPx: Int? =
		if (orientation == LinearLayout.HORIZONTAL) margin.marginLeftPx else margin.marginTopPx

	private val elementScrollDirectionEndPx: Int? =
		if (orientation == LinearLayout.HORIZONTAL) margin.marginRightPx else margin.marginBottomPx

	// visual position in parent
	private val elementSideLeftPx: Int? =
		if (orientation == LinearLayout.HORIZONTAL) margin.marginBottomPx else margin.marginLeftPx

	/**
	 * For a horizontal pager, the sides are the cross-axis margins: bottom becomes side left and
	 * top becomes side right.
	 */
	private val elementSideRightPx: Int? =
		if (orientation == LinearLayout.HORIZONTAL) margin.marginTopPx else margin.marginRightPx

	// These are the final positions to be manually set

	val scrollDirectionStartPx: Int = elementScrollDirectionStartPx
			?: (parentOffsetScrollDirectionStartPx ?: 0) + (elementScrollDirectionStartPx ?: 0)
	/**
	 * A non-null element margin wins outright. Example: a vertical pager with a null end margin
	 * inside a horizontal parent whose left margin is 16px gets 16.
	 */
	val scrollDirectionEndPx: Int = elementScrollDirectionEndPx
			?: (parentOffsetScrollDirectionEndPx ?: 0) + (elementScrollDirectionEndPx ?: 0)

	val sideLeftPx: Int = elementSideLeftPx
			?: (parentOffsetSideLeftPx ?: 0) + (elementSideLeftPx ?: 0)
	val sideRightPx: Int = elementSideRightPx
			?: (parentOffsetSideRightPx ?: 0) + (elementSideRightPx ?: 0)

	val isEmbedded: Boolean = parentElement != null

	// title
	val title: String? =
		element["layout.pagerTitleText"].asString()

	/**
	 * Null when no color string is set or when ColorUtils.parseOrNull yields null.
	 */
	val titleTextColor: Int? =
		element["layout.pagerTitleTextColor"]?.asString()
			?.let {
				ColorUtils.parseOrNull(it)
			}

	val titleTextSize: Float = element["layout.pagerTitleTextSize"].asFloat() ?: 17f // default to 17

	/**
	 * Unknown strings fall back to Start inside TitleAlignment.parse, so only a missing value
	 * leaves this null.
	 */
	val pagerTitleTextAlignment: TitleAlignment? = element["layout.pagerTitleTextAlignment"].asString()?.let { TitleAlignment.parse(it) }

	/**
	 * The indicator shows unless the property is present and false.
	 */
	val showIndicator: Boolean = element["layout.showIndicator"].asBoolean() ?: true
}
