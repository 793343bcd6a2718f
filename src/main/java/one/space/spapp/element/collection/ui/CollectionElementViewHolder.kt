/*
 * Renders a structure element as a collection: an optional title, an optional filter, search and
 * sort bar, and a nested RecyclerView filled by an ElementListAdapter. initCollection runs from
 * onPostInit and creates the adapter, so it must run before any bind reaches showContent. onBind
 * then calls showContent, which reads CollectionElementParams to set up the title, filter bar,
 * layout manager and spacing decorations before it passes the element to the adapter. onPreLayout
 * and onPostLayout change the item's own layout params: they wrap size when the collection is
 * embedded with the same orientation, collapse it when invisible, and grow a fixed height by the
 * title and filter bar. Each collection's scroll position is saved in viewModel.scrollPositions
 * under its element id and restored after layout, so it outlives rebinding.
 */
package one.space.spapp.element.collection.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.core.ui.elements.content.ElementListAdapter
import one.space.spapp.core.ui.elements.content.ElementListFilter
import one.space.spapp.core.ui.elements.content.ElementListSort
import one.space.spapp.core.util.RecyclerViewItemDecoration
import one.space.spapp.element.collection.R
import one.space.spapp.element.collection.model.CollectionElementParams
import one.space.spapp.element.collection.ui.filter.CollectionFilterView

