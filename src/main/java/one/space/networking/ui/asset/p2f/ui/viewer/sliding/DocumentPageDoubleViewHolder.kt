/*
 * Holds one item of the paired-page viewer: two page slots side by side in a zoomable container,
 * each with an image, error text and hotspot overlay. Construction fixes both images to the
 * publication PDF's aspect ratio. onBind decides which slots are shown. It then fills each shown
 * slot through applyPage, which clears the slot, starts rendering through PageProvider and sets up
 * the slot's hotspots.
 */
package one.space.networking.ui.asset.p2f.ui.viewer.sliding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.spo_ui_p2f_viewer_document_double.view.*
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.model.document.Page
import one.space.networking.ui.asset.p2f.tools.PageProvider
import one.space.networking.ui.asset.p2f.tools.PageProvider.RenderingResult.Failed
import one.space.networking.ui.asset.p2f.tools.PageProvider.RenderingResult.Success
import one.space.networking.ui.asset.p2f.ui.hotspots.HotspotView

class DocumentPageDoubleViewHolder(inflater: LayoutInflater, parent: ViewGroup, private val adapter: DocumentPageAdapter) : RecyclerView.ViewHolder(inflater.inflate(R.layout.spo_ui_p2f_viewer_document_double, parent, false)) {
    init {
        // Built in the "width:height" form that ConstraintSet.setDimensionRatio accepts, e.g.
        // "595:842". It depends only on the publication, so it is computed once per holder, not
        // per bind.
        val ratio = "${adapter.documentContainer.document.publication.pdf.width}:${adapter.documentContainer.document.publication.pdf.height}"
        ConstraintSet().apply {
            // Each container is cloned, changed and applied separately, because ConstraintSet only
            // covers the direct children of the layout it was cloned from.
            clone(itemView.pageContainerLeft)
            setDimensionRatio(itemView.documentPageImageLeft.id, ratio)
            applyTo(itemView.pageContainerLeft)
        }
        ConstraintSet().apply {
            clone(itemView.pageContainerRight)
            setDimensionRatio(itemView.documentPageImageRight.id, ratio)
            applyTo(itemView.pageContainerRight)
        }
        itemView.zoomContainer.setZoomLimits(1f, 4f)
    }

    fun onBind(page1: Page, page2: Page?) {
        if (page2 == null) {
            // A lone page 1 goes in the right slot, as a cover. Any other lone page, such as the
            // last page of an odd count, goes in the left slot.
            if (page1.page == 1) {
                // INVISIBLE still takes part in layout, so the hidden slot keeps its space and the
                // lone page stays on its own half.
                itemView.pageContainerLeft.visibility = View.INVISIBLE
                itemView.pageContainerRight.visibility = View.VISIBLE
                applyRight(page1)
            }
            else {
                itemView.pageContainerLeft.visibility = View.VISIBLE
                itemView.pageContainerRight.visibility = View.INVISIBLE
                applyLeft(page1)
            }
        }
        else {
            itemView.pageContainerLeft.visibility = View.VISIBLE
            itemView.pageContainerRight.visibility = View.VISIBLE
            applyLeft(page1)
            applyRight(page2)
        }
    }

    private fun applyLeft(page: Page) {
        applyPage(
                page = page,
                documentPageImage = itemView.documentPageImageLeft,
                errorText = itemView.leftErrorText,
                hotspotContainer = itemView.hotspotContainerLeft
        )
    }

    private fun applyRight(page: Page) {
        applyPage(
                page = page,
                documentPageImage = itemView.documentPageImageRight,
                errorText = itemView.rightErrorText,
                hotspotContainer = itemView.hotspotContainerRight
        )
    }

    private fun applyPage(page: Page, documentPageImage: AppCompatImageView, errorText: TextView, hotspotContainer: HotspotView) {
        // Holders are recycled, so the previous page's bitmap and error text are cleared before
        // the new render result arrives.
        documentPageImage.setImageDrawable(null)
        errorText.visibility = View.GONE

        // On Success the bitmap is shown. The error text appears when the result is Failed or when
        // setting the bitmap throws a RuntimeException.
        PageProvider(documentPageImage.context, adapter.documentContainer).getRenderedPage(page) {
            when (it) {
                is Success -> {
                    try {
                        documentPageImage?.setImageBitmap(it.bitmap)
                    }
                    catch (e: RuntimeException) {
                        errorText.visibility = View.VISIBLE
                    }
                }
                Failed -> errorText.visibility = View.VISIBLE
            }
        }

        // Hotspots are set up right away, without waiting for the render result.
        hotspotContainer.init(adapter.documentContainer, page)
    }

    companion object {
        private val TAG = DocumentPageDoubleViewHolder::class.java.simpleName
    }
}
