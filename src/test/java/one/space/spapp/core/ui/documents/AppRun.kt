/*
 * Provides a JUnit rule that sets up each documents test and cleans up after it. Before a test it
 * starts the stub server, resets and re-initialises the PDF viewer launcher, and launches the app
 * through HomeScreen until navigation reaches the elements container. After a test it closes the
 * screen, stops the server and deletes the catalogue document's offline copy, so no download
 * carries over. Tests then use its helpers to reach navigation and the PDF cache, to download a
 * document and assert that it finished, to find text and click, and to drive the paused main
 * looper. Every wait idles and polls until a condition holds or 15 seconds pass.
 */
package one.space.spapp.core.ui.documents

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import one.space.networking.ui.asset.p2f.PdfCacheManager
import one.space.networking.ui.asset.p2f.PdfViewerLauncher
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.networking.ui.asset.p2f.tools.DownloadState
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.ui.settings.HomeScreen
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration

/** For each test the app started from its launcher against the stand-in on port 8765, up to its start screen. */
class AppRun : ExternalResource() {
    lateinit var server: StubServer
    lateinit var home: AppCompatActivity
    private var screen: HomeScreen? = null
    private val katalog = DocumentInformation("bsw", 500, "p2fdocument")

    override fun before() {
        // Reads the port from the stub.server.port system property and falls back to 8765, the
        // port in the app's base URL.
        server = StubServer.start(Integer.getInteger("stub.server.port", 8765))
        // The viewer launcher keeps the first test's app; this test's app is to start the viewer.
        PdfViewerLauncher::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.set(PdfViewerLauncher, false)
        PdfViewerLauncher.init(ApplicationProvider.getApplicationContext<Application>())
        screen = HomeScreen(intro = false)
        home = screen!!.activity as AppCompatActivity
        // Setup is complete only once the elements container shows; tests navigate on from there.
        waitFor { nav().currentDestination?.id == R.id.elementsContainerFragment }
    }

    override fun after() {
        screen?.close()
        server.stop()
        // Removes the catalogue's offline copy so the next test does not start with it already
        // downloaded.
        cache().withDocumentInformation(katalog) { deleteDocument() }
    }

    fun nav() = Navigation.findNavController(home, R.id.coreContentNavHost)

    /**
     * Calls init again on every use with the backend client of the app running now; no manager is
     * kept between tests.
     */
    fun cache() = PdfCacheManager.init(ApplicationProvider.getApplicationContext(), spoClient = SpApp.module.spoClient)

    fun isOffline(document: DocumentInformation): Boolean {
        var offline = false
        // The flag is set inside the callback and read once withDocumentInformation returns.
        cache().withDocumentInformation(document) { offline = isDocumentOfflineAvailable() }
        return offline
    }

    fun download(document: DocumentInformation = katalog) {
        var state: DownloadState? = null
        // Only the reported state is kept; the callback's second argument is ignored.
        cache().withDocumentInformation(document) { downloadDocument { s, _ -> state = s } }
        // Waiting for either final state lets a failed download end the wait early and show up in
        // the assert, not as a timeout.
        waitFor { state == DownloadState.Finished || state == DownloadState.Failed }
        assertEquals(DownloadState.Finished, state)
    }

    /**
     * Depth-first, with each fragment before its children, so pages held in a child fragment
     * manager are found as well.
     */
    fun allChildren(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { allChildren(it) }

    fun viewWithText(root: View, text: String): View = findText(root, text) ?: throw AssertionError("no view '$text'")

    /**
     * Depth-first over the whole tree, hidden views included; returns the first TextView whose
     * text matches exactly.
     */
    private fun findText(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }

    /** Clicks the view, or its nearest clickable parent. */
    fun click(view: View) {
        // If neither the view nor any parent is clickable, nothing is clicked, but the looper is
        // still idled.
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Advances the main looper's clock by ms, so delayed work such as a search pause runs without
     * real waiting.
     */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The timeout is checked only after a failed check, so a condition that holds on the last
     * round still passes.
     */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
