/*
 * Maps a document's pages onto RecyclerView items according to the paging mode chosen at
 * construction. Items show one page or a pair of pages; DoublePagesWithCover shows the first page
 * alone. getPagesForPosition turns an item position into 1-based page numbers. onBindViewHolder
 * converts these to list indices, and getItemId sums them into a stable id. Holders are created
 * from the mode alone, so the view type is never consulted.
 */
package one.space.networking.ui.asset.p2f.ui.viewer.sliding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.ui.viewer.DocumentView
import one.space.networking.ui.asset.p2f.ui.viewer.DocumentView.PagingMode.DoublePages
import one.space.networking.ui.asset.p2f.ui.viewer.DocumentView.PagingMode.DoublePagesWithCover
import one.space.networking.ui.asset.p2f.ui.viewer.DocumentView.PagingMode.SinglePages
import kotlin.math.max

class DocumentPageAdapter(
        val context: Context,
        val documentContainer: DocumentContainer,
        val pagingMode: DocumentView.PagingMode
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Pages are looked up by page number minus one, so this list's order must match the page
     * numbering.
     */
    private val itemList = documentContainer.document.pages

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (pagingMode) {
            SinglePages -> DocumentPageSingleViewHolder(inflater, parent, this)
            DoublePages, DoublePagesWithCover -> DocumentPageDoubleViewHolder(inflater, parent, this)
        }
    }

    override fun getItemCount(): Int {
        // Cover example with 6 pages: (5/2) + 1 + 5%2 = 4 items, showing 1, 2–3, 4–5 and 6.
        return when (pagingMode) {
            SinglePages -> itemList.size
            // Rounds up, e.g. 5 pages give 3 items: 1–2, 3–4 and 5.
            DoublePages -> (itemList.size + 1) / 2
            // the cover stands alone, the remaining pages are paired (a trailing odd page gets its own item)
            DoublePagesWithCover -> ((itemList.size - 1) / 2) + 1 + (itemList.size - 1) % 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (pagingMode) {
            SinglePages -> (holder as DocumentPageSingleViewHolder).onBind(itemList[position])
            DoublePages, DoublePagesWithCover -> {
                val pagesForPosition = getPagesForPosition(position)
                val page1 = itemList[pagesForPosition[0] - 1]
                // A missing second number becomes -1, giving index -2. A second number past the
                // last page is also out of range, e.g. DoublePages position 2 of 5 pages asks for
                // page 6. In both cases getOrNull yields null and the item shows a single page.
                val page2 = itemList.getOrNull((pagesForPosition.getOrNull(1) ?: -1) - 1)
                (holder as DocumentPageDoubleViewHolder).onBind(page1, page2)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Summing the page numbers keeps ids distinct within a mode. DoublePages gives 4p+3 for
        // position p. The cover mode gives 1, then 4p+1. Single pages give p+1.
        return getPagesForPosition(position).sum().toLong()
    }

    // returns the 1-based page numbers shown at the given adapter position
    private fun getPagesForPosition(position: Int) = when (pagingMode) {
        SinglePages -> arrayOf(position + 1)
        DoublePages -> {
            // Position 0 gives pages 1 and 2; position 2 gives pages 5 and 6.
            val basePage = (((position + 1) * 2) - 1)
            arrayOf(basePage, basePage + 1)
        }
        DoublePagesWithCover -> {
            // The max turns position 0's page 0 into the cover page 1. Later positions start on
            // even pages, e.g. position 2 gives pages 4 and 5.
            val basePage = max((((position + 1) * 2) - 2), 1)
            if (basePage == 1) {
                arrayOf(basePage)
            } else {
                arrayOf(basePage, basePage + 1)
            }
        }
    }
}
