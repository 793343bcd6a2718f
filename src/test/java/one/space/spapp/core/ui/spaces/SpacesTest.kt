/*
 * Tests the spaces screen. @Before signs in, opens spaces and waits until the one listed space
 * appears, so every test starts from a loaded list. Tapping a space changes the shared
 * SpApp.di.config.spaceConfig.activeSpace, so @After sets it back to "bsw". Pinning is checked
 * both on the star button and in the menu view's texts.
 */
package one.space.spapp.core.ui.spaces

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.ui.settings.AppOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpacesTest {
    @get:Rule
    val run = AppOnStandIn()
    private val home get() = run.home
    private val server get() = run.server

    @Before
    fun start() {
        home.signIn("anna", "secret1")
        home.open(R.id.action_global_spacesFragment, R.id.spacesFragment)
        home.waitUntil { "Crew" in home.texts() }
    }

    @After
    fun stop() {
        SpApp.di.config.spaceConfig.activeSpace = "bsw"
    }

    /**
     * The pin button is looked up again on each call instead of being kept. single fails the test
     * unless exactly one pin button is on screen.
     */
    private fun pin() = home.views().filterIsInstance<CompoundButton>().single { it.id == R.id.pinButton }

    @Test
    fun listsTheUsersSpAppSpacesWithoutTheMainSpace() {
        val list = home.byId<RecyclerView>(R.id.recyclerView)

        // The list has one row because the main space is not listed.
        assertEquals(1, list.childCount)
        assertEquals("Crew", list.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Bereich der Crew", list.getChildAt(0).findViewById<TextView>(R.id.description).text.toString())
    }

    @Test
    fun aTapMakesTheSpaceActiveAndOpensItsRoot() {
        home.tap("Crew")

        home.waitUntil { home.destination == R.id.elementsContainerFragment }
        // The tap must store the tapped space's key as the active space, not only navigate.
        assertEquals("crew", SpApp.di.config.spaceConfig.activeSpace)
    }

    @Test
    fun theStarPinsTheSpaceInTheMenuWhoseEntrySwitchesToItThenUnpins() {
        // The menu entry text is the pinned-space string formatted with the space name. It is
        // searched only among the menu view's texts, so the list row with the same name does not
        // count.
        val pinned = home.app.getString(R.string.spApp_core_menu_space_pinned, "Crew")
        val menu = home.byId<View>(R.id.menuView)
        assertFalse(pin().isChecked)

        pin().performClick()
        home.waitUntil { pin().isChecked && pinned in home.texts(menu) }
        // The menu lies over the list, so the last "Crew" on the screen is its entry.
        home.tap(pinned)
        home.waitUntil { home.destination == R.id.elementsContainerFragment && SpApp.di.config.spaceConfig.activeSpace == "crew" }
        home.open(R.id.action_global_spacesFragment, R.id.spacesFragment)
        // Back on the spaces screen, a second click on the star unpins the space, which must also
        // drop its menu entry.
        home.byId<View>(R.id.pinButton).performClick()

        home.waitUntil { !pin().isChecked && pinned !in home.texts(menu) }
    }

    @Test
    fun createsASpaceThroughTheDialogAndTheWorkflow() {
        home.tap("Neuen Bereich erstellen")
        val confirm = home.byId<Button>(R.id.confirmButton)
        // Confirm stays disabled while the name input is empty.
        assertFalse(confirm.isEnabled)

        home.type(R.id.inputText, "Regatta")
        assertTrue(confirm.isEnabled)
        home.tap("Bestätigen")

        home.waitUntil { "Regatta" in home.texts() }
        // The new space must come from a workflow call named createSpace, taken from the last call
        // the stub server recorded.
        assertEquals("createSpace", server.workflowCalls().last().get("workflow").asString)
    }
}
