/*
 * Toolbar button that toggles bookmarks stored through DatabaseHandler, showing the active icon
 * when any visible page is bookmarked and using the base popup so each page toggles on its own.
 */
package one.space.networking.ui.asset.p2f.ui.bookmark

import android.content.Context
import android.util.AttributeSet

import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.persistance.DatabaseHandler
import one.space.networking.ui.asset.p2f.ui.PageActionBaseButton

/**
 * Button to toggle bookmark status on the current document over pages.
 */
class BookmarkButtonView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PageActionBaseButton(context, attrs, defStyleAttr) {
    override fun getIconRes(): Int {
        return if (isActive()) {
            R.drawable.ngppdf_icon_lesezeichen_aktiv
        } else {
            R.drawable.ngppdf_icon_lesezeichen
        }
    }

    override fun doSingeActionForEveryPage(): Boolean {
        return true
    }

    override fun isActive(): Boolean {
        // True as soon as one page has a bookmark; false for an empty array or no document.
        pages.forEach {
            if (isActive(it)) {
                return true
            }
        }
        return false
    }

    private fun isActive(page: Int): Boolean {
        return DatabaseHandler.getBookmark(
            documentContainer?.document ?: return false,
            page
        ) != null
    }

    override fun doButtonAction(page: Int) {
        DatabaseHandler.toggleBookmark(documentContainer?.document ?: return, page)
        // Refreshes the icon right after the toggle; in a popup copy this also updates the parent
        // through the state observer.
        updateState()
    }

    override fun doButtonAction(pages: Array<Int>) {
        // noop
    }
}
