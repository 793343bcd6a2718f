/*
 * Page overview limited to the pages that carry a note, with its own empty-state text.
 */
package one.space.networking.ui.asset.p2f.ui.note

import android.content.Context
import android.util.AttributeSet

import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.persistance.DatabaseHandler
import one.space.networking.ui.asset.p2f.ui.overview.PageOverviewView

class NoteListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PageOverviewView(context, attrs, defStyleAttr) {

    override fun setDocument(documentContainer: DocumentContainer) {
        super.setDocument(documentContainer)
        // Assigned after super.setDocument, so this list is the final value of pages even if the
        // base call assigns it.
        pages = DatabaseHandler.getNotedPages(documentContainer.document)
    }

    override val emptyMessage: Int
        get() = R.string.empty_notes
}
