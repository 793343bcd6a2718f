/*
 * Shows a document's pages as a grid of thumbnails on a white frame, with a centred message
 * stacked over the grid for the empty case. setDocument has to run first: it sets the message
 * text, builds the PageListAdapter, whose taps post a JumpToPageEvent on the default EventBus, and
 * only then assigns pages. The pages setter pushes the list into that adapter and switches the
 * message on or off. Pages assigned before setDocument are only stored, and setDocument then
 * replaces them with the document's own pages.
 */
package one.space.networking.ui.asset.p2f.ui.overview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.controller.events.JumpToPageEvent
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.model.document.Page
import one.space.networking.ui.asset.p2f.ui.DocumentReceiver
import one.space.networking.ui.asset.p2f.util.DeviceScreen
import org.greenrobot.eventbus.EventBus

/**
 * Grid of page thumbnails; tapping one jumps to its page. Subclasses show fewer pages.
 */
open class PageOverviewView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DocumentReceiver {

  private val list = RecyclerView(context).apply {
    // The column count is fixed when the view is built: 2 in portrait and 4 in landscape. Nothing
    // here changes it again, so a rotation does not change it while this view lives.
    layoutManager = GridLayoutManager(context, if (DeviceScreen(context).isPortrait()) 2 else 4)
  }

  private val emptyText = TextView(context).apply {
    gravity = Gravity.CENTER
    visibility = View.GONE
  }

  private var adapter: PageListAdapter? = null

  /**
   * Shown instead of the grid when there are no pages.
   */
  open val emptyMessage: Int
    get() = R.string.empty_pages

  /**
   * Setting replaces the shown pages.
   */
  var pages: List<Page> = emptyList()
    set(value) {
      field = value
      // Before setDocument the adapter is null, so the list is only stored and no grid shows it.
      adapter?.setItems(value)
      // An empty list shows the message, e.g. a document with zero pages, and a non-empty one
      // hides it again.
      emptyText.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
    }

  init {
    setBackgroundColor(Color.WHITE)
    addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    // Added after the grid, so the message draws on top of it when it is visible.
    addView(emptyText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
  }

  override fun setDocument(documentContainer: DocumentContainer) {
    // Read here rather than in init, so the message shown is the one a subclass returns.
    emptyText.setText(emptyMessage)
    adapter = PageListAdapter(context, documentContainer).apply {
      // The tapped item's page goes out as a JumpToPageEvent; this view does not jump itself.
      onClickListener = { EventBus.getDefault().post(JumpToPageEvent(it.page)) }
    }
    list.adapter = adapter
    pages = documentContainer.document.pages
  }
}
