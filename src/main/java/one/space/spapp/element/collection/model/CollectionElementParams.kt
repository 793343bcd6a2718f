/*
 * Turns a collection element's layout properties, plus its parent's properties when there is one,
 * into values for a RecyclerView list: orientation, visibility, spacing and margins in pixels,
 * title styling, filters, search, sort keys and span count. Every value is computed once, during
 * construction. Margins are remapped from left/top/right/bottom into a start and end along the
 * scroll direction and two side values. The parent's margin is used only as a fallback, and only
 * when the collection is embedded in a parent that scrolls the other way.
 */
package one.space.spapp.element.collection.model

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import one.space.networking.core.util.ColorUtils
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.util.AndroidUnitConverter
import one.space.spapp.core.util.ElementLayoutMarginHelper
import one.space.spapp.core.widgets.filtersearch.model.Filter
import one.space.spapp.core.widgets.filtersearch.model.Search
import one.space.spapp.core.widgets.filtersearch.model.SortKey

class CollectionElementParams(
    parentElement: StructureElement?,
    element: StructureElement,
    context: Context
) {
    // Never assigned, so the side offsets only come from the element's own margin.
    private var parentOffsetSideLeftPx: Int? = null
    private var parentOffsetSideRightPx: Int? = null

    /**
     * Matching ignores case, because the value is uppercased first, so "horizontal" gives
     * HORIZONTAL. A missing or unrecognised value falls back to VERTICAL.
     */
    val orientation: Int =
        element.get("layout.orientation").asString()?.uppercase()?.let { orientation ->
            when (orientation) {
                "HORIZONTAL" -> RecyclerView.HORIZONTAL
                "VERTICAL" -> RecyclerView.VERTICAL
                else -> null
            }
        } ?: RecyclerView.VERTICAL

    /**
     * This is null only when there is no parent. A parent with a missing or unknown orientation
     * counts as VERTICAL.
     */
    private val parentOrientation: Int? = parentElement?.let { parent ->
        parent.get("layout.orientation").asString()?.uppercase()?.let { orientation ->
            when (orientation) {
                "HORIZONTAL" -> RecyclerView.HORIZONTAL
                "VERTICAL" -> RecyclerView.VERTICAL
                else -> null
            }
        } ?: RecyclerView.VERTICAL
    }

    /**
     * The collection is always visible when it has children. With no children, it is visible only
     * if showOnEmpty is explicitly true.
     */
    val isVisible: Boolean =
        if (element.children.isNotEmpty()) true else (element.get("layout.showOnEmpty").asBoolean() ?: false)

    /**
     * The spacing is read in dp and converted to pixels. It is 0 when the property is absent.
     */
    val insideSpacingPx: Int =
        (element.get("layout.collectionItemSpacing").asFloat())?.let { AndroidUnitConverter.dpToPx(it, context) } ?: 0

    val margin: ElementLayoutMarginHelper = ElementLayoutMarginHelper.of(context, element)

    private val parentMargin: ElementLayoutMarginHelper? =
        parentElement?.let { ElementLayoutMarginHelper.of(context, parentElement) }

    // The parent's margin only applies when the parent scrolls in the other direction.
    private val parentOffsetScrollDirectionStartPx: Int? =
        if (parentOrientation != null && parentOrientation != orientation) {
            // A horizontal parent supplies its right margin as this list's start offset. Any other
            // parent orientation supplies its left margin.
            when (parentOrientation) {
                RecyclerView.HORIZONTAL -> parentMargin?.marginRightPx
                else -> parentMargin?.marginLeftPx
            }
        } else null

    private val parentOffsetScrollDirectionEndPx: Int? =
        if (parentOrientation != null && parentOrientation != orientation) {
            when (parentOrientation) {
                RecyclerView.HORIZONTAL -> parentMargin?.marginLeftPx
                else -> parentMargin?.marginRightPx
            }
        } else null

    /**
     * In a horizontal list, the left and right margins lie along the scroll axis. In a vertical
     * list, the top and bottom margins do.
     */
    private val elementScrollDirectionStartPx: Int? = when (orientation) {
        RecyclerView.HORIZONTAL -> margin.marginLeftPx
        else -> margin.marginTopPx
    }

    private val elementScrollDirectionEndPx: Int? = when (orientation) {
        RecyclerView.HORIZONTAL -> margin.marginRightPx
        else -> margin.marginBottomPx
    }

    /**
     * For a horizontal list the sides are rotated, so the bottom margin becomes the left side and
     * the top margin becomes the right side.
     */
    private val elementSideLeftPx: Int? = when (orientation) {
        RecyclerView.HORIZONTAL -> margin.marginBottomPx
        else -> margin.marginLeftPx
    }

    private val elementSideRightPx: Int? = when (orientation) {
        RecyclerView.HORIZONTAL -> margin.marginTopPx
        else -> margin.marginRightPx
    }

    /**
     * The element's own margin takes priority, then the parent offset, then 0. For example, a
     * vertical list with no top margin inside a horizontal parent whose right margin is 16px gets
     * a start of 16.
     */
    val scrollDirectionStartPx: Int = elementScrollDirectionStartPx ?: (parentOffsetScrollDirectionStartPx ?: 0)
    val scrollDirectionEndPx: Int = elementScrollDirectionEndPx ?: (parentOffsetScrollDirectionEndPx ?: 0)
    val sideLeftPx: Int = elementSideLeftPx ?: (parentOffsetSideLeftPx ?: 0)
    val sideRightPx: Int = elementSideRightPx ?: (parentOffsetSideRightPx ?: 0)

    val title: String? = element.get("layout.collectionTitleText").asString()
    val titleTextColor: Int? =
        element.get("layout.collectionTitleTextColor").asString()?.let { color -> ColorUtils.parseOrNull(color) }
    /**
     * The title text size defaults to 17 when it is not set.
     */
    val titleTextSize: Float = element.get("layout.collectionTitleTextSize").asFloat() ?: 17f
    val collectionTitleTextAlignment: TitleAlignment? =
        element.get("layout.collectionTitleTextAlignment").asString()
            ?.let { TitleAlignment.parse(it) }

    /**
     * Each filter's options are the distinct values of its "by" property across the element's
     * children, in order of first appearance. A missing name or "by" becomes an empty string.
     */
    val filters: List<Filter> = element.get("layout.collectionFilters")
        .asJsonArray()?.mapIndexed { index, filter -> index to filter }
        ?.let { items ->
            items.map { item ->
                val by = element.get(
                    "layout.collectionFilters[${item.first}].by",
                    Element.PropertySourceSettings(null, true)
                ).asString() ?: ""
                Filter(
                    element.get("layout.collectionFilters[${item.first}].name")
                        .asString() ?: "",
                    by,
                    element.children.mapNotNull { filterStructure ->
                        filterStructure.get(by).asString()
                    }.distinct().map { option -> Filter.Option(option) }
                )
            }
        } ?: emptyList()

    /**
     * The search is null when the property array is absent. Otherwise there is one search key per
     * array entry, and an unreadable entry becomes an empty string.
     */
    val search: Search? = element.get("layout.collectionSearchProperties").asJsonArray()
        ?.mapIndexed { index, item -> index to item }?.let { properties ->
            Search(
                by = properties.map { property ->
                    element.get(
                        "layout.collectionSearchProperties[${property.first}]",
                        Element.PropertySourceSettings(null, true)
                    ).asString() ?: ""
                }
            )
        }

    /**
     * A sort key with no descending flag sorts ascending.
     */
    val sortKeys: List<SortKey> = element.get("layout.collectionSortKeys").asJsonArray()
        ?.mapIndexed { index, item -> index to item }?.let { sortKeys ->
            sortKeys.map { sortKey -> SortKey(
                element.get("layout.collectionSortKeys[${sortKey.first}].name")
                    .asString() ?: "",
                element.get("layout.collectionSortKeys[${sortKey.first}].descending")
                    .asBoolean() ?: false,
                element.get(
                    "layout.collectionSortKeys[${sortKey.first}].by",
                    Element.PropertySourceSettings(null, true)
                ).asString() ?: ""
            ) }
        } ?: emptyList()

    val isEmbedded: Boolean = parentElement != null

    /**
     * This is false for a top-level collection. It is also false when the parent's orientation
     * differs from this list's.
     */
    val isEmbeddedWithSameOrientation: Boolean =
        parentElement != null
                && parentOrientation != null
                && parentOrientation == orientation

    /**
     * A zero or negative span falls back to 1, so spanCount is never below 1.
     */
    val spanCount: Int = element.get("layout.span").asInt()?.let { span ->
        if (span > 0) span else null
    } ?: 1
}
