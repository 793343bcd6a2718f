/*
 * Tests browsing the app's content through HomeScreen and the AppOnStandIn rule. It covers
 * submitting a form, the header toolbar popup's refresh and user-management items, toolbar items
 * that a template adds, and the cards on the settings tab. Toolbar items are read and tapped
 * through the popup's ListView, which is taken as the last ListView among the visible windows.
 * Tests that change SpApp's config or active space restore them afterwards, because that state is
 * global and is still there in later tests.
 */
package one.space.spapp.core.ui.home

import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.EditText
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import one.space.networking.core.model.Patch
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.ui.settings.AppOnStandIn
import one.space.spapp.core.ui.settings.HomeScreen
import one.space.spapp.core.widgets.header.ToolbarMenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @get:Rule
    val run = AppOnStandIn()
    private val home get() = run.home
    private val server get() = run.server

    @After
    fun stop() {
        // Resets the active space after every test, since some tests switch it.
        SpApp.di.config.spaceConfig.activeSpace = "bsw"
    }

    /** Opens the header's toolbar popup and returns the titles of its items. */
    private fun toolbar(): List<String> {
        home.byId<View>(R.id.toolbarMenuButton).performClick()
        home.idle()
        // Titles come from the adapter's MenuItems, not from laid-out rows.
        return popup().let { list -> (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title.toString() } }
    }

    /** The list of the popup opened last, the topmost window. */
    private fun popup() = home.views().filterIsInstance<ListView>().last()

    private fun toolbarTap(title: String) {
        // toolbar() also opens the popup that is clicked next; its position serves as both the
        // adapter index and the child index.
        val position = toolbar().indexOf(title)
        popup().run { performItemClick(getChildAt(position), position, adapter.getItemId(position)) }
        home.idle()
    }

    @Test
    fun aFormWithASubmitActionCreatesTheItemAndReturnsToTheRoot() {
        val root = home.navController.currentBackStackEntry
        home.waitUntil { home.find("Anfrage stellen") != null }
        // "Anfrage stellen" is the only form with inputs on the root.
        val inputs = home.views().filterIsInstance<EditText>()
        // Fields are filled in their on-screen order: the name first, then the email.
        inputs[0].setText("Nina")
        inputs[1].setText("nina@example.org")

        home.tap("Senden")

        // Polls the stub server's stored "request" items in space bsw until one carries the typed
        // name.
        home.waitUntil { server.items("bsw", "request").any { it["name"]?.asString == "Nina" } }
        // After submitting, the app must pop back to the root entry it started on.
        home.waitUntil { home.navController.currentBackStackEntry == root }
    }

    @Test
    fun theToolbarRefreshesFromTheServerAndOpensTheUserManagementTheThemeEnables() {
        // Signed out, the popup offers exactly refresh and user management, in that order.
        assertEquals(listOf(home.app.getString(R.string.spApp_core_header_refresh), home.app.getString(R.string.spApp_core_user_management)), toolbar())
        // The text template now puts a word before the text.
        val definition = JsonParser.parseString(
            """{"uiType":"text","layouts":[{"deviceWidth":"ANY","deviceHeight":"ANY","text":"Neu: #{item.text}"}]}""")
        // Changes item 201's preview definition on the server directly; the app shows it only
        // after a refresh.
        runBlocking { HomeScreen.client.item("bsw").patchItem(201, listOf(Patch(Patch.Operation.Replace, "previewDefinition", definition))) }

        toolbarTap(home.app.getString(R.string.spApp_core_header_refresh))

        // The new template prefixes the item's text, so this text proves the refresh loaded the
        // server change.
        home.waitUntil { "Neu: Willkommen an Bord." in home.texts() }
        toolbarTap(home.app.getString(R.string.spApp_core_user_management))
        home.waitUntil { home.destination == R.id.userManagementFragment }
    }

    @Test
    fun aTemplatesToolbarItemsShowOnItsElementsAndReceiveTheElement() {
        var received: Any? = null
        // Items are keyed by the template name "Werft"; the click handler receives the element the
        // toolbar belongs to.
        SpApp.di.config.toolbarConfig = SpAppConfig.ToolbarConfig().apply {
            addToolbarItems("Werft", listOf(ToolbarMenuItem(title = "Teilen") { received = it }))
        }
        try {
            home.tap("Werft")
            home.waitUntil { "Deck" in home.texts() }

            toolbarTap("Teilen")
            // The element passed to the item must be the one opened by tapping "Werft", with id
            // 305.
            assertEquals(305L, (received as Element).id)
        } finally {
            // Cleared in finally, so a failed assert does not leave the items set for later tests.
            SpApp.di.config.toolbarConfig = null
        }
    }

    @Test
    fun theSettingsTabsCardsOpenTheSettingsAndTheSpacesList() {
        // Signed in, the Settings tab shows a page of cards; signed out, it goes straight to the
        // settings screen, as HomeActivityTest shows.
        home.signIn("anna", "secret1")
        home.tap("Settings")
        // The card ids come from the app module's R, not the core library's.
        home.waitUntil { home.views().any { it.id == one.space.bsw_yachteinrichter_android.R.id.userSettingsCard } }
        assertFalse(home.destination == R.id.settingsFragment)

        home.byId<View>(one.space.bsw_yachteinrichter_android.R.id.userSettingsCard).performClick()
        home.waitUntil { home.destination == R.id.settingsFragment }
        // Back returns to the cards page before the second card is clicked.
        home.activity.onBackPressed()
        home.byId<View>(one.space.bsw_yachteinrichter_android.R.id.groupSelectionCard).performClick()
        home.waitUntil { home.destination == R.id.spacesFragment }
    }
}
