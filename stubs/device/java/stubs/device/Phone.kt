// The phone and its user for the start command: hosts the app under Robolectric (the host's part: it starts
// the activities the app asks for and lets the main looper run) and plays the user from a script.
package stubs.device

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.pdfrenderer.ShadowPdfRenderer
import stubs.pdfrenderer.ShadowPdfRendererPage
import stubs.server.StubServer
import java.io.File
import java.io.FileOutputStream

/** Reads `tap <id|text>`, `type <id|hint> <text>`, `back`, `wait [ms]`, `screen`, `shot <file.png>` lines. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRendererPage::class])
class Phone {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top: Activity? get() = stack.lastOrNull()?.get()

    @Test
    fun use() {
        val server = StubServer.start(Integer.getInteger("stub.server.port", 8765))
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            // The app's content providers start with it, as on a phone (FileProvider is only read through its class).
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
            // The phone's media player plays any source, for 90 seconds.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(90_000, 300) }
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_MAIN).setPackage(app.packageName)
            start(launcher)
            settle(2000)
            val input = System.getProperty("phone.script")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
            input.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
                println("> $line")
                val (command, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (command) {
                    "tap" -> find(rest)?.let { tap(it) } ?: println("no view '$rest'")
                    "type" -> rest.split(" ", limit = 2).let { (id, text) ->
                        (find(id) as? EditText)?.setText(text) ?: println("no text field '$id'")
                    }
                    "back" -> top?.onBackPressed()
                    "wait" -> settle(rest.toLongOrNull() ?: 1000)
                    "screen" -> screen()
                    "shot" -> shot(File(rest))
                    else -> println("unknown command '$command'")
                }
                settle(300)
            }
        } finally {
            server.stop()
        }
    }

    private fun start(intent: Intent) {
        val component = intent.component ?: ApplicationProvider.getApplicationContext<android.app.Application>()
            .packageManager.resolveActivity(intent, 0)?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) }
            ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        stack.lastOrNull()?.pause()
        stack.add(Robolectric.buildActivity(type, intent.setComponent(component)).setup())
    }

    /** Lets the main looper and the app's background work run, starting and finishing activities as asked. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            stack.lastOrNull()?.let { controller -> shadowOf(controller.get()).nextStartedActivity?.let { start(it) } }
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.let { start(it) }
            stack.filter { it.get().isFinishing }.forEach { finished ->
                val wasTop = finished == stack.last()
                finished.pause().stop().destroy()
                stack.remove(finished)
                if (wasTop) stack.lastOrNull()?.resume()
            }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** The top activity's window and the dialogs and popups shown over it, the topmost first. */
    private fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val roots = global.viewRootNames.map { global.getRootView(it) }
        return roots.drop(roots.indexOf(top!!.window.decorView).coerceAtLeast(0)).reversed()
    }

    private fun views(): Sequence<View> = windows().asSequence().flatMap { views(it) }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(view: View) =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** A row of a list (a popup menu's entries too) is picked through its list; any other view takes the click, or its nearest parent that listens. */
    private fun tap(view: View) {
        val path = generateSequence(view) { it.parent as? View }
        val row = path.firstOrNull { it.parent is AdapterView<*> }
        if (row != null) {
            val list = row.parent as AdapterView<*>
            val position = list.getPositionForView(row)
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
        } else {
            (path.firstOrNull { it.hasOnClickListeners() } ?: view).performClick()
        }
    }

    private fun find(key: String): View? =
        views().firstOrNull { idName(it) == key } ?: views().firstOrNull { (it as? TextView)?.text?.toString() == key }
            ?: views().firstOrNull { (it as? TextView)?.text?.contains(key, ignoreCase = true) == true }
            ?: views().firstOrNull { it.contentDescription?.toString() == key }
            ?: views().firstOrNull { (it as? EditText)?.hint?.contains(key, ignoreCase = true) == true }

    private fun screen() {
        val activity = top ?: return println("(no activity)")
        println("[${activity.javaClass.simpleName}]")
        views().forEach { view ->
            var depth = 0
            var parent = view.parent
            while (parent is View) { depth++; parent = parent.parent }
            val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
            val id = idName(view)?.let { " #$it" } ?: ""
            if (id.isNotEmpty() || text.isNotEmpty()) println("  ".repeat(depth / 2) + view.javaClass.simpleName + id + text)
        }
    }

    private fun shot(file: File) {
        val view = top?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("phone.script", it) }
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(Phone::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
