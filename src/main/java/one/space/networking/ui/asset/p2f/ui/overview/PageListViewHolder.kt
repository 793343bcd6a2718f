/*
 * Binds one page row of the overview list. It wires the thumbnail click to the adapter's listener,
 * tints the header with the document's secondary background colour, and points the bookmark, note
 * and download buttons at this single page. It then renders the page image asynchronously through
 * PageProvider. boundItem records the page that is currently bound, so a render that completes
 * after the holder has been recycled for another page is discarded.
 */
package one.space.networking.ui.asset.p2f.ui.overview

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import one.space.networking.core.util.ColorUtils
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.model.document.Page
import one.space.networking.ui.asset.p2f.tools.PageProvider
import one.space.networking.ui.asset.p2f.ui.bookmark.BookmarkButtonView
import one.space.networking.ui.asset.p2f.ui.download.DownloadButtonView
import one.space.networking.ui.asset.p2f.ui.note.NoteButtonView

class PageListViewHolder(
  inflater: LayoutInflater,
  parent: ViewGroup,
  private val adapter: PageListAdapter
) : RecyclerView.ViewHolder(inflater.inflate(
  R.layout.spo_ui_p2f_view_pages_list_item,
  parent,
  false)) {

  /**
   * This is compared by identity in the render callback to detect a stale result.
   */
  private var boundItem: Page? = null

  fun onBind(item: Page) {
    boundItem = item
    val container = adapter.documentContainer
    itemView.findViewById<AppCompatImageView>(R.id.image).setOnClickListener {
      adapter.onClickListener?.invoke(item)
    }
    // If the colour string cannot be parsed, the header keeps its current background.
    ColorUtils.parseOrNull(container.document.config.design.colors.secondaryBackground)?.let {
      itemView.findViewById<LinearLayout>(R.id.headerBar).setBackgroundColor(it)
    }

    itemView.findViewById<BookmarkButtonView>(R.id.bookmark)
      .setCurrentDocumentAndVisiblePages(container, arrayOf(item.page))
    itemView.findViewById<NoteButtonView>(R.id.note)
      .setCurrentDocumentAndVisiblePages(container, arrayOf(item.page))
    itemView.findViewById<DownloadButtonView>(R.id.download)
      .setCurrentDocumentAndVisiblePages(container, arrayOf(item.page))


    // Clearing the image and the error text first keeps a recycled row from showing the previous
    // page's bitmap or error while the new render is pending.
    itemView.findViewById<AppCompatImageView>(R.id.image).setImageBitmap(null)
    itemView.findViewById<TextView>(R.id.errorText).visibility = View.GONE
    PageProvider(itemView.context, container).getRenderedPage(item) { renderingResult ->
      if (boundItem !== item) return@getRenderedPage
      when (renderingResult) {
        is PageProvider.RenderingResult.Success -> {
          itemView.findViewById<AppCompatImageView>(R.id.image)?.also {
            try {
              // The bitmap is scaled to the view's current size. If the view is not laid out yet,
              // its width or height is 0 and createScaledBitmap throws IllegalArgumentException,
              // which is caught here and shows the error text.
              it.setImageBitmap(
                Bitmap.createScaledBitmap(renderingResult.bitmap, it.width, it.height, false)
              )
            } catch (exception: RuntimeException) {
              itemView.findViewById<TextView>(R.id.errorText).visibility = View.VISIBLE
            }
          }
        }
        PageProvider.RenderingResult.Failed -> {
          itemView.findViewById<TextView>(R.id.errorText).visibility = View.VISIBLE
        }
      }
    }

    // The number is set synchronously, whatever the rendering outcome.
    itemView.findViewById<TextView>(R.id.number).text = item.page.toString()
  }
}
