/*
 * Drives the documents screen of the running app through AppRun. It covers opening the screen from
 * the menu, its tabs, the search that waits for a typing pause, sorting in the filter dialog,
 * long-press selection and delete, and tapping a document to start the viewer. Tests on the
 * downloads tab first download the catalogue document so the tab has a row. Tests on the
 * my-documents tab supply their own items through setDocumentsList. The private helpers navigate
 * to the screen, select a tab and wait until its fragment is resumed and its RecyclerView shows
 * one child per adapter item, so child indexes match item positions.
 */
package one.space.spapp.core.ui.documents

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.spapp.core.R
import one.space.spapp.core.ui.documents.downloads.DocumentsDownloadsFragment
import one.space.spapp.core.ui.documents.list.DocumentsListFragment
import one.space.spapp.core.ui.documents.list.DocumentsListItem
import one.space.spapp.core.ui.documents.mydocuments.DocumentsMyDocumentsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentsScreenTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun menuOpensTheTabsAndDownloadsListsTheOfflineDocument() {
        // The menu entry is found by its string resource, not by fixed text.
        run.download()
        run.click(run.viewWithText(run.home.window.decorView, run.home.getString(R.string.spApp_core_menu_documents)))
        val list = rows(page<DocumentsDownloadsFragment>())
        // The list fills asynchronously; one row means only the downloaded catalogue.
        run.waitFor { list.childCount == 1 }

        val tabs = run.home.findViewById<TabLayout>(R.id.documentsTabLayout)
        assertEquals(listOf("Downloads", "Favourites", "My documents"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Title, size and date as the row shows them for the stub server's catalogue document.
        assertEquals(listOf("Katalog", "862 B", "1 Mar 2024 09:00"),
            listOf(R.id.titleTextView, R.id.fileSizeTextView, R.id.dateTextView).map { list.getChildAt(0).findViewById<TextView>(it).text })
    }

    @Test
    fun searchAppliesAfterTheTypingPause() {
        run.download()
        val list = rows(open<DocumentsDownloadsFragment>())

        // After only 100 ms the search has not applied yet, so the unfiltered row is still listed.
        type("xyz", pauseMs = 100)
        assertEquals(1, list.adapter!!.itemCount)
        // 300 ms more, 400 in total, is past the pause, so the query matching nothing empties the
        // list.
        run.idleFor(300)
        assertEquals(0, list.adapter!!.itemCount)
        // type waits 300 ms by default, which is enough for the search to apply; "kata" brings the
        // row back.
        type("kata")
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun filterDialogSortsByTheChosenKey() {
        val page = open<DocumentsMyDocumentsFragment>(tab = 2)
        // Listed with "Anleitung" first, so a descending title sort has to reorder the items.
        page.setDocumentsList(listOf(item("Anleitung", 1L), item("Katalog", 500L)))

        run.home.findViewById<View>(R.id.filterButton).performClick()
        run.idle()
        // Clicking the current sort entry opens the SELECT_SORT chooser over the filter dialog.
        run.click(run.viewWithText(dialog("FilterDialog"), "By title (ascending)"))
        run.click(run.viewWithText(dialog("SELECT_SORT"), "By title (descending)"))
        (run.home.supportFragmentManager.findFragmentByTag("SELECT_SORT") as DialogFragment).dismiss()
        // Lets the dismiss finish before the filter dialog's results button is clicked.
        run.idle()
        run.click(dialog("FilterDialog").findViewById(R.id.viewResultsButton))

        val list = rows(page)
        // Descending by title puts "Katalog" before "Anleitung".
        assertEquals(listOf("Katalog", "Anleitung"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.titleTextView).text.toString()
        })
    }

    @Test
    fun longPressDeleteRemovesTheOfflineCopyAndItStaysGoneOnTheNextSearch() {
        run.download()
        val list = rows(open<DocumentsDownloadsFragment>())

        // The long press starts selection with this row; the delete container then acts on that
        // selection.
        list.getChildAt(0).performLongClick()
        run.idle()
        run.home.findViewById<View>(R.id.deleteSelectionContainer).performClick()
        run.idle()

        assertEquals(0, list.adapter!!.itemCount)
        // Deleting from the downloads tab also removes the cached file, not only the row.
        assertFalse(run.isOffline(DocumentInformation("bsw", 500, "p2fdocument")))
        // A new search reads the list again, and the row must still be absent.
        type("kata")
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun aLongPressAfterAnEndedSelectionSelectsOnlyThePressedDocument() {
        val page = open<DocumentsMyDocumentsFragment>(tab = 2)
        val items = listOf(item("Anleitung", 1L), item("Katalog", 500L))
        page.setDocumentsList(items)
        val list = rows(page)
        // Rows 0, 0, 1: the second press on row 0 ends the selection, so the press on row 1 starts
        // a fresh one; 100 ms between presses lets each settle.
        for (row in listOf(0, 0, 1)) {
            run.idleFor(100)
            list.getChildAt(row).performLongClick()
        }

        // Reads the passed-in objects, so the check relies on selection being stored on these
        // items.
        assertEquals(listOf(false, true), items.map { it.isSelected })
    }

    @Test
    fun tapOpensTheViewer() {
        run.download()
        rows(open<DocumentsDownloadsFragment>()).getChildAt(0).performClick()

        // Robolectric records the started viewer activity instead of running it.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals("one.space.networking.ui.asset.p2f.PdfViewerActivity", started.component!!.className)
    }

    /**
     * Only title and asset id vary; the other fields are the same for every test item.
     */
    private fun item(title: String, assetId: Long) =
        DocumentsListItem(title, 100, "", DocumentInformation("bsw", assetId, "p2fdocument"))

    /**
     * reified lets the waits look up the tab's fragment by its type.
     */
    private inline fun <reified T : DocumentsListFragment> open(tab: Int = 0): T {
        run.nav().navigate(R.id.action_global_documentsFragment)
        run.waitFor { run.home.findViewById<ViewPager>(R.id.documentsViewPager)?.adapter != null }
        run.home.findViewById<ViewPager>(R.id.documentsViewPager).currentItem = tab
        // runCatching turns a page or view that does not exist yet, where first() or requireView
        // throws, into false, so the wait keeps polling.
        run.waitFor { runCatching { page<T>().isResumed && rows(page<T>()).childCount == rows(page<T>()).adapter!!.itemCount }.getOrDefault(false) }
        return page()
    }

    /**
     * The first fragment of type T anywhere in the fragment tree; throws if there is none yet.
     */
    private inline fun <reified T : DocumentsListFragment> page(): T = run.home.supportFragmentManager.fragments
        .flatMap { run.allChildren(it) }.filterIsInstance<T>().first()

    private fun rows(page: DocumentsListFragment) = page.requireView().findViewById<RecyclerView>(R.id.documentsRecyclerView)

    /**
     * Sets the whole text at once, then advances the clock by pauseMs.
     */
    private fun type(text: String, pauseMs: Long = 300) {
        run.home.findViewById<EditText>(R.id.searchInputEditText).setText(text)
        run.idleFor(pauseMs)
    }

    /**
     * The dialog's own window, so text lookups search inside the dialog and not the activity.
     */
    private fun dialog(tag: String): View = (run.home.supportFragmentManager.fragments.flatMap { run.allChildren(it) }
        .first { it.tag == tag } as DialogFragment).requireDialog().window!!.decorView
}
