/*
 * Tests the settings screen against a stub server that is started on port 8765 before each test
 * and stopped after it. Each test builds its own HomeScreen, opens settings by its global action
 * and polls the visible texts with waitUntil before asserting. Sign-in state and the intro setting
 * are checked through the client and the config shared preferences.
 */
package one.space.spapp.core.ui.settings

import android.webkit.WebView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.core.R
import one.space.spapp.core.util.getSpappConfigSharedPrefs
import one.space.spapp.core.util.isIntroEnabled
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(8765)
    }

    @After
    fun stop() {
        // runCatching keeps a throwing logout from skipping server.stop, which would leave port
        // 8765 bound for the next test.
        runCatching { HomeScreen.client.auth().logoutCurrentUser() }
        server.stop()
    }

    @Test
    fun signedOutShowsTheLoginCardSignedInTheUserWithLogOut() {
        val home = HomeScreen()
        home.open(R.id.action_global_settingsFragment, R.id.settingsFragment)
        home.waitUntil { home.texts().containsAll(listOf("Anmelden", "Intro beim Start zeigen", home.app.getString(R.string.spApp_core_menu_imprint))) }
        // The version row lies beyond the first rows, so the list is scrolled to position 3 before
        // its text is waited for.
        home.byId<RecyclerView>(R.id.recyclerView).scrollToPosition(3)
        home.waitUntil { "App-Version" in home.texts() }
        assertTrue("Version 1.0.0" in home.texts())

        home.signIn("anna", "secret1")
        // Settings is opened again after signing in, so the test waits for the greeting card of
        // the signed-in user.
        home.open(R.id.action_global_settingsFragment, R.id.settingsFragment)
        home.waitUntil { "Hallo Anna Albers" in home.texts() }
        home.tap("Abmelden")

        home.waitUntil { "Anmelden" in home.texts() && "Hallo Anna Albers" !in home.texts() }
        assertEquals(null, HomeScreen.client.auth().currentUser)
    }

    @Test
    fun theIntroSwitchIsRememberedForTheNextStart() {
        // The test starts with the intro switch off, which the assertion on isChecked relies on.
        val home = HomeScreen(intro = false)
        home.open(R.id.action_global_settingsFragment, R.id.settingsFragment)
        home.waitUntil { home.views().any { it.id == R.id.introPageSwitchButton } }
        val switch = home.byId<SwitchCompat>(R.id.introPageSwitchButton)
        assertFalse(switch.isChecked)

        // The click must write the new value to the config shared preferences at once, since it is
        // read on the next line without waiting.
        switch.performClick()

        assertTrue(home.app.getSpappConfigSharedPrefs().isIntroEnabled())
        // A new HomeScreen with intro left unset must land on the intro fragment, which here can
        // only come from the value the click stored.
        assertEquals(R.id.introFragment, HomeScreen(intro = null).destination)
    }

    @Test
    fun imprintOpensTheInformationPageWithTheConfiguredHtml() {
        val home = HomeScreen()
        home.open(R.id.action_global_settingsFragment, R.id.settingsFragment)

        home.tap(home.app.getString(R.string.spApp_core_menu_imprint))

        home.waitUntil { home.destination == R.id.imprintFragment }
        // The imprint page loads its HTML through loadDataWithBaseURL, so the shadow's last such
        // call holds the configured text.
        assertEquals("Impressum BSW", shadowOf(home.byId<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data)
    }
}
