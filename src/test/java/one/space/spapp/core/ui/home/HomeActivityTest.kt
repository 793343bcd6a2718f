/*
 * Tests the home activity end to end against a stub server that the companion starts once on port
 * 8765 and stops after all tests. Each test launches the app the way the launcher does:
 * MainActivity first, then HomeActivity built from the intent MainActivity started. Every
 * navigation destination is recorded, along with the menu's visibility on the sync screen. Tests
 * drive Robolectric's main looper through waitUntil and read the screen with texts and find, which
 * skip views that are not shown. They cover the intro, the first sync and its retry, a forced
 * update, detail navigation, header and menu theming, menu tabs, recreation and sorting in the
 * element list. The intro is switched off before each test.
 */
package one.space.spapp.core.ui.home

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import io.realm.Realm
import one.space.networking.core.model.api.entity.EntityMeta
import one.space.networking.core.model.SpoAppUpdateInfo
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.bsw_yachteinrichter_android.MainActivity
import one.space.spapp.core.util.getSpappConfigSharedPrefs
import one.space.spapp.core.util.setIntroEnabled
import one.space.spapp.core.data.local.realm.MyRealmDatabase
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.ItemElement
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.domain.model.TemplateDefinition
import one.space.spapp.core.ui.elements.content.ElementListAdapter
import one.space.spapp.core.ui.elements.content.ElementListFilter
import one.space.spapp.core.ui.elements.content.ElementListSort
import one.space.spapp.core.ui.elements.structure.StructureContainerViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    companion object {
        // The app's backend setting points at the stand-in on its default port.
        private var server: StubServer = StubServer.start(8765)

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Off by default, so most tests go from sync straight to the content; intro tests switch it
     * back on.
     */
    @Before
    fun switchTheIntroOff() = app.getSpappConfigSharedPrefs().setIntroEnabled(false)

    @Test
    fun theIntroShowsItsPagesAndSkipLeadsToTheContent() {
        app.getSpappConfigSharedPrefs().setIntroEnabled(true)
        val activity = launchHome().get()
        // contains matches whole texts, so this waits for the intro's own text and not the
        // content's longer one.
        waitUntil { texts(activity).contains("Willkommen") }
        assertEquals(R.id.introFragment, nav(activity).currentDestination?.id)
        // The intro has two pages and starts on the first.
        assertTrue(texts(activity).contains("1 / 2"))

        find(activity.window.decorView, "Überspringen")!!.performClick()
        waitUntil { texts(activity).contains("Willkommen an Bord.") }
    }

    @Test
    fun theIntroGoesOnByItselfAfterItsDuration() {
        app.getSpappConfigSharedPrefs().setIntroEnabled(true)
        val activity = launchHome().get()
        waitUntil { texts(activity).contains("Willkommen") }

        // Ten simulated seconds must outlast the intro's display time for the content to appear
        // without a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        waitUntil { texts(activity).contains("Willkommen an Bord.") }
    }

    @Test
    fun startShowsTheSyncScreenThenTheMainSpaceWithHeaderAndMenu() {
        val activity = launchHome().get()
        // The listener was added before start, so the first recorded destination is where the app
        // began.
        assertEquals(R.id.syncFragment, shown.first())
        // Captured by the listener at the moment sync was entered, before the menu can change
        // later.
        assertEquals(View.GONE, menuVisibilityOnSync)

        waitUntil { texts(activity).contains("Willkommen an Bord.") }
        assertEquals(R.id.elementsContainerFragment, nav(activity).currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.headerView).visibility)
        waitUntil { texts(activity.findViewById(R.id.menuView)).containsAll(listOf("Home", "Settings")) }
    }

    @Test
    fun aFailedFirstSyncOffersRetryWhichLoadsTheContentOnceTheServerIsBack() {
        // A first start that reaches the server leaves no app update state behind; then the phone forgets its data.
        launchHome().get().let { waitUntil { texts(it).contains("Willkommen an Bord.") } }
        // Deleting the Realm database drops the synced data, so the next start needs a first sync
        // again.
        Realm.deleteRealm(MyRealmDatabase(app).config)
        // Keeps the port so the restarted server answers at the address the app uses.
        val port = server.port()
        server.stop()
        // With the server stopped, the first sync fails and the error view offers Retry.
        val activity = launchHome().get()
        waitUntil { texts(activity).contains("Retry") }

        // Replacing the companion's server means @AfterClass stops this new one.
        server = StubServer.start(port)
        activity.findViewById<View>(R.id.errorMessageButton).performClick()
        waitUntil { texts(activity).contains("Willkommen an Bord.") }
    }

    @Test
    fun aForcedUpdateShowsTheUpdateButton() {
        server.setAppUpdate("1.0", "2.0", "http://127.0.0.1/update", true)
        try {
            val activity = launchHome().get()
            // The app stays on the sync screen and shows the update button there.
            waitUntil { activity.findViewById<View>(R.id.updateButton).isShown }
            assertEquals(R.id.syncFragment, nav(activity).currentDestination?.id)
        } finally {
            // Clears the server's update report even when the asserts above fail.
            server.setAppUpdate(null, null, null, false)
            // The client keeps the strictest update state it has seen; a new start of the app begins without one.
            SpApp.module.spoClient.state.appUpdateInfo = SpoAppUpdateInfo()
        }
    }

    @Test
    fun tappingATextOpensItsDetailAndBackReturnsToTheRoot() {
        val activity = launchHome().get()
        waitUntil { texts(activity).contains("Willkommen an Bord.") }
        val root = nav(activity).currentBackStackEntry

        find(activity.window.decorView, "Willkommen an Bord.")!!.performClick()
        // The detail shows the same text, so only the change of back-stack entry proves navigation
        // happened.
        waitUntil { nav(activity).currentBackStackEntry != root && texts(activity).contains("Willkommen an Bord.") }
        activity.onBackPressed()
        waitUntil { nav(activity).currentBackStackEntry == root }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneScreenTheMainSpaceStackShowsEachOfItsElements() {
        val activity = launchHome().get()
        waitUntil { texts(activity).contains("Werftrundgang") }
        // A height above zero means each element was laid out with room, not merely added to the
        // tree.
        waitUntil { listOf("Werft", "Werftbesuch anfragen", "Willkommen an Bord.", "Katalog").all { find(activity.window.decorView, it)!!.height > 0 } }
    }

    @Test
    fun headerAndMenuTakeTheThemeAndHomeReturnsToTheRoot() {
        val activity = launchHome().get()
        waitUntil { texts(activity).contains("Willkommen an Bord.") }
        val header = activity.findViewById<View>(R.id.headerContainer)
        // The header's height is 112 dp, converted to pixels with the screen density.
        waitUntil { header.layoutParams.height == (112 * activity.resources.displayMetrics.density).toInt() }
        // Header and bottom menu must both have this theme colour.
        assertEquals(0xFF0B2545.toInt(), (header.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.logoView).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbarMenuButton).visibility)
        assertEquals(0xFF0B2545.toInt(), (activity.findViewById<View>(R.id.menuBottomView).background as ColorDrawable).color)

        // Identifies the screen by the element passed in its navigation arguments.
        val root = shownElementId(activity)
        find(activity.window.decorView, "Willkommen an Bord.")!!.performClick()
        waitUntil { shownElementId(activity) != root }
        // The Home tab must bring back the root element after a detail was opened.
        find(activity.findViewById(R.id.menuView), "Home")!!.performClick()
        waitUntil { shownElementId(activity) == root }
    }

    @Test
    fun theAppsTabsSendASignedOutUserToLoginAndToTheSettings() {
        val activity = launchHome().get()
        waitUntil { texts(activity.findViewById(R.id.menuView)).contains("Anfragen") }

        find(activity.findViewById(R.id.menuView), "Anfragen")!!.performClick()
        // Signed out, this tab leads to login, while Settings leads straight to the settings
        // screen.
        waitUntil { nav(activity).currentDestination?.id == R.id.loginFragment }
        find(activity.findViewById(R.id.menuView), "Settings")!!.performClick()
        waitUntil { nav(activity).currentDestination?.id == R.id.settingsFragment }
    }

    @Test
    fun aRecreatedHomeStillBuildsItsMenu() {
        val controller = launchHome()
        waitUntil { texts(controller.get()).contains("Willkommen an Bord.") }
        // recreate destroys the activity and builds a new one; controller.get() then returns the
        // new instance.
        controller.recreate()
        waitUntil { texts(controller.get().findViewById(R.id.menuView)).containsAll(listOf("Home", "Settings")) }
    }

    @Test
    fun aDescendingSortPutsTheLargestValueFirst() {
        // A minimal template and element tree built in memory; no server data is involved.
        val template = Template(1, EntityMeta(), "textElement", "Text", Template.ClickAction.None,
            TemplateDefinition("text", listOf(TemplateDefinition.Layout())), null, submitAction = null)
        fun item(id: Long, name: String) = ItemElement(id, EntityMeta(), null, template, JsonObject().apply { addProperty("name", name) })
        val adapter = ElementListAdapter(app, StructureContainerViewModel())
        // Children in id order 1, 2, 3 carry the names a, c, b.
        adapter.setContent(StructureElement(0, EntityMeta(), null, template, JsonObject(), "", listOf(item(1, "a"), item(2, "c"), item(3, "b")), null))

        // The assert below needs all three items kept, so a filter with a single empty value must
        // match every item, leaving only the sort to decide the order.
        adapter.applyFilterSort(listOf(ElementListFilter("item.name", listOf(""))), ElementListSort("item.name", descending = true))

        // Descending by name gives c (2), b (3), a (1).
        assertEquals(listOf(2L, 3L, 1L), (0 until adapter.itemCount).map { adapter.getItem(it).id })
    }

    /** The start as the launcher makes it: MainActivity hands over to HomeActivity. */
    private fun launchHome(): ActivityController<HomeActivity> {
        // setup runs MainActivity through resume; the HomeActivity it starts is recorded, not run.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val intent = shadowOf(app).nextStartedActivity
        // Only create runs here, so the destination listener is attached before the remaining
        // lifecycle steps.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).create()
        // Cleared per launch, because the retry test launches twice and checks only the latest
        // record.
        shown.clear()
        nav(controller.get()).addOnDestinationChangedListener { _, destination, _ ->
            shown.add(destination.id)
            if (destination.id == R.id.syncFragment) menuVisibilityOnSync = controller.get().findViewById<View>(R.id.menuView).visibility
        }
        // The remaining lifecycle steps run with the listener in place.
        return controller.start().postCreate(null).resume().visible()
    }

    /**
     * Destination ids in the order the nav controller reported them for the last launch.
     */
    private val shown = ArrayList<Int>()
    private var menuVisibilityOnSync = View.VISIBLE

    private fun nav(activity: HomeActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.coreContentNavHost) as NavHostFragment).navController

    /**
     * Null when the current entry has no "element" argument.
     */
    private fun shownElementId(activity: HomeActivity) =
        nav(activity).currentBackStackEntry?.arguments?.getParcelable<Element>("element")?.id

    /**
     * A hidden view drops its whole subtree, so text on pages that are not shown is never
     * returned.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: HomeActivity) = texts(activity.window.decorView)

    /** The shown view whose text is [text], or the clickable parent holding it. */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        // Returns the parent instead of the match when the parent takes clicks and the match does
        // not, so performClick reaches the row's handler.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            ?.let { found -> if (found.isClickable || !view.isClickable) found else view }
        else -> null
    }

    /**
     * The condition is checked before each idle and the deadline before each retry; the limit is
     * 15 seconds of real time.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
