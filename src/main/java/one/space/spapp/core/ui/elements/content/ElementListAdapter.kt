package one.space.spapp.core.ui.elements.content

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.comparisons.compareValues
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.ui.elements.structure.StructureContainerViewModel
import one.space.spapp.core.util.awaitSize
import one.space.spapp.core.util.flatIntersect

/**
 * The whole list is rebuilt on every setContent, so a full data-set change is reported.
 */
@SuppressLint("NotifyDataSetChanged")
class ElementListAdapter(private val context: Context, internal val viewModel: StructureContainerViewModel) :
        RecyclerView.Adapter<BaseElementViewHolder>() {
    companion object {
        val TAG: String = ElementListAdapter::class.java.simpleName

        const val DEFAULT_CACHE_SIZE = 10
    }

    /**
     * Observer notified when an item in this adapter is clicked.
     */
    var onClickObserver: ((Element) -> Unit)? = null

    /**
     * Set on attach; onBindViewHolder reads it, so binding before attach would throw.
     */
    private lateinit var recyclerView: RecyclerView

    private val itemChildrenList = ArrayList<Element>()

    // region Filtering

    private val activeFilters = ArrayList<ElementListFilter>()

    private var activeSort: ElementListSort? = null

    // endregion

    private var parentItem: StructureElement? = null

    private val itemChildrenFilteredList = ArrayList<Element>()

    /**
     * When set, every item gets this fixed size and onPreLayout and onPostLayout are skipped.
     */
    private var overrideItemSize: Point? = null

    /**
     * The latest bind coroutine per holder, so a rebind cancels the earlier one.
     */
    private val bindJobs = WeakHashMap<BaseElementViewHolder, Job>()

    init {
        // Item IDs come from element.id, so IDs must be unique within the filtered list.
        setHasStableIds(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun overrideItemSize(itemWidth: Int, itemHeight: Int) {
        overrideItemSize = Point(itemWidth, itemHeight)
    }

    /**
     * Set a [StructureElement] as content for this adapter.
     *
     * @param content The [StructureElement] to set as content for this adapter.
     */
    fun setContent(content: StructureElement) {
        // Kept so applyFilterSort can rebuild the list from the same content.
        parentItem = content
        content.children.let { children ->
            itemChildrenList.clear()

            // Keep only children for which a module provides a view holder
            val structureChildrenAcceptedList = children
                    .sortedWith(compareBy(nullsLast(naturalOrder())) { it.sortKey })
                    .filter { element ->
                        viewModel.config.modules
                                .flatMap { it.getElementViews() }
                                .any {
                                    // Children with no matching element view in any module are
                                    // logged and dropped, so getItemViewType can always resolve a
                                    // type.
                                    it.matches(context, element)
                                }.let { hasHolder ->
                                    if (!hasHolder) {
                                        Log.e(TAG, getNoViewHolderMessage(element))
                                    }
                                    hasHolder
                                }
                    }

            // Add all nested children to the adapter
            itemChildrenList.addAll(structureChildrenAcceptedList)
        }

        itemChildrenFilteredList.clear()

        // Without filters, children keep their sortKey order and activeSort is not applied;
        // sorting happens only in the filtered branch.
        if (activeFilters.isEmpty()) {
            itemChildrenFilteredList.addAll(itemChildrenList)
        } else {
            // Intersect the results of all active filters
            activeFilters
                    .map { filter ->
                        itemChildrenList.filter { element ->
                            filter.allowedValues.any { s ->
                                element.hasPropertyEquals(filter.property, s) || s.isEmpty()
                            }
                        }
                    }
                    .let {
                        it.flatIntersect()
                    }
                    .let { filteredElements ->
                        activeSort?.let { sort ->
                            if (sort.descending) {
                                // Orders by the property's string form using compareValues with
                                // the arguments swapped, so larger values come first and a null
                                // string sorts last.
                                filteredElements.sortedWith(Comparator { o1, o2 ->
                                    val o1asString = o1[sort.property].asString()
                                    val o2asString = o2[sort.property].asString()
                                    return@Comparator compareValues(o2asString, o1asString)
                                })
                            } else {
                                // Ascending: compareValues, where a null string sorts before any
                                // non-null one.
                                filteredElements.sortedWith(Comparator { o1, o2 ->
                                    val o1asString = o1[sort.property].asString()
                                    val o2asString = o2[sort.property].asString()
                                    return@Comparator compareValues(o1asString, o2asString)
                                })
                            }
                        } ?: run {
                            // With no sort, the order returned by the intersection is kept.
                            filteredElements
                        }
                    }.let {
                        itemChildrenFilteredList.addAll(it)
                    }
        }

        notifyDataSetChanged()
    }

    /**
     * Apply a filter on the adapter.
     *
     * Multiple filters can be applied to one filter call.
     * A filter is an 'and' filter, which means every filter within this call will have to match for a certain item for it to be included in
     * the list. An item must match all filters in order to be included in the resulting list.
     * A filter entry is an 'or' filter, which means just one value needs to match the target value for it to included in the list.
     * An item just needs to match one value of the value list of one filter property to match. Please note that in order to match one filter
     * property, the property and value list pair needs to match at least one entry.
     *
     * @param filters The property-based filter entries to apply to this adapter.
     * @param sortBy An optional parameter that specifies if the elements should be sorted by a property key.
     */
    fun applyFilterSort(filters: List<ElementListFilter>, sortBy: ElementListSort? = null) {
        // Replaces the previous filters instead of adding to them.
        activeFilters.clear()
        activeFilters.addAll(filters)
        activeSort = sortBy
        // Before the first setContent, filters and sort are only stored.
        parentItem?.let {
            setContent(it)
        }
    }

    /**
     * Apply a filter on the adapter.
     *
     * Multiple filters can be applied to one filter call.
     * A filter is an 'and' filter, which means every filter within this call will have to match for a certain item for it to be included in
     * the list. An item must match all filters in order to be included in the resulting list.
     * A filter entry is an 'or' filter, which means just one value needs to match the target value for it to included in the list.
     * An item just needs to match one value of the value list of one filter property to match. Please note that in order to match one filter
     * property, the property and value list pair needs to match at least one entry.
     *
     * @param filters The property-based filter entries to apply to this adapter.
     */
    fun applyFilter(filters: List<ElementListFilter>) {
        // Keeps whatever sort is currently active.
        applyFilterSort(filters, activeSort)
    }

    /**
     * Returns the element at the specified position in this adapter.
     *
     * @param position The position of the element to return.
     */
    fun getItem(position: Int) = itemChildrenFilteredList[position]

    /**
     * Maps a view type back to the element view whose class produced it; throws if no configured
     * module has that class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = viewModel.config.modules
            .flatMap { it.getElementViews() }
            .find { viewType == BaseElementViewHolder.getViewType(it.clazz) }
            .let { elementView ->
                elementView?.let { ViewHolderFactory.create(it.clazz, context, parent) }
            }?.apply {
                init(this@ElementListAdapter.onClickObserver, this@ElementListAdapter.viewModel)
                // A fixed item size holds from the start: a ViewPager2 rejects pages that do not
                // fill it as soon as they are attached, before the bind below runs.
                overrideItemSize?.let { size ->
                    itemView.layoutParams = itemView.layoutParams.apply {
                        width = size.x
                        height = size.y
                    }
                }
            } ?: throw IllegalStateException("No ViewHolder found for viewType '$viewType'")

    /**
     * The first matching element view across all modules decides the type, so module order matters
     * when several match.
     */
    override fun getItemViewType(position: Int): Int {
        val element = itemChildrenFilteredList[position]
        return viewModel.config.modules
                .flatMap { it.getElementViews() }
                .find {
                    it.matches(context, element)
                }?.clazz?.let {
                    BaseElementViewHolder.getViewType(it)
                } ?: throw IllegalStateException(getNoViewHolderMessage(element))
    }

    private fun getNoViewHolderMessage(element: Element) =
            "No ViewHolder found for element '${element.id}' of type '?' with spo typeKey '${element.meta.itemType}' " +
                    "of class '${element::class.java.name}'"

    override fun getItemCount(): Int {
        return itemChildrenFilteredList.size
    }

    override fun onBindViewHolder(holder: BaseElementViewHolder, position: Int) {
        val element = itemChildrenFilteredList[position]
        // Copied into a local so the coroutine uses the size set at bind time and the compiler can
        // smart-cast it to non-null below.
        val overrideItemSize = overrideItemSize
        // The work runs later on the main thread, after this method has returned, because it first
        // suspends until the RecyclerView has a size. A previous bind of the same holder is
        // cancelled.
        bindJobs.remove(holder)?.cancel()
        bindJobs[holder] = GlobalScope.launch(Dispatchers.Main) {
            // region Pre-layout
            recyclerView.awaitSize()
            if (overrideItemSize == null) {
                holder.onPreLayout(parentItem, element, recyclerView)
            } else {
                holder.itemView.layoutParams.apply {
                    width = overrideItemSize.x
                    height = overrideItemSize.y
                }.also {
                    // Assigning layoutParams back, instead of only mutating them, makes the view
                    // request a new layout.
                    holder.itemView.layoutParams = it
                }
            }
            // endregion

            // region Bind
            holder.onBind(parentItem, element)
            // endregion

            if (overrideItemSize != null) {
                // With a fixed item size, post-layout is never run, just as pre-layout was
                // skipped.
                return@launch
            }

            // region Post-layout
            holder.containerView?.awaitSize()
            // If containerView is null the wait is skipped, but onPostLayout still runs.
            holder.onPostLayout(parentItem, element, recyclerView)
            // endregion
        }
    }

    /**
     * Out-of-range positions return -1, the same value as RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int) = if (position < itemChildrenFilteredList.size) itemChildrenFilteredList[position].id else -1L
}
