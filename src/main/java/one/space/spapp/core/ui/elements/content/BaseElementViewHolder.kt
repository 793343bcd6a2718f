/*
 * Base RecyclerView holder that inflates a layout without attaching it, then styles and sizes the
 * item from an Element's layout properties and template. `init` must run before layout: it stores
 * the click callback and the `viewModel`, then calls the subclass hook `onPostInit`. `onPreLayout`
 * applies the corner radius, margins, a document overlay and template sizes, then stretches the
 * item across the scroll axis when the parent is a RecyclerView. `onPostLayout` later sets the
 * size along the scroll axis from the element's ratio, using the size measured in the previous
 * pass. The overlay is kept in `controlsOverlay`, so a rebind removes the old one before adding
 * another.
 */
package one.space.spapp.core.ui.elements.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import one.space.networking.ui.asset.p2f.PdfCacheManager
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.ui.elements.structure.StructureContainerViewModel
import one.space.spapp.core.util.AndroidUnitConverter
import one.space.spapp.core.util.ElementLayoutMarginHelper
import one.space.spapp.core.util.RoundRectDrawable
import one.space.spapp.core.util.orientation
import one.space.spapp.core.widgets.overview.OverviewButtonView

abstract class BaseElementViewHolder(context: Context, parent: ViewGroup, @LayoutRes layout: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)),
    LayoutContainer {

    /**
     * Synthetic view lookups from LayoutContainer resolve against the inflated item root.
     */
    override val containerView: View?
        get() = itemView

    var onClickObserver: ((Element) -> Unit)? = null

    /**
     * Read by `applyControlsOverlay`, so calling `onPreLayout` before `init` throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StructureContainerViewModel

    /**
     * The overlay added by the last bind, tracked so a recycled holder never stacks two overlays.
     */
    private var controlsOverlay: View? = null

    abstract fun onPostInit()

    fun init(
        onClickObserver: ((Element) -> Unit)?,
        viewModel: StructureContainerViewModel
    ) {
        this.onClickObserver = onClickObserver
        this.viewModel = viewModel

        // Runs after both fields are set, so subclasses can use them here.
        onPostInit()
    }

    abstract fun onBind(parentElement: StructureElement?, element: Element)

    open fun onPreLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        val context = parent.context ?: return
        applyLayoutRadius(element, context)
        applyLayoutMargin(element, context)
        applyControlsOverlay(element, context)
        // Runs before the scroll-direction step, so MATCH_PARENT on the cross axis overrides any
        // template size on that axis.
        applyCustomWidthAndHeight(element, context)
        if (parent !is RecyclerView) return

        applyLayoutParamsAgainstScrollDirection(parent)
    }

    private fun applyCustomWidthAndHeight(element: Element, context: Context) {
        val layoutParams = itemView.layoutParams
        val layoutInfo = element.template.
            previewDefinition?.getBestLayoutForCurrentDevice(context)
        // A missing width or height leaves that dimension as the inflated layout set it.
        layoutInfo?.width?.let {
            layoutParams.width = AndroidUnitConverter.dpToPx(it, context)
        }
        layoutInfo?.height?.let {
            layoutParams.height= AndroidUnitConverter.dpToPx(it, context)
        }
        itemView.layoutParams = layoutParams
    }

    open fun onPostLayout(parentElement: StructureElement?, element: Element, parent: ViewGroup) {
        if (parent !is RecyclerView) return

        applyLayoutRatio(element, parent)
    }

    @VisibleForTesting
    fun applyLayoutRadius(element: Element, context: Context) {
        // Convert into pixel cornerRadius
        val cornerRadius = element.get(
            "layout.cornerRadius"
        ).asFloat()?.let { AndroidUnitConverter.dpToPx(it, context).toFloat() } ?: 0f

        // Reuses an existing RoundRectDrawable and changes only its radius; otherwise it replaces
        // the background with a new one.
        val containerView = containerView
        (containerView?.background as? RoundRectDrawable)
            ?.setRadius(cornerRadius)
            ?: containerView?.setBackground(RoundRectDrawable(0, cornerRadius))

        // Children are clipped to the rounded background outline.
        containerView?.clipToOutline = true
    }

    fun applyLayoutMargin(element: Element, context: Context) {
        // Structure elements get margins only when their preview uiType is "stack"; other elements
        // always get them.
        if (element is StructureElement && element.template.previewDefinition?.uiType != "stack") {
            return
        }
        // Applied only when the params support margins; any side that is not set becomes 0.
        val layoutParams = itemView.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.let {
            val margin = ElementLayoutMarginHelper.of(context, element)
            val marginLeft: Int = margin.marginLeftPx ?: 0
            val marginTop: Int = margin.marginTopPx ?: 0
            val marginRight: Int = margin.marginRightPx ?: 0
            val marginBottom: Int = margin.marginBottomPx ?: 0
            it.setMargins(marginLeft, marginTop, marginRight, marginBottom)
            itemView.layoutParams = it
        }
    }

    @VisibleForTesting
    fun applyLayoutParamsAgainstScrollDirection(parent: RecyclerView) {
        val layoutParams = itemView.layoutParams
        // A horizontal list fills the item's height; a vertical list, or any other value, fills
        // its width.
        when (parent.orientation) {
            RecyclerView.HORIZONTAL -> layoutParams.height = MATCH_PARENT
            else -> layoutParams.width = MATCH_PARENT
        }
        itemView.layoutParams = layoutParams
    }

    private fun applyControlsOverlay(element: Element, context: Context) {
        // The old overlay is removed on every bind, even when the new element gets none.
        controlsOverlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        controlsOverlay = null
        // Without a cached app configuration no overlay is built, which also keeps the `!!` below
        // from failing.
        if(viewModel.cachedActiveAppConfiguration == null) {
            return
        }
        val containerView = containerView
        if (containerView == null || containerView !is ViewGroup) {
            return
        }
        if (element.template.detailDefinition?.uiType == "p2fdocument") {

            val newView =
                OverviewButtonView(
                    context,
                    element = element,
                    appConfiguration = viewModel.cachedActiveAppConfiguration!!
                )
                    .apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setButtonClickListener {
                            viewModel.onClickOverviewButton(this, element)
                        }
                    }

            // The downloaded and favorite flags are filled in through callbacks once the document
            // information exists.
            newView.getDocumentInformation()?.let {
                PdfCacheManager.init(context, viewModel.viewModelScope, viewModel.spoClient)
                    .withDocumentInformation(it) {
                        newView.isDownloaded = isDocumentOfflineAvailable()
                    }
                viewModel.isDocumentFavorite(it) { isFavorite ->
                    newView.isFavorite = isFavorite
                }
            }
            containerView.addView(newView)
            controlsOverlay = newView
        }
    }

    /**
     * Applies the element's layout ratio to the item size along the scroll direction
     */
    @VisibleForTesting
    fun applyLayoutRatio(element: Element, parent: RecyclerView) {
        // These are sizes from the last layout pass, which is why this step runs in
        // `onPostLayout`.
        val itemViewHeight = itemView.height
        val itemViewWidth = itemView.width

        val elementRatio = element.get("layout.ratio").asFloat()

        val matchParent = -1
        val wrapContent = -2

        // Example: in a horizontal list with height 300 and ratio 1.5, the width becomes 450. In a
        // vertical list with width 300, the height becomes 200. The cross axis becomes
        // MATCH_PARENT, and a missing ratio gives WRAP_CONTENT on the scroll axis.
        val itemViewNewWidth = when (parent.orientation) {
            RecyclerView.HORIZONTAL -> {
                if (elementRatio != null) {
                    (itemViewHeight * elementRatio).toInt()
                } else {
                    wrapContent  // fallback to something
                }
            }
            else -> matchParent
        }

        val itemViewNewHeight = when (parent.orientation) {
            RecyclerView.VERTICAL -> {
                if (elementRatio != null) {
                    (itemViewWidth / elementRatio).toInt()
                } else {
                    wrapContent
                }
            }
            else -> matchParent
        }

        val layoutParams = itemView.layoutParams
        layoutParams.width = itemViewNewWidth
        layoutParams.height = itemViewNewHeight
        itemView.layoutParams = layoutParams
    }

    companion object {
        fun getViewType(clazz: Class<out BaseElementViewHolder>): Int {
            // The view type is the hash of the simple class name, so classes with the same simple
            // name share a type.
            return clazz.simpleName.hashCode()
        }
    }

}
