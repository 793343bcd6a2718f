/*
 * Page overview listing only the bookmarked pages of a document, with an empty-bookmarks message
 * as its empty text.
 */
package one.space.networking.ui.asset.p2f.ui.bookmark

import android.content.Context
import android.util.AttributeSet

import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.persistance.DatabaseHandler
import one.space.networking.ui.asset.p2f.ui.overview.PageOverviewView

/**
 * List view with bookmarked pages.
 */
class BookmarksListView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    PageOverviewView(context, attrs, defStyleAttr) {

    override val emptyMessage: Int
        get() = R.string.empty_bookmarks

    override fun setDocument(documentContainer: DocumentContainer) {
        super.setDocument(documentContainer)
        // Bookmarks are fetched after the base setDocument runs and ordered by page number before
        // being assigned; for example, pages 7, 2, 5 become 2, 5, 7.
        val pages = DatabaseHandler.getBookmarkedPages(documentContainer.document)
        if (pages.size > 1) {
            pages.sortBy { it.page }
        }
        this.pages = pages
    }
}