class CollectionElementViewHolder(private val context: Context, private val parent: ViewGroup) :
    BaseElementViewHolder(
        context, parent,
        R.layout.spapp_element_collection
    ) {
    /**
     * Assigned once in initCollection and reused for every later bind; reading it before
     * onPostInit has run throws UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: ElementListAdapter

    override fun onPostInit() {
        initCollection(context)
    }

    /**
     * Only StructureElement is rendered; any other element is logged and skipped, so the views
     * keep whatever an earlier bind left in them.
     */
    override fun onBind(parentElement: StructureElement?, element: Element) {
        when (element) {
            is StructureElement -> {
                showContent(parentElement, element)

                // Makes the collection itself non-clickable; item taps still reach the view model
                // through the adapter's onClickObserver set in initCollection.
                containerView?.isClickable = false
            }
            else -> {
                Log.e(
                    javaClass.simpleName,
                    "Element with id '${element.id}' not supported. Element is of type '${element.meta.itemType}' of class '${element.javaClass.name}'"
                )
                return
            }
        }
    }

    override fun onPreLayout(
        parentElement: StructureElement?,
        element: Element,
        parent: ViewGroup
    ) {
        // The base layout work runs first, and the size adjustments below are applied on top of
        // the params it leaves.
        super.onPreLayout(parentElement, element, parent)
        when (element) {
            is StructureElement -> {
                // Nested scrolling is turned off on the parent ViewGroup passed in, not on this
                // holder's inner RecyclerView.
                ViewCompat.setNestedScrollingEnabled(parent, false)
                // Params are rebuilt in every phase from the element and its parent rather than
                // kept between calls.
                val params = CollectionElementParams(parentElement, element, parent.context)

                // Only the dimension along the shared scroll axis becomes WRAP_CONTENT, e.g. a
                // horizontal collection inside a horizontal one gets width WRAP_CONTENT with its
                // height unchanged; any other orientation value leaves both untouched.
                if (params.isEmbeddedWithSameOrientation) {
                    // Reassigning layoutParams, even the same object, makes the view request a new
                    // layout so the changed size takes effect.
                    itemView.layoutParams = itemView.layoutParams.apply {
                        when (params.orientation) {
                            RecyclerView.HORIZONTAL -> width = ViewGroup.LayoutParams.WRAP_CONTENT
                            RecyclerView.VERTICAL -> height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
            }
            else -> {
                Log.e(
                    javaClass.simpleName,
                    "Element with id '${element.id}' not supported. Element is of type '${element.meta.itemType}' of class '${element.javaClass.name}'"
                )
                return
            }
        }
    }

    override fun onPostLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        super.onPostLayout(parentElement, element, parent)

        when (element) {
            is StructureElement -> {
                val params = CollectionElementParams(parentElement, element, parent.context)

                // An invisible collection collapses to zero height unless its height is
                // MATCH_PARENT, in which case it keeps filling and the steps below still run; the
                // early return skips the title and filter sizing, scroll restore and listener
                // setup.
                if (!params.isVisible && itemView.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    itemView.layoutParams = itemView.layoutParams.apply {
                        height = 0
                    }

                    return
                } else {
                    // The title height is added only to a fixed pixel height, since WRAP_CONTENT
                    // and MATCH_PARENT are negative; e.g. height 300 with a 48 px title gives 348.
                    // The title's height reads 0 until it has been laid out.
                    if (params.title != null) {
                        itemView.layoutParams = itemView.layoutParams.also {
                            if (it.height > 0) {
                                it.height +=
                                containerView?.findViewById<TextView>(R.id.elementsCollectionTitle)?.height
                                    ?: 0
                            }
                        }
                    }

                    // The title's layout params are rebuilt on each pass: wrap content, the
                    // element's left, top and right margins with null read as 0, no bottom margin,
                    // and gravity only when the alignment supplies one.
                    containerView?.findViewById<TextView>(R.id.elementsCollectionTitle)!!.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.setMargins(
                                params.margin.marginLeftPx ?: 0,
                                params.margin.marginTopPx ?: 0,
                                params.margin.marginRightPx ?: 0,
                                0
                            )
                            params.collectionTitleTextAlignment?.gravity?.let { gravity ->
                                it.gravity = gravity
                            }
                        }

                    // Uses the same condition under which showContent shows the filter bar; e.g.
                    // the 348 from above plus a 56 px filter bar gives 404.
                    if (params.filters.isNotEmpty() || params.search != null || params.sortKeys.isNotEmpty()) {
                        itemView.layoutParams = itemView.layoutParams.also {
                            if (it.height > 0) {
                                it.height +=
                                    containerView?.findViewById<CollectionFilterView>(R.id.collectionFilter)?.height
                                        ?: 0
                            }
                        }
                    }
                }

                // Restores a saved pair only through a LinearLayoutManager; a
                // StaggeredGridLayoutManager is not one, so grid collections skip the restore.
                viewModel.scrollPositions[element.id]?.let { restoredScrollPosition ->
                    val (restoredIndex, restoredOffset) =
                        restoredScrollPosition

                    containerView?.findViewById<RecyclerView>(R.id.elementsCollection)!!.layoutManager?.let {
                        (it as? LinearLayoutManager)?.scrollToPositionWithOffset(restoredIndex, restoredOffset)
                    }

                    Log.d("Restore", "element:${element.id}, index:${restoredIndex}, offset:${restoredOffset}")
                }

                // Clearing first keeps rebinds from stacking listeners that would each write under
                // an earlier element id; it also drops any other scroll listener on this
                // RecyclerView.
                containerView?.findViewById<RecyclerView>(R.id.elementsCollection)!!.clearOnScrollListeners()
                containerView?.findViewById<RecyclerView>(R.id.elementsCollection)!!.addOnScrollListener(
                    object :
                        RecyclerView.OnScrollListener() {
                        // Saves on every scroll-state change (drag start, settling, idle) rather
                        // than on each scrolled frame.
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)

                            val lm = recyclerView.layoutManager
                            val linearLayoutManager = lm as? LinearLayoutManager
                            // With a non-linear manager the index falls back to 0, and the null
                            // orientation picks the else branch, so 0 and 0 are saved.
                            val index = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
                            val offset = when(linearLayoutManager?.orientation) {
                                // The offset is the first child's leading edge relative to the
                                // padded start, matching what scrollToPositionWithOffset expects;
                                // e.g. a child top of -30 with paddingTop 8 saves -38.
                                LinearLayoutManager.HORIZONTAL -> {
                                    (recyclerView.getChildAt(0)?.left ?: 0) - recyclerView.paddingLeft
                                }
                                LinearLayoutManager.VERTICAL -> {
                                    (recyclerView.getChildAt(0)?.top ?: 0) - recyclerView.paddingTop
                                }
                                else -> {
                                    0
                                }
                            }

                            // Keyed by element id, so two collections sharing an id share one
                            // saved position.
                            viewModel.scrollPositions[element.id] = Pair(index, offset)

                            Log.d(
                                "Save",
                                "element:${element.id}, index:${index}, offset:${offset}"
                            )
                        }
                    })
            }

            else -> {
                // Unlike onBind and onPreLayout, unsupported elements are skipped here without
                // logging.
                return
            }
        }
    }

    private fun initCollection(context: Context) {
        // The pool comes from the view model, so item views can be reused across every collection
        // holder sharing that view model.
        containerView?.findViewById<RecyclerView>(R.id.elementsCollection)!!.setRecycledViewPool(viewModel.recycledViewPool)
        listAdapter = ElementListAdapter(context, viewModel)

        containerView?.findViewById<RecyclerView>(R.id.elementsCollection)!!.adapter = listAdapter

        // Keeps up to 10 off-screen item views bound before they go to the shared pool.
        containerView?.findViewById<RecyclerView>(R.id.elementsCollection)!!.setItemViewCacheSize(10)

        // Item clicks are forwarded to the view model's executeAction.
        listAdapter.onClickObserver = {
            viewModel.executeAction(it)
        }
    }

    private fun showContent(parentElement: StructureElement?, element: StructureElement) {
        val params = CollectionElementParams(parentElement, element, parent.context)

        // Title text, size, visibility and color are set on each bind because the holder is
        // reused; GONE makes a null title take no space.
        containerView?.findViewById<TextView>(R.id.elementsCollectionTitle)!!.visibility =
            if (params.title == null) View.GONE else View.VISIBLE
        containerView?.findViewById<TextView>(R.id.elementsCollectionTitle)!!.text =
            params.title
        containerView?.findViewById<TextView>(R.id.elementsCollectionTitle)!!.textSize =
            params.titleTextSize
        // Color is set only when one is given; otherwise the color from an earlier bind or the
        // layout stays.
        params.titleTextColor?.let {
            containerView?.findViewById<TextView>(R.id.elementsCollectionTitle)!!.setTextColor(it)
        }

        // The filter view is shown when filters, a search or sort keys exist. Otherwise it stays
        // hidden.
        if (params.filters.isEmpty() && params.search == null && params.sortKeys.isEmpty()) {
            containerView?.findViewById<CollectionFilterView>(R.id.collectionFilter)!!.visibility =
                View.GONE
        } else {
            containerView?.findViewById<CollectionFilterView>(R.id.collectionFilter)!!.visibility =
                View.VISIBLE
            containerView?.findViewById<CollectionFilterView>(R.id.collectionFilter)!!.setup(
                viewModel.cachedActiveAppConfiguration?.theme?.filterSearch,
                params.search,
                params.sortKeys,
                params.filters
            )
            // Builds one filter per search key, each allowing only the search text; e.g. search
            // "red" by color and name gives two filters, color in [red] and name in [red]. A null
            // search or null key list yields none.
            containerView?.findViewById<CollectionFilterView>(R.id.collectionFilter)!!
                .onViewResultsListener = { search, sortKeys, filters ->
                    val searchFilters: List<ElementListFilter> =
                        search?.let { search ->
                            search.by?.map { byKey ->
                                ElementListFilter(
                                    property = byKey,
                                    allowedValues = listOf(search.searchText)
                                )
                            }
                        }
                            ?: emptyList()

                    val checkedFilters: List<ElementListFilter> =
                        filters.mapNotNull {
                            // A filter group with no checked options produces no filter; e.g.
                            // options a (checked), b, c (checked) gives allowed values [a, c].
                            val checkedOptions = it.options.filter { it.isChecked }

                            if(checkedOptions.isEmpty()) {
                                null
                            } else {
                                ElementListFilter(
                                    property = it.by,
                                    allowedValues = checkedOptions.map { it.name }
                                )
                            }
                        }

                    val selectedSortKey =
                        sortKeys.firstOrNull { it.isSelected }

                    listAdapter.applyFilterSort(
                        (listOf(
                            searchFilters,
                            checkedFilters
                        ).flatten()),
                        selectedSortKey?.let {
                            ElementListSort(it.by, it.descending)
                        }
                    )
                }
            // Active-filter changes reapply only the flattened filters of every active entry, with
            // no sort argument.
            containerView?.findViewById<CollectionFilterView>(R.id.collectionFilter)!!
                .onActiveFiltersChangedListener = {
                    listAdapter.applyFilter(
                        it.map {
                            it.elementListFilters
                        }.flatten()
                    )
                }
        }

        // A span count of 1 gives a non-reversed linear list; any other value gives a staggered
        // grid, which the scroll save and restore above do not cover. The manager is replaced on
        // each bind.
        val layoutManager =
            if (params.spanCount == 1) {
                LinearLayoutManager(context, params.orientation, false)
            } else {
                StaggeredGridLayoutManager(
                    params.spanCount,
                    params.orientation
                )
            }

        containerView?.findViewById<RecyclerView>(R.id.elementsCollection)!!.layoutManager =
            layoutManager

        // Decorations are cleared on each bind so that rebinds do not pile up spacing.
        val numberOfDecorations = containerView?.findViewById<RecyclerView>(R.id.elementsCollection)!!.itemDecorationCount

        // Removed from the last index down, so the indices of the remaining decorations stay valid.
        for (i in numberOfDecorations - 1 downTo 0) {
            containerView?.findViewById<RecyclerView>(R.id.elementsCollection)!!.removeItemDecorationAt(i)
        }

        containerView?.findViewById<RecyclerView>(R.id.elementsCollection)!!.apply {
            // Inside spacing goes between items. Outer spacing is relative (scroll start and end,
            // side left and right) when the collection is embedded; otherwise it is absolute from
            // the margins, with null read as 0. The list that follows holds per-item overrides.
            addItemDecoration(
                RecyclerViewItemDecoration(
                    params.insideSpacingPx,
                    if(params.isEmbedded) {
                        RecyclerViewItemDecoration.Spacing.RelativeSpacing(
                            params.scrollDirectionStartPx,
                            params.scrollDirectionEndPx,
                            params.sideLeftPx,
                            params.sideRightPx
                        )
                    } else {
                                RecyclerViewItemDecoration.Spacing.AbsoluteSpacing(
                                    params.margin.marginLeftPx ?: 0,
                                    params.margin.marginTopPx ?: 0,
                                    params.margin.marginRightPx ?: 0,
                                    params.margin.marginBottomPx ?: 0
                                )
                    },

                    listOf(
                        object :
                            RecyclerViewItemDecoration.SpacingOverride(
                                RecyclerViewItemDecoration.Spacing.RelativeSpacing(
                                    params.scrollDirectionStartPx,
                                    params.scrollDirectionEndPx,
                                    0,
                                    0
                                )
                            ) {
                            // Gives scroll-direction spacing with zero sides to structure items
                            // whose preview uiType is not stack, image, card-imagetext, text or
                            // date. A null or unknown uiType matches, and a nested collection
                            // matches only when it is not embedded with this one's orientation;
                            // non-structure or missing items never match.
                            override fun matches(itemPosition: Int, parent: RecyclerView): Boolean {
                                (parent.adapter as? ElementListAdapter)?.getItem(itemPosition)
                                    ?.let { currentElement ->
                                        return when (currentElement) {
                                            is StructureElement -> {
                                                when (currentElement.template.previewDefinition?.uiType) {
                                                    "stack", "image", "card-imagetext", "text", "date" -> false
                                                    "collection" -> {
                                                        // The nested item's params are computed with this
                                                        // holder's element as its parent, so its orientation
                                                        // is compared against this collection.
                                                        CollectionElementParams(
                                                            element,
                                                            currentElement,
                                                            parent.context
                                                        ).isEmbeddedWithSameOrientation.not()
                                                    }
                                                    else -> true
                                                }
                                            }
                                            else -> false
                                        }
                                    } ?: return false
                            }
                        },

                        object :
                            RecyclerViewItemDecoration.SpacingOverride(
                                RecyclerViewItemDecoration.Spacing.RelativeSpacing(0, 0, 0, 0)
                            ) {
                            // Gives zero spacing to non-structure items that set any of the five
                            // layout margin keys; structure elements and missing items never
                            // match.
                            override fun matches(itemPosition: Int, parent: RecyclerView): Boolean {
                                (parent.adapter as? ElementListAdapter)?.getItem(itemPosition)
                                    ?.let { currentElement ->
                                        val currentElementMarginIsSet =
                                            listOf(
                                                currentElement.get("layout.margin").asFloat(),
                                                currentElement.get("layout.marginLeft").asFloat(),
                                                currentElement.get("layout.marginTop").asFloat(),
                                                currentElement.get("layout.marginRight").asFloat(),
                                                currentElement.get("layout.marginBottom").asFloat()
                                            )
                                        return when (currentElement) {
                                            is StructureElement -> false
                                            else -> {
                                                currentElementMarginIsSet.any { it != null }
                                            }
                                        }
                                    }
                                return false
                            }
                        }
                    )
                )
            )
        }

        // The adapter receives the element only after the layout manager and decorations have been
        // replaced.
        listAdapter.setContent(element)
    }
}
