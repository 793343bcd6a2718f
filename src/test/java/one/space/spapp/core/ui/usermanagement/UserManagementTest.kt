/*
 * Tests the user management screen as a user who can make admins and as one who cannot. openAs
 * signs in, opens the screen and waits for a known row, so every test starts from a loaded list.
 * screen takes the live UserManagementFragment from the nav host, so tests can reach its view
 * model and child fragments directly. Successful actions are read from the list texts and the
 * admin badge, and failed ones from toasts.
 */
package one.space.spapp.core.ui.usermanagement

import android.view.View
import one.space.spapp.core.R
import one.space.spapp.core.ui.settings.AppOnStandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserManagementTest {
    @get:Rule
    val run = AppOnStandIn()
    private val home get() = run.home

    private fun openAs(user: String, password: String) {
        home.signIn(user, password)
        home.open(R.id.action_global_userManagementFragment, R.id.userManagementFragment)
        // The tests wait for a row that every user in them sees.
        home.waitUntil { "Ben Brandt" in home.texts() }
    }

    /** The user management screen as the activity shows it now. */
    private val screen get() = home.activity.supportFragmentManager.findFragmentById(R.id.coreContentNavHost)!!
        .childFragmentManager.primaryNavigationFragment as UserManagementFragment

    /** Whether the row showing [name] shows the admin badge. */
    private fun isAdmin(name: String): Boolean {
        // Walks up from the matched text view through its parents to the first one with a click
        // listener, which is taken as the row. first throws if no ancestor has a listener.
        val row = generateSequence(home.find(name)) { it.parent as? View }.first { it.hasOnClickListeners() }
        // Only VISIBLE counts, so a GONE or INVISIBLE badge reads as not admin.
        return row.findViewById<View>(R.id.adminText).visibility == View.VISIBLE
    }

    @Test
    fun listsTheActiveSpacesUsersWithMailAndAdminBadge() {
        openAs("anna", "secret1")

        assertTrue(home.texts().containsAll(listOf("Anna Albers", "anna@example.org", "ben@example.org")))
        assertTrue(isAdmin("Anna Albers"))
        assertFalse(isAdmin("Ben Brandt"))
    }

    @Test
    fun invitesAUserByMail() {
        openAs("anna", "secret1")

        // The toolbar menu button opens the input dialog that takes the invite address.
        home.byId<View>(R.id.toolbarMenuButton).performClick()
        home.type(R.id.inputText, "carl@example.org")
        home.tap("Bestätigen")

        home.waitUntil { "Carl Claasen" in home.texts() }
    }

    @Test
    fun anAdminMakesAUserAdminThenRemovesHim() {
        openAs("anna", "secret1")

        home.tap("Ben Brandt")
        home.tap("Zum Admin machen")
        // The badge changes only after the action completes, so the test waits for it.
        home.waitUntil { isAdmin("Ben Brandt") }
        home.tap("Ben Brandt")
        home.tap("Entfernen")

        home.waitUntil { "Ben Brandt" !in home.texts() }
    }

    @Test
    fun anOpenUserSheetClosesWhenTheScreenIsRecreated() {
        openAs("anna", "secret1")
        home.tap("Ben Brandt")

        // recreate rebuilds the activity and its fragments. After idling, screen finds the new
        // fragment, and its child manager must hold no sheet tagged OptionsDialog.
        home.controller.recreate()
        home.idle()

        assertNull(screen.childFragmentManager.findFragmentByTag("OptionsDialog"))
    }

    @Test
    fun aFailedInviteShowsTheError() {
        openAs("ben", "secret2")
        home.tap("Anna Albers")
        // This user's sheet does not offer the make-admin action, which the test checks before
        // trying an invite.
        assertFalse("Zum Admin machen" in home.texts())

        home.byId<View>(R.id.toolbarMenuButton).performClick()
        home.type(R.id.inputText, "carl@example.org")
        home.tap("Bestätigen")

        home.waitUntil { ShadowToast.showedToast("Der Benutzer konnte nicht eingeladen werden") }
    }

    @Test
    fun failedAdminAndRemoveActionsShowTheirOwnErrors() {
        openAs("ben", "secret2")

        // Calling the view model directly with user id 11 reaches actions that this user's sheet
        // does not offer. Each failure must show its own toast text.
        screen.viewModel.makeAdmin(11)
        home.waitUntil { ShadowToast.showedToast("Der Benutzer konnte nicht zum Admin gemacht werden") }
        screen.viewModel.removeUser(11)
        home.waitUntil { ShadowToast.showedToast("Der Benutzer konnte nicht entfernt werden") }
    }
}
