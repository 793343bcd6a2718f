/*
 * Shows a StructureElement's content in a ViewPager2, with an optional styled title and a page
 * indicator. onPostInit creates the ElementListAdapter and links the indicator to the pager once.
 * onBind then styles the title, rebuilds the pager's item decorations, updates the indicator and
 * hands the element to the adapter. onPostLayout sizes the item view and places the title. Both
 * phases build a fresh PagerElementParams from the same parentElement and element, so they share
 * only listAdapter and the views, and onPostInit has to run before any bind.
 */
package one.space.spapp.element.pager.ui

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rd.PageIndicatorView2
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.ui.elements.content.BaseElementViewHolder
import one.space.spapp.core.ui.elements.content.ElementListAdapter
import one.space.spapp.core.util.RecyclerViewItemDecoration
import one.space.spapp.element.pager.R
import one.space.spapp.element.pager.model.PagerElementParams

class PagerElementViewHolder(
    private val context: Context,
    private val parent: ViewGroup
) : BaseElementViewHolder(
    context,
    parent,
    R.layout.spapp_element_pager
) {

    /**
     * Set only in initCollection; reading it before onPostInit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: ElementListAdapter

    override fun onPostInit() {
        initCollection(context)
    }

    /**
     * Elements that are not StructureElement are only logged, and the view keeps whatever it
     * showed before.
     */
    override fun onBind(parentElement: StructureElement?, element: Element) {
        if(element !is StructureElement) {
            Log.e(
                this::class.java.simpleName,
                "Element with id '${element.id}' not supported. Element is of type '${element.meta.itemType}' of class '${element.javaClass.name}'"
            )
            return
        }

        showContent(parentElement, element)

        // The container itself takes no clicks; taps reach viewModel.executeAction only through
        // the adapter's onClickObserver.
        containerView?.isClickable = false
    }

    override fun onPostLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        super.onPostLayout(parentElement, element, parent)
        if (element !is StructureElement) {
            return
        }

        val context = parent.context
        val params = PagerElementParams(parentElement, element, context)

        // A hidden pager collapses to zero height, unless its height is MATCH_PARENT, in which
        // case it falls through and is laid out as if visible.
        if(!params.isVisible && itemView.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            itemView.layoutParams = itemView.layoutParams.also {
                it.height = 0
            }
            return
        }

        if(params.title != null) {
            itemView.layoutParams = itemView.layoutParams.also {
                // A fixed height has to make room for the title as well
                if(it.height > 0) {
                    val height = it.height
                    // With a fixed height of 200px and a measured title of 48px, the result is
                    // 248px; a title that is missing or not yet measured adds 0. WRAP_CONTENT and
                    // MATCH_PARENT are negative, so they are left alone.
                    it.height = height + (containerView?.findViewById<TextView>(R.id.elementsPagerTitle)?.height ?: 0)
                }
            }
        }

        // The title takes the pager's left, top and right margins with no bottom margin, and a
        // null margin counts as 0.
        val titleParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        titleParams.setMargins(
            params.margin.marginLeftPx ?: 0,
            params.margin.marginTopPx ?: 0,
            params.margin.marginRightPx ?: 0,
            0
        )
        params.pagerTitleTextAlignment?.let {
            titleParams.gravity = it.gravity
        }
        // The !! throws if containerView is null at layout time.
        containerView!!.findViewById<TextView>(R.id.elementsPagerTitle).layoutParams = titleParams
    }

    private fun initCollection(context: Context) {
        listAdapter =
            ElementListAdapter(
                context,
                viewModel
            )
        containerView!!.findViewById<ViewPager2>(R.id.elementsPager).adapter =
            listAdapter

        // Clicks on pager items are forwarded to the shared view model as actions.
        listAdapter.onClickObserver = { clickedElement ->
            viewModel.executeAction(clickedElement)
        }

        // The indicator follows the pager's current page.
        containerView!!.findViewById<ViewPager2>(R.id.elementsPager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The safe calls let a layout without an indicator page normally.
                    containerView?.findViewById<PageIndicatorView2>(R.id.indicator)?.selection = position
                }
            }
        )

    }

    private fun showContent(parentElement: StructureElement?, element: StructureElement) {
        val context = parent.context
        val params = PagerElementParams(parentElement, element, context)

        // The title view is hidden when params.title is null and shown otherwise, so each rebind
        // sets its visibility again.
        containerView!!.findViewById<TextView>(R.id.elementsPagerTitle).isVisible =
            params.title != null
        containerView!!.findViewById<TextView>(R.id.elementsPagerTitle).text =
            params.title
        containerView!!.findViewById<TextView>(R.id.elementsPagerTitle).textSize = params.titleTextSize
        // Without a configured color, the title keeps the color it already has.
        params.titleTextColor?.let {
            containerView!!.findViewById<TextView>(R.id.elementsPagerTitle)
                .setTextColor(it)
        }

        // Removed from the last index down, so the indices of the remaining decorations stay valid.
        val count = containerView!!.findViewById<ViewPager2>(R.id.elementsPager).itemDecorationCount
        for (index in count - 1 downTo 0) {
            containerView!!.findViewById<ViewPager2>(R.id.elementsPager).removeItemDecorationAt(index)
        }

        // Exactly one decoration is added per bind, after all earlier ones are removed, so
        // rebinding never stacks spacing. Embedded pagers use spacing along the scroll direction
        // plus side insets; other pagers use the element's absolute margins, with null treated as
        // 0.
        containerView!!.findViewById<ViewPager2>(R.id.elementsPager).addItemDecoration(
            RecyclerViewItemDecoration(
                insideSpacingPx = params.insideSpacingPx,
                spacing = if(params.isEmbedded) {
                    RecyclerViewItemDecoration.Spacing.RelativeSpacing(
                        start = params.scrollDirectionStartPx,
                        end = params.scrollDirectionEndPx,
                        left = params.sideLeftPx,
                        right = params.sideRightPx
                    )
                } else {
                    RecyclerViewItemDecoration.Spacing.AbsoluteSpacing(
                        left = params.margin.marginLeftPx ?: 0,
                        top = params.margin.marginTopPx ?: 0,
                        right = params.margin.marginRightPx ?: 0,
                        bottom = params.margin.marginBottomPx ?: 0
                    )
                },
                overrides = listOf(
                    object: RecyclerViewItemDecoration.SpacingOverride(
                        RecyclerViewItemDecoration.Spacing.RelativeSpacing(
                            start = params.scrollDirectionStartPx,
                            end = params.scrollDirectionEndPx,
                            left = 0,
                            right = 0
                        )
                    ) {
                        // Pages that are StructureElements get spacing along the scroll direction
                        // but no left or right inset.
                        override fun matches(
                            position: Int,
                            parent: RecyclerView
                        ): Boolean {
                            // If the adapter is not an ElementListAdapter, item is null and the
                            // override does not apply.
                            val item = (parent.adapter as? ElementListAdapter)?.getItem(position)

                            return item is StructureElement
                        }
                    },
                    // Non-structure items that define a margin of their own
                    object: RecyclerViewItemDecoration.SpacingOverride(
                        RecyclerViewItemDecoration.Spacing.RelativeSpacing(
                            start = params.scrollDirectionStartPx,
                            end = params.scrollDirectionEndPx,
                            left = 0,
                            right = 0
                        )
                    ) {
                        override fun matches(
                            position: Int,
                            parent: RecyclerView
                        ): Boolean {
                            val item = (parent.adapter as? ElementListAdapter)?.getItem(position)

                            // A null item does not match, and StructureElements are left to the
                            // first override. Any other item matches when at least one of the five
                            // margin keys reads as a float, for example an item that sets only
                            // layout.marginTop.
                            return if(item == null) {
                                false
                            } else if(item is StructureElement) {
                                false
                            } else {
                                listOf(
                                    item.get("layout.margin").asFloat(),
                                    item.get("layout.marginLeft").asFloat(),
                                    item.get("layout.marginTop").asFloat(),
                                    item.get("layout.marginRight").asFloat(),
                                    item.get("layout.marginBottom").asFloat(),
                                ).any { it != null }
                            }
                        }
                    }
                )
            )
        )

        containerView?.findViewById<PageIndicatorView2>(R.id.indicator)?.let { indicator ->
            indicator.isVisible = params.showIndicator && element.children.size > 1
            // The count is set even while the indicator is hidden, so it matches the child count
            // whenever it is shown.
            indicator.count = element.children.size
            // onPageSelected fires only on page changes, so the selection is copied here from the
            // pager's current item to stay in step after a rebind.
            indicator.selection = containerView!!.findViewById<ViewPager2>(R.id.elementsPager).currentItem
        }

        listAdapter.overrideItemSize(itemWidth = -1, itemHeight = -1)
        // The adapter gets the whole StructureElement and builds the pages from it.
        listAdapter.setContent(element)
    }
}
