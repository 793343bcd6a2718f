/*
 * Drives the overview button's bottom sheet for one document. button waits until an
 * OverviewButtonView appears anywhere in the window. choose opens the button's sheet, records the
 * offered entries and taps one. Each test therefore checks both the menu that was offered and the
 * effect of the tap: download state and progress, the favourites list, a share chooser or a
 * started viewer.
 */
package one.space.spapp.core.widgets.overview

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.spapp.core.R
import one.space.spapp.core.ui.documents.AppRun
import one.space.spapp.core.ui.documents.favorites.DocumentsFavoritesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OverviewButtonTest {
    @get:Rule
    val run = AppRun()
    /**
     * This is the document every test acts on, and isOffline is checked against it.
     */
    private val katalog = DocumentInformation("bsw", 500, "p2fdocument")

    @Test
    fun downloadFillsTheButtonThenDeleteDownloadEmptiesIt() {
        val button = button()
        // The list is the menu as offered before the tap, so it shows Download. After the download
        // the second choose sees Delete download in its place.
        assertEquals(listOf("Download", "Favourite", "Share PDF", "View"), choose(button, "Download"))
        run.waitFor { button.isDownloaded }
        // A finished download leaves progress at 1F, and deleting it brings progress back to 0F.
        assertEquals(1F, button.progress)
        assertTrue(run.isOffline(katalog))

        assertEquals(listOf("Delete download", "Favourite", "Share PDF", "View"), choose(button, "Delete download"))
        assertFalse(button.isDownloaded)
        assertEquals(0F, button.progress)
        assertFalse(run.isOffline(katalog))
    }

    @Test
    fun favouriteThenUnfavourite() {
        val button = button()
        choose(button, "Favourite")
        run.waitFor { button.isFavorite }
        // The favourite is also read through a new DocumentsFavoritesViewModel, taking the first
        // emission of its flow. This shows the change is visible outside the button.
        assertEquals(listOf("Katalog"), runBlocking { DocumentsFavoritesViewModel().getFavoriteDocuments().first() }.map { it.title })
        assertEquals(listOf("Download", "Unfavourite", "Share PDF", "View"), choose(button, "Unfavourite"))
        assertFalse(button.isFavorite)
    }

    @Test
    fun sharePdfOffersTheDownloadedPdf() {
        choose(button(), "Share PDF")

        var chooser: Intent? = null
        // The chooser starts asynchronously, so nextStartedActivity is polled. Each read takes the
        // entry off Robolectric's queue, which is why the result is kept in chooser.
        run.waitFor { chooser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity; chooser != null }
        // The actual share intent travels inside the chooser as its EXTRA_INTENT.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", send.action to send.type)
    }

    @Test
    fun viewOpensTheViewer() {
        choose(button(), "View")

        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        // The viewer is identified by the class name of the started component.
        assertEquals("one.space.networking.ui.asset.p2f.PdfViewerActivity", started.component!!.className)
    }

    private fun button(): OverviewButtonView {
        var found: OverviewButtonView? = null
        // The test polls because the view may not be in the window yet. find returns the first
        // match of a depth-first walk from the decor view.
        run.waitFor { found = find(run.home.window.decorView); found != null }
        return found!!
    }

    /**
     * A view that is the button itself is returned. Otherwise a group's children are searched in
     * order and the first hit wins. A non-group view that is not the button yields null.
     */
    private fun find(v: View): OverviewButtonView? = v as? OverviewButtonView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** Opens the button's sheet, returns its entries and taps [entry]. */
    private fun choose(button: OverviewButtonView, entry: String): List<String> {
        // The click goes to the background card, not to the button view itself.
        button.findViewById<View>(R.id.backgroundCard).performClick()
        run.idle()
        // The sheet can sit in a child fragment manager, so all fragments and their children are
        // flattened before the first sheet is taken.
        val sheet = run.home.supportFragmentManager.fragments.flatMap { run.allChildren(it) }
            .filterIsInstance<OverviewBottomSheetDialogFragment>().first()
        val entries = sheet.menuEntries.map { it.title }
        run.click(run.viewWithText(sheet.requireView(), entry))
        return entries
    }
}
