package one.space.networking.ui.asset.p2f

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import io.realm.Realm
import one.space.networking.core.SpoClient
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.model.SpoAppCredentials
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.StubServer
import java.time.Duration
import java.util.UUID

/** The viewer on the stand-in's document (asset 500 of space "bsw"), opened as the app opens it. */
class PdfViewerTestSupport {
    val app: Application = ApplicationProvider.getApplicationContext()
    val server: StubServer = StubServer.start(0)
    val client: SpoClient = SpoClient.create(
        UUID.randomUUID().toString(),
        SpoClientConfig(app, baseUrl = server.baseUrl(), scope = "bsw",
            appCredentials = SpoAppCredentials.fromOAuthClientSecret("bsw-app", "bsw-secret"))
    )
    val info = DocumentInformation("bsw", 500, "p2fdocument")
    private val controllers = ArrayList<ActivityController<PdfViewerActivity>>()

    init {
        // The launcher keeps its first context for the process; each test has a new application.
        PdfViewerLauncher::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.set(PdfViewerLauncher, false)
        PdfViewerLauncher.init(app)
        Realm.deleteRealm(PdfViewerLauncher.getRealmConfig())
        // The phone's media player: every source takes 0.3 seconds to prepare and plays for 90 seconds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(90_000, 300) }
    }

    /** Launches the viewer and waits until the document is shown. */
    fun open(initialPage: Int = 1): PdfViewerActivity {
        PdfViewerLauncher.launch(client, info.copy(initialPage = initialPage))
        val controller = Robolectric.buildActivity(PdfViewerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        controllers.add(controller)
        val activity = controller.get()
        waitFor { activity.viewer.isAttachedToWindow }
        return activity
    }

    fun close() {
        controllers.forEach { it.pause().stop().destroy() }
        controllers.clear()
        runCatching { server.stop() }
    }

    /** Runs the main looper, its clock in step, until [done] holds, while the background work goes on. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Clicks the first shown view with [text] under [root], once it is there. */
    fun click(root: View, text: String) {
        var view: View? = null
        waitFor { find(root) { it is TextView && it.text.toString() == text && it.isShown }.also { view = it } != null }
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun menu(activity: PdfViewerActivity, item: String) {
        activity.findViewById<View>(R.id.headerMenuButton).performClick()
        click(activity.viewer, item)
    }

    fun pageText(activity: PdfViewerActivity) = activity.findViewById<TextView>(R.id.pages).text.toString()

    fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    fun press(button: Int) {
        dialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }
}
