package one.space.spapp.core.ui.settings

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import one.space.networking.core.SpoClient
import one.space.spapp.core.R
import one.space.spapp.core.util.getSpappConfigSharedPrefs
import one.space.spapp.core.util.setIntroEnabled
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.rules.ExternalResource
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/**
 * The app started from its launcher until the start page (or the intro) shows, and the user's taps on it.
 * [intro] sets the intro setting first; null keeps the stored one.
 */
class HomeScreen(intro: Boolean? = false) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val controller: ActivityController<Activity>
    /** The activity that shows now (a new one after [controller]'s recreate). */
    val activity get() = controller.get() as FragmentActivity

    init {
        intro?.let { app.getSpappConfigSharedPrefs().setIntroEnabled(it) }
        Robolectric.buildActivity(activityClass(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)).setup()
        val home = shadowOf(app).nextStartedActivity
        controller = Robolectric.buildActivity(activityClass(home.component!!.className), home).setup()
        waitUntil { destination == R.id.introFragment || destination == R.id.elementsContainerFragment }
    }

    /** Ends the screen's collectors, so that they do not live on into the next test. */
    fun close() {
        controller.pause().stop().destroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

    val navController get() = (activity.supportFragmentManager.findFragmentById(R.id.coreContentNavHost) as NavHostFragment).navController

    val destination get() = navController.currentDestination?.id

    fun open(action: Int, destinationId: Int) {
        navController.navigate(action)
        waitUntil { destination == destinationId }
    }

    /** The visible views of the activity's window and of the dialogs and popups over it, the topmost last. */
    fun views(): List<View> {
        val windows = WindowManagerGlobal.getInstance().run { viewRootNames.map { getRootView(it) } }
        return windows.drop(windows.indexOf(activity.window.decorView).coerceAtLeast(0)).flatMap { visible(it) }
    }

    fun texts(within: View? = null) = (within?.let { visible(it) } ?: views()).filterIsInstance<TextView>().map { it.text.toString() }

    fun find(text: String): View? = views().lastOrNull { it is TextView && it.text.toString() == text }

    /** Clicks the view showing [text], or the row around it that takes the click. */
    fun tap(text: String) {
        waitUntil { find(text) != null }
        find(text)!!.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: v }.performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> byId(id: Int): T {
        waitUntil { views().any { it.id == id } }
        return views().last { it.id == id } as T
    }

    fun type(id: Int, text: String) = byId<EditText>(id).setText(text)

    /** Signs in through the login form and waits until it has synced and closed. */
    fun signIn(user: String, password: String) {
        open(R.id.action_global_loginFragment, R.id.loginFragment)
        type(R.id.loginUserNameInput, user)
        type(R.id.loginPasswordInput, password)
        byId<View>(R.id.loginSubmitButton).performClick()
        waitUntil { destination != R.id.loginFragment }
    }

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "not reached in time; screen: ${texts()}" }
            idle()
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun visible(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { visible(view.getChildAt(it)) }
        else -> listOf(view)
    }

    companion object {
        /** The app's backend client, as the app creates it. */
        val client: SpoClient get() = SpoClient.get("spApp")
    }
}

/** For each test the stand-in on the app's port and the app started on it; after it the user signed out, the app closed, the stand-in stopped. */
class AppOnStandIn : ExternalResource() {
    lateinit var server: StubServer
    lateinit var home: HomeScreen

    override fun before() {
        server = StubServer.start(8765)
        home = HomeScreen()
    }

    override fun after() {
        HomeScreen.client.auth().logoutCurrentUser()
        home.close()
        server.stop()
    }
}
