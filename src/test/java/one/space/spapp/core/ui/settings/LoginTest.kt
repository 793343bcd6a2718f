/*
 * Tests the login screen through a rule that supplies the home screen. The tests reach the form
 * either directly by its global action or from settings. Two of them go through submit, which
 * fills both fields before tapping the sign-in button. Outcomes are read from the navigation
 * destination, the error text set on the input fields, the client's current user and the
 * activities the screen starts.
 */
package one.space.spapp.core.ui.settings

import android.content.Intent
import android.widget.EditText
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val run = AppOnStandIn()
    /**
     * This is a getter, so it reads the rule's home screen on every access rather than once when
     * the test class is built.
     */
    private val home get() = run.home

    private fun submit(user: String, password: String) {
        home.open(R.id.action_global_loginFragment, R.id.loginFragment)
        home.type(R.id.loginUserNameInput, user)
        home.type(R.id.loginPasswordInput, password)
        home.tap("Anmelden")
    }

    /**
     * The result is null while the field shows no error, and the tests compare the message as a
     * plain string.
     */
    private fun error(id: Int) = home.byId<EditText>(id).error?.toString()

    @Test
    fun theRightPasswordSignsInSyncsAndReturns() {
        home.open(R.id.action_global_settingsFragment, R.id.settingsFragment)

        // Settings is opened first so the test can check that a successful sign-in navigates back
        // to it.
        home.signIn("anna", "secret1")

        assertEquals(R.id.settingsFragment, home.destination)
        assertEquals("anna", HomeScreen.client.auth().currentUser?.profile?.username)
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        submit("anna", "wrong")

        // This error follows the reply to the sign-in request, so the test waits for it. The
        // length errors below are asserted right after the tap.
        home.waitUntil { error(R.id.loginUserNameInput) != null }
        assertEquals("Benutzername oder Passwort ist falsch", error(R.id.loginUserNameInput))
        assertEquals(R.id.loginFragment, home.destination)
        assertNull(HomeScreen.client.auth().currentUser)
    }

    @Test
    fun namesAndPasswordsOutside2To80CharactersAreRefusedBeforeAnyRequest() {
        // A one-character name and an empty password both fall outside the 2 to 80 range, so each
        // field gets its own length message.
        submit("a", "")

        assertEquals("Der Benutzername muss 2 bis 80 Zeichen lang sein", error(R.id.loginUserNameInput))
        assertEquals("Das Passwort muss 2 bis 80 Zeichen lang sein", error(R.id.loginPasswordInput))
        // An empty name now gets the required-field message instead of the length message, so
        // emptiness is checked first. 81 characters is one past the upper bound.
        home.type(R.id.loginUserNameInput, "")
        home.type(R.id.loginPasswordInput, "x".repeat(81))
        home.tap("Anmelden")
        assertEquals("Dieses Feld ist erforderlich", error(R.id.loginUserNameInput))
        assertEquals("Das Passwort muss 2 bis 80 Zeichen lang sein", error(R.id.loginPasswordInput))
        // No user may be signed in, because every submit in this test failed validation.
        assertNull(HomeScreen.client.auth().currentUser)
    }

    @Test
    fun registerAndForgotPasswordOpenTheBackendPages() {
        // Both links are switched on for this test only, and the finally block switches them off
        // so the shared config does not outlive the test.
        SpApp.di.config.loginConfig = SpApp.di.config.loginConfig!!.copy(isRegistrationEnabled = true, isForgotPasswordEnabled = true)
        try {
            home.open(R.id.action_global_loginFragment, R.id.loginFragment)

            home.tap("Registrieren")
            // Each tap starts an activity whose data is the backend address with the page path
            // appended. Port 8765 is the port the stub server in these tests listens on.
            assertEquals("http://127.0.0.1:8765/register", shadowOf(home.activity).nextStartedActivity.data.toString())
            home.tap("Passwort vergessen?")
            assertEquals("http://127.0.0.1:8765/password", shadowOf(home.activity).nextStartedActivity.data.toString())
        } finally {
            SpApp.di.config.loginConfig = SpApp.di.config.loginConfig!!.copy(isRegistrationEnabled = false, isForgotPasswordEnabled = false)
        }
    }
}
