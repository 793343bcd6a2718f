/*
 * Drives the viewer activity under Robolectric, with PdfRenderer and its pages replaced by
 * shadows. Each test acts as a user would, through clicks, touch events and dialog buttons. It
 * then checks what is on screen or what the shadows of system services recorded. Where a result
 * appears only after later looper work, the test polls for it rather than checking once.
 */
package one.space.networking.ui.asset.p2f

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL
import androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE
import androidx.recyclerview.widget.RecyclerView
import one.space.networking.ui.asset.p2f.model.document.Hotspot
import one.space.networking.ui.asset.p2f.ui.bookmark.BookmarksListView
import one.space.networking.ui.asset.p2f.ui.hotspots.hotspots.AudioPlayer
import one.space.networking.ui.asset.p2f.ui.hotspots.hotspots.HotspotWebView
import one.space.networking.ui.asset.p2f.ui.menu.MenuView
import one.space.networking.ui.asset.p2f.util.download.DownloaderHiddenActivity
import one.space.networking.ui.asset.video.ui.SpoVideoWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.pdfrenderer.ShadowPdfRenderer
import stubs.pdfrenderer.ShadowPdfRendererPage
import java.time.Duration

/** Document viewer: bookmarks, notes, page download, menu, hotspots. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRendererPage::class])
class PdfViewerFeaturesTest {
    private val t = PdfViewerTestSupport()

    @After
    fun tearDown() = t.close()

    private fun dialogEditText() = t.find(t.dialog().window!!.decorView) { it is EditText } as EditText

    @Test
    fun bookmarkIsToggledListedKeptAfterReopeningAndJumpedTo() {
        val activity = t.open()
        activity.viewer.jumpToPage(2)
        // The label Seite 2 von 2 means page 2 of 2, so the jump reached the last of the
        // document's two pages.
        t.waitFor { t.pageText(activity) == "Seite 2 von 2" }
        activity.findViewById<View>(R.id.bookmark).performClick()
        // Finishing and then opening a new activity checks that the bookmark outlives one activity
        // instance.
        activity.finish()

        val reopened = t.open()
        t.menu(reopened, "Lesezeichen")
        val list = t.find(reopened.viewer) { it is RecyclerView && it.parent is BookmarksListView } as RecyclerView
        t.waitFor { list.childCount == 1 }
        // One row, numbered 2, for the bookmarked page. Clicking its image must jump back to that
        // page.
        assertEquals("2", list.getChildAt(0).findViewById<TextView>(R.id.number).text)
        list.getChildAt(0).findViewById<View>(R.id.image).performClick()
        t.waitFor { t.pageText(reopened) == "Seite 2 von 2" }
    }

    @Test
    fun noteIsAddedEditedListedAndDeleted() {
        val activity = t.open()
        activity.findViewById<View>(R.id.note).performClick()
        dialogEditText().setText("Mast prüfen")
        t.press(BUTTON_POSITIVE)

        t.menu(activity, "Notizen")
        t.waitFor { t.find(activity.viewer) { it.id == R.id.number && (it as TextView).text == "1" } != null }
        activity.findViewById<View>(R.id.note).performClick()
        assertEquals("Mast prüfen", dialogEditText().text.toString())
        // The neutral button deletes the note here, so the notes list that follows shows its empty
        // text.
        t.press(BUTTON_NEUTRAL)
        t.menu(activity, "Notizen")
        t.waitFor { t.find(activity.viewer) { it is TextView && it.text == "Keine Notizen vorhanden" && it.isShown } != null }
    }

    @Test
    fun downloadDialogHandsTheChosenPagesToTheDownloadManager() {
        val activity = t.open()
        // Chooses the selected-pages option, types the given range and confirms with the positive
        // button.
        fun download(pages: String) {
            t.menu(activity, "Download")
            t.dialog().findViewById<RadioGroup>(R.id.scope)!!.check(R.id.pages_selected)
            t.dialog().findViewById<EditText>(R.id.pageNumbers)!!.setText(pages)
            t.press(BUTTON_POSITIVE)
        }
        download("5-3")
        // The range 5-3 is refused with a toast, and no activity is started.
        assertEquals("Ungültige Seitenangabe", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(t.app).nextStartedActivity)

        download("1-2")
        // A valid range starts DownloaderHiddenActivity. The test builds that activity from the
        // started intent so that its work actually runs.
        val hidden = Robolectric.buildActivity(DownloaderHiddenActivity::class.java, shadowOf(t.app).nextStartedActivity).setup().get()
        // Since Android 10 the download goes ahead without the storage permission.
        assertNull(shadowOf(hidden).lastRequestedPermission)

        val manager = shadowOf(t.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        // Pages 1-2 become the query pages=1,2 on the document URL, handed to the system
        // DownloadManager as one request. The hidden activity then finishes itself.
        assertTrue(shadowOf(manager.getRequest(0)).uri.toString().endsWith("/content/document.pdf?pages=1,2"))
        assertTrue(hidden.isFinishing)
    }

    @Test
    fun menuOffersTheConfiguredFeatures() {
        val activity = t.open()
        activity.findViewById<View>(R.id.headerMenuButton).performClick()
        // Advancing the looper by one second lets the work posted after the click complete before
        // the menu state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val menu = activity.findViewById<MenuView>(R.id.menuView)
        assertFalse(menu.isCollapsed)
        val items = ArrayList<String>()
        t.find(menu) { if (it.id == R.id.menuItemText) items.add((it as TextView).text.toString()); false }
        // The expected list fixes both which entries are shown and their order.
        assertEquals(listOf("Startseite", "Inhaltsverzeichnis", "Seitenübersicht", "Suche", "Lesezeichen", "Notizen",
            "Offline verfügbar", "Download"), items)
    }

    @Test
    fun shortEdgeFlingOpensTheMenuAndAFlingBackClosesIt() {
        val menu = t.open().findViewById<MenuView>(R.id.menuView)
        // Builds one gesture at y 300 from the given x values: DOWN at the first, UP at the last
        // and MOVE in between, 10 ms apart. For example, 5, 40, 80, 100 gives DOWN at 5, MOVEs at
        // 40 and 80, and UP at 100, 30 ms later.
        fun fling(vararg xs: Float) {
            val time = SystemClock.uptimeMillis()
            xs.forEachIndexed { i, x ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                menu.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10L, action, x, 300f, 0))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Starting at x 5, next to the left edge, and moving right must open the menu.
        fling(5f, 40f, 80f, 100f)
        assertFalse(menu.isCollapsed)
        // Moving right to left, from x 200 to 130, must close it again.
        fling(200f, 180f, 150f, 130f)
        assertTrue(menu.isCollapsed)
    }

    @Test
    fun hotspotsOpenLinksShowInfoPlayAudioAndVideo() {
        val activity = t.open()
        fun hotspot(id: String): View {
            var view: View? = null
            // Hotspot views carry their Hotspot model as the tag, so they are found by its id, and
            // only while shown.
            t.waitFor { t.find(activity.viewer) { (it.tag as? Hotspot)?.id == id && it.isShown }.also { view = it } != null }
            return view!!
        }
        fun <T : View> inDialog(type: Class<T>): T {
            var view: View? = null
            t.waitFor { t.find(t.dialog().window!!.decorView) { type.isInstance(it) }.also { view = it } != null }
            return type.cast(view)!!
        }
        hotspot("hs-link").performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(t.app).nextStartedActivity.action)

        hotspot("hs-info").performClick()
        assertEquals("Teakdeck", t.dialog().findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        t.dialog().dismiss()

        val audio = t.find(activity.viewer) { it is AudioPlayer } as AudioPlayer
        // The play button is enabled only after a delay, so the test waits for it before clicking
        // and then checks the seek bar's max.
        t.waitFor { audio.findViewById<ImageButton>(R.id.playPause).isEnabled }
        audio.findViewById<ImageButton>(R.id.playPause).performClick()
        assertEquals(90, audio.findViewById<SeekBar>(R.id.seeker).max)

        // The two video hotspots are looked up only after the jump to page 2, since hotspot()
        // needs the view to be shown.
        activity.viewer.jumpToPage(2)
        hotspot("hs-video-web").performClick()
        // A web video opens a dialog whose HotspotWebView must have loaded the hotspot's player
        // URL.
        assertEquals("https://player.vimeo.com/video/76979871", shadowOf(inDialog(HotspotWebView::class.java) as WebView).lastLoadedUrl)
        t.dialog().dismiss()
        hotspot("hs-video-spo").performClick()
        val video = inDialog(SpoVideoWidget::class.java)
        t.waitFor { t.find(video) { (it as? TextView)?.text == "00:02" } != null } // the document's own video, of 2 seconds
    }
}
