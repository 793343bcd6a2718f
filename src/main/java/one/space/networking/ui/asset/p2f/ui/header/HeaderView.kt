/*
 * Shows a viewer header bar with a title, a menu or back button, and download, bookmark and note
 * buttons. setDocument stores the document container, copies its publication title, and passes
 * page 1 to the three buttons. Later setCurrentPage calls forward the visible pages to those same
 * buttons. The menu and back buttons are shown one at a time, and a click runs whichever callback
 * is assigned at the moment of the click.
 */
package one.space.networking.ui.asset.p2f.ui.header

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.ui.DocumentReceiver
import one.space.networking.ui.asset.p2f.ui.bookmark.BookmarkButtonView
import one.space.networking.ui.asset.p2f.ui.download.DownloadButtonView
import one.space.networking.ui.asset.p2f.ui.note.NoteButtonView

class HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DocumentReceiver {

  /**
   * Stays null until setDocument runs, and while it is null setCurrentPage does nothing.
   */
  private var documentContainer: DocumentContainer? = null

  /**
   * This setter and isBackButtonActive each rewrite the visibility of both buttons, so the one
   * assigned last decides which button is shown.
   */
  var isMenuButtonActive: Boolean = false
    set(value) {
      field = value
      findViewById<AppCompatImageView>(R.id.headerMenuButton)?.visibility = if (value) View.VISIBLE else View.GONE
      findViewById<AppCompatImageView>(R.id.headerBackButton)?.visibility = if (value) View.GONE else View.VISIBLE
    }

  var isBackButtonActive: Boolean = false
    set(value) {
      field = value
      findViewById<AppCompatImageView>(R.id.headerMenuButton)?.visibility = if (value) View.GONE else View.VISIBLE
      findViewById<AppCompatImageView>(R.id.headerBackButton)?.visibility = if (value) View.VISIBLE else View.GONE
    }

  var onBackClick: (() -> Unit)? = null
  var onMenuClick: (() -> Unit)? = null
  var title: String = ""
    set(value) {
      field = value
      findViewById<TextView>(R.id.headerTitleView).text = value
    }

  init {
    // Inflation has to come first because the title setter looks up its view without a null check.
    View.inflate(context, R.layout.spo_ui_p2f_viewer_header, this)
    isMenuButtonActive = true
    isBackButtonActive = false
    title = ""

    // The lambdas read the callbacks when the click happens, so callbacks assigned after
    // construction still take effect.
    findViewById<AppCompatImageView>(R.id.headerMenuButton).setOnClickListener { onMenuClick?.invoke() }
    findViewById<AppCompatImageView>(R.id.headerBackButton).setOnClickListener { onBackClick?.invoke() }
  }

  override fun setDocument(documentContainer: DocumentContainer) {
    this.documentContainer = documentContainer
    title = documentContainer.document.publication.meta.title
    setCurrentPage(arrayOf(1))
  }

  /**
   * Each of the three buttons gets the same container and page array, for example [1] right after
   * setDocument.
   */
  fun setCurrentPage(currentPages: Array<Int>) {
    documentContainer?.run {
      findViewById<DownloadButtonView>(R.id.download).setCurrentDocumentAndVisiblePages(this, currentPages)
      findViewById<BookmarkButtonView>(R.id.bookmark).setCurrentDocumentAndVisiblePages(this, currentPages)
      findViewById<NoteButtonView>(R.id.note).setCurrentDocumentAndVisiblePages(this, currentPages)
    }
  }

  override fun setBackgroundColor(color: Int) {
    super.setBackgroundColor(color)
  }

  /**
   * SRC_IN keeps each icon's shape but replaces its colour; the title text gets the same colour.
   */
  fun setForegroundTint(color: Int) {
    findViewById<AppCompatImageView>(R.id.headerMenuButton).setColorFilter(color, PorterDuff.Mode.SRC_IN)
    findViewById<AppCompatImageView>(R.id.headerBackButton).setColorFilter(color, PorterDuff.Mode.SRC_IN)
    findViewById<TextView>(R.id.headerTitleView).setTextColor(color)
  }
}
