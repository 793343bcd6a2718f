// The phone and its user for the start command: hosts the app under Robolectric (the host's part: it starts
// the activities the app asks for, hands on what other apps would take and lets the main looper and the app's
// clock run) and plays the user from a script, with touches, keys and files as on a phone.
package stubs.device

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManagerGlobal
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
import java.util.concurrent.TimeUnit

/** Reads the script commands that README's Start section lists, one a line. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowPdfRenderer::class, ShadowPdfRendererPage::class])
class Phone {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top: Activity? get() = stack.lastOrNull()?.get()
    /** The last intent that went to another app, with the activity that sent it: `pick` answers it. */
    private var handedOut: Pair<Activity, Intent>? = null
    private var downloads = 0L

    @Test
    fun use() {
        val server = StubServer.start(Integer.getInteger("stub.server.port", 8765))
        try {
            // The app's content providers start with it, as on a phone (FileProvider is only read through its class).
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
            // The phone's media player plays any source, for 90 seconds.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(90_000, 300) }
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_MAIN).setPackage(app.packageName)
            start(launcher)
            settle(2000)
            val input = System.getProperty("phone.script")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
            for (line in input.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                if (top == null) break
                println("> $line")
                val (command, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (command) {
                    "tap" -> point(rest)?.let { (window, at) -> touch(window, at = at) } ?: find(rest)?.let { touch(it) } ?: println("no view '$rest'")
                    "hold" -> find(rest)?.let { touch(it, hold = ViewConfiguration.getLongPressTimeout() + 100L) } ?: println("no view '$rest'")
                    "draw" -> find(rest)?.let { touch(it, it.width / 3f, it.height / 4f) } ?: println("no view '$rest'")
                    "scroll" -> windows().first().let { touch(it, 0f, it.height / (if (rest == "up") 3f else -3f)) }
                    "type" -> type(rest)
                    "pick" -> pick(File(rest).absoluteFile)
                    "back" -> windows().first().let { window ->
                        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                    }
                    "wait" -> settle(rest.toLongOrNull() ?: 1000)
                    "screen" -> screen()
                    "shot" -> shot(File(rest))
                    else -> println("unknown command '$command'")
                }
                settle(300)
            }
            if (top == null) println("(the app has closed: no screen is left)")
        } finally {
            server.stop()
        }
    }

    private fun start(intent: Intent) {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.let { android.content.ComponentName(it.packageName, it.name) }
            ?: return handOut(intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        stack.lastOrNull()?.pause()
        stack.add(Robolectric.buildActivity(type, intent.setComponent(component)).setup())
    }

    /** What no activity of the app takes: the user allows a permission request; anything else is printed for another app. */
    private fun handOut(intent: Intent) {
        val activity = top ?: return
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            val names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: return
            shadowOf(app).grantPermissions(*names)
            println("allowed ${names.joinToString()}")
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
            return
        }
        val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent
        val stream = inner.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        println("handed to another app: ${listOfNotNull(inner.action, inner.data, stream, inner.type).joinToString(" ")}")
        handedOut = activity to intent
    }

    /** The other app's answer: the file the user picked there. */
    private fun pick(file: File) {
        val (activity, intent) = handedOut ?: return println("no app waits for a file")
        if (!file.isFile) return println("no file '$file'")
        handedOut = null
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Runs the main looper while the app's clock moves on by [millis], as much time passing for the app's background work. */
    private fun tick(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)
        Thread.sleep(millis)
    }

    /** Lets the app run for [millis], starting and finishing activities as asked and printing what it downloads. */
    private fun settle(millis: Long) {
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        repeat((millis / 20).toInt().coerceAtLeast(1)) {
            tick(20)
            shadowOf(app).nextStartedActivity?.let { start(it) }
            stack.filter { it.get().isFinishing }.forEach { finished ->
                val wasTop = finished == stack.last()
                finished.pause().stop().destroy()
                stack.remove(finished)
                if (wasTop) stack.lastOrNull()?.resume()
            }
            while (downloads < manager.requestCount) manager.getRequest(downloads++)?.let { shadowOf(it) }?.let {
                println("download: ${it.uri} -> ${it.destination?.lastPathSegment}")
            }
        }
    }

    /** A finger on the view's visible middle (or [at] in its window): down, held for [hold] ms, moved by ([dx], [dy]) and lifted. */
    private fun touch(view: View, dx: Float = 0f, dy: Float = 0f, hold: Long = 0, at: PointF? = null) {
        val (x, y) = at?.let { it.x to it.y } ?: Rect().also { view.getGlobalVisibleRect(it) }.let { it.exactCenterX() to it.exactCenterY() }
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Float) =
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * step, y + dy * step, 0))
        send(MotionEvent.ACTION_DOWN, 0f)
        tick(hold)
        val moves = if (dx == 0f && dy == 0f) 0 else 10
        for (i in 1..moves) { tick(16); send(MotionEvent.ACTION_MOVE, i / 10f) }
        if (moves > 0) tick(200)
        send(MotionEvent.ACTION_UP, 1f)
    }

    /** `tap <x> <y>`: the topmost window and that point of the screen, given in dp from its top left, in the window's pixels. */
    private fun point(rest: String): Pair<View, PointF>? {
        val (x, y) = rest.split(" ").takeIf { it.size == 2 }?.map { it.toFloatOrNull() ?: return null } ?: return null
        val window = windows().firstOrNull() ?: return null
        val on = IntArray(2).also { window.getLocationOnScreen(it) }
        val density = window.resources.displayMetrics.density
        return window to PointF(x * density - on[0], y * density - on[1])
    }

    /** `type <id|hint> <text>`; with no field of that id or hint, the whole rest goes into the focused field, or the top window's first. */
    private fun type(rest: String) {
        val (key, text) = rest.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val fields = views().filterIsInstance<EditText>()
        fields.firstOrNull { idName(it) == key || it.hint?.contains(key, ignoreCase = true) == true }?.setText(text)
            ?: (fields.firstOrNull { it.isFocused } ?: fields.firstOrNull())?.setText(rest) ?: println("no text field '$key'")
    }

    /** The top activity's window and the dialogs and popups shown over it, the topmost first. */
    private fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val roots = global.viewRootNames.map { global.getRootView(it) }
        return roots.drop(roots.indexOf(top?.window?.decorView ?: return emptyList()).coerceAtLeast(0)).reversed()
    }

    private fun views(): Sequence<View> = windows().asSequence().flatMap { views(it) }

    /** The views that show on the screen: what a scroll or a parent's bounds hide is left out. */
    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown || !root.getGlobalVisibleRect(Rect())) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(view: View) =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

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

    /** The screen as it shows: the activity's window with the dialogs and sheets over it, each at its place. */
    private fun shot(file: File) {
        val windows = windows().reversed()
        val screen = windows.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { window ->
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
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
