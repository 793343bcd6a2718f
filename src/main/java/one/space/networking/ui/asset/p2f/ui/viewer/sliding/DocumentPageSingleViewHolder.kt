/*
 * Holds one item of the single-page viewer: a zoomable container with the page image, error text
 * and hotspot overlay. Construction sizes the image to the publication PDF's width-to-height ratio
 * and limits zoom to between 1 and 4. onBind then renders the page and sets up its hotspots, as
 * applyPage does for one slot of the paired holder.
 */
package one.space.networking.ui.asset.p2f.ui.viewer.sliding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.spo_ui_p2f_viewer_document_single.view.*
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.model.document.Page
import one.space.networking.ui.asset.p2f.tools.PageProvider
import one.space.networking.ui.asset.p2f.tools.PageProvider.RenderingResult.Failed
import one.space.networking.ui.asset.p2f.tools.PageProvider.RenderingResult.Success

class DocumentPageSingleViewHolder(inflater: LayoutInflater, parent: ViewGroup, private val adapter: DocumentPageAdapter) : RecyclerView.ViewHolder(inflater.inflate(R.layout.spo_ui_p2f_viewer_document_single, parent, false)) {
    init {
        // Same "width:height" string as in the paired holder, so single and paired pages share one
        // aspect ratio.
        val ratio = "${adapter.documentContainer.document.publication.pdf.width}:${adapter.documentContainer.document.publication.pdf.height}"
        ConstraintSet().apply {
            clone(itemView.pageContainer)
            setDimensionRatio(itemView.documentPageImage.id, ratio)
            applyTo(itemView.pageContainer)
        }
        itemView.zoomContainer.setZoomLimits(1f, 4f)
    }

    fun onBind(page: Page) {
        // Resets what a recycled holder showed for its last page before the new render starts.
        itemView.documentPageImage.setImageDrawable(null)
        itemView.errorText.visibility = View.GONE
        // The result arrives through a callback. Success sets the bitmap, while Failed, or a
        // RuntimeException from setImageBitmap, shows the error text instead.
        PageProvider(itemView.context, adapter.documentContainer).getRenderedPage(page) {
            when (it) {
                is Success -> {
                    try {
                        itemView.documentPageImage?.setImageBitmap(it.bitmap)
                    }
                    catch (e: RuntimeException) {
                        itemView.errorText.visibility = View.VISIBLE
                    }
                }
                Failed -> itemView.errorText.visibility = View.VISIBLE
            }
        }
        // Runs straight after the render request, so hotspots are set up even if rendering later
        // fails.
        itemView.hotspotContainer.init(adapter.documentContainer, page)
    }

    companion object {
        private val TAG = DocumentPageSingleViewHolder::class.java.simpleName
    }
}
