/*
 * Robolectric tests drive the document viewer activity through PdfViewerTestSupport, which starts
 * a local StubServer, signs in a client and launches the viewer the way the app does. The shadow
 * classes in @Config take the place of Android's PdfRenderer and its pages. Most checks read the
 * header title and the "Seite x von y" page label. Because rendering and loading run off the main
 * thread, each step waits with t.waitFor, which idles the main looper until a condition holds. The
 * last test downloads an offline copy, stops the server, reopens the viewer and deletes the copy
 * again.
 */
package one.space.networking.ui.asset.p2f

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import one.space.networking.ui.asset.p2f.ui.toc.TocView
import one.space.networking.ui.asset.p2f.util.DocumentViewContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.pdfrenderer.ShadowPdfRenderer
import stubs.pdfrenderer.ShadowPdfRendererPage
import java.time.Duration

/** Document viewer: open, page through, jump, overview and search, offline copy. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRendererPage::class])
class PdfViewerTest {
    /**
     * JUnit builds a new test-class instance for every test, so each test gets its own server,
     * client and freshly deleted Realm from the support's init block.
     */
    private val t = PdfViewerTestSupport()

    /**
     * Pauses, stops and destroys every activity that t.open created, then stops the server; that
     * stop is wrapped in runCatching, so a failure there after the offline test has already
     * stopped the server does not fail teardown.
     */
    @After
    fun tearDown() = t.close()

    @Test
    fun opensAtTheStartPageWithTheTitle() {
        val activity = t.open()

        assertEquals("Katalog", activity.findViewById<TextView>(R.id.headerTitleView).text.toString())
        // The label counts pages from 1, and the served document has two of them; open() defaults
        // to initialPage 1.
        assertEquals("Seite 1 von 2", t.pageText(activity))
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeShowsTheCoverAloneAndOneTapTogglesFullScreenOnce() {
        // The "land" qualifier brings up the two-page layout with left and right page containers.
        val activity = t.open()
        val right = activity.findViewById<AppCompatImageView>(R.id.documentPageImageRight)
        // The cover is drawn on the right while the left container stays invisible, so the first
        // page stands alone.
        t.waitFor { right.drawable != null }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.pageContainerLeft).visibility)

        val container = activity.findViewById<DocumentViewContainer>(R.id.contentContainer)
        val toggles = ArrayList<Boolean>()
        // Wrapping the existing listener keeps the viewer's own full-screen handling running while
        // every toggle value is recorded.
        val listener = container.onToggleFullscreenListener
        container.onToggleFullscreenListener = { toggles.add(it); listener?.invoke(it) }
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart and sharing one down time, make a single
        // tap.
        container.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 200f, 200f, 0))
        container.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 200f, 200f, 0))
        // Idling one simulated second lets delayed tap handling and the header animation run, so a
        // second toggle would show up in toggles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Exactly one toggle, and it enters full screen.
        assertEquals(listOf(true), toggles)
        val header = activity.findViewById<View>(R.id.headerView)
        // In full screen the header is moved up by its own height, which takes it off screen.
        assertEquals(-header.height.toFloat(), header.translationY)
    }

    @Test
    fun jumpsByTableOfContentsBackToPageOneAndBySlider() {
        val activity = t.open()
        // The TOC list's parent being a TocView confirms that the menu entry opened the table of
        // contents.
        t.menu(activity, "Inhaltsverzeichnis")
        assertTrue(activity.findViewById<View>(R.id.list).parent is TocView)
        // click waits for a shown TextView with this text and walks up to the nearest ancestor
        // that has a click listener.
        t.click(activity.viewer, "Seite 2")
        t.waitFor { t.pageText(activity) == "Seite 2 von 2" }

        // After the jump, back is expected to return to the page shown before it.
        activity.onBackPressed()
        t.waitFor { t.pageText(activity) == "Seite 1 von 2" }

        // The seek bar is found by type. Its progress is zero-based, so 1 means page 2. The test
        // expects the jump when tracking stops, so it calls onStopTrackingTouch itself after
        // setting the progress.
        val seekBar = t.find(activity.findViewById(R.id.seekBarContainer)) { it is SeekBar } as SeekBar
        seekBar.progress = 1
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        t.waitFor { t.pageText(activity) == "Seite 2 von 2" }
    }

    @Test
    fun pageOverviewAndSearchHitsJumpToTheirPage() {
        val activity = t.open()
        t.menu(activity, "Seitenübersicht")
        // The overview list is recognised by having one adapter item per page, two here.
        val overview = t.find(activity.viewer) { it is RecyclerView && it.adapter?.itemCount == 2 } as RecyclerView
        // Both rows must be laid out before the second row's image can be clicked.
        t.waitFor { overview.childCount == 2 }
        overview.getChildAt(1).findViewById<View>(R.id.image).performClick()
        t.waitFor { t.pageText(activity) == "Seite 2 von 2" }

        t.menu(activity, "Suche")
        // The lower-case query is expected to match the hit titled "Katalog Seite 1".
        activity.findViewById<EditText>(R.id.searchInput).setText("seite 1")
        t.click(activity.viewer, "Katalog Seite 1")
        t.waitFor { t.pageText(activity) == "Seite 1 von 2" }
    }

    @Test
    fun offlineCopyIsDownloadedOpenedWithoutTheServerAndDeleted() {
        t.menu(t.open(), "Offline verfügbar")
        val dialog = t.dialog()
        dialog.findViewById<View>(R.id.buttonDownload)!!.performClick()
        // The download runs in the background, so the test waits for the finished status text.
        t.waitFor { dialog.findViewById<TextView>(R.id.offlineDownloading)!!.text == "Download abgeschlossen" }
        assertEquals("100 % des Dokuments sind offline verfügbar",
            dialog.findViewById<TextView>(R.id.offlineInfoAlreadyOffline)!!.text.toString())

        // A separate cache manager on the same application and client reads the storage that the
        // dialog wrote to.
        val cache = PdfCacheManager.init(t.app, spoClient = t.client)
        cache.withDocumentInformation(t.info) { assertTrue(isDocumentOfflineAvailable()) }
        // With the server stopped, the second open can only succeed from the offline copy.
        t.server.stop()
        val offline = t.open()
        assertEquals("Katalog", offline.findViewById<TextView>(R.id.headerTitleView).text.toString())
        t.waitFor { offline.findViewById<AppCompatImageView>(R.id.documentPageImage).drawable != null }

        // deleteDocument returns true, and afterwards the document no longer counts as offline.
        cache.withDocumentInformation(t.info) {
            assertTrue(deleteDocument())
            assertFalse(isDocumentOfflineAvailable())
        }
    }
}
