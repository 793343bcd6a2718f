/*
 * Runs the login flow against a new StubServer for each test. A correct password gives a current
 * user whose profile username matches the login, and logging out clears it. A wrong password gives
 * a 401 response and no user. A logged-in user can list the spaces open to them. The client here
 * is built without a lifecycle in its config, unlike the one in StubServerTest.
 */
package one.space.networking.core

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import one.space.networking.core.model.SpoAppCredentials
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SpoClientAuthTest {
    private lateinit var server: StubServer
    private lateinit var client: SpoClient

    @Before
    fun setUp() {
        server = StubServer.start(0)
        client = SpoClient.create(
            UUID.randomUUID().toString(),
            SpoClientConfig(
                ApplicationProvider.getApplicationContext(),
                baseUrl = server.baseUrl(),
                scope = "bsw",
                appCredentials = SpoAppCredentials.fromOAuthClientSecret("bsw-app", "bsw-secret")
            )
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun logInReadsTheUserAndLogsOut() = runBlocking {
        val response = client.auth().authenticateWithUsernameAndPasswordOAuth2("bsw-app", "anna", "secret1")

        assertTrue(response.isSuccessful)
        assertEquals("anna", client.auth().currentUser?.profile?.username)
        client.auth().logoutCurrentUser()
        assertNull(client.auth().currentUser)
    }

    @Test
    fun wrongPasswordIsRefusedAndLeavesNoUser() = runBlocking {
        val response = client.auth().authenticateWithUsernameAndPasswordOAuth2("bsw-app", "anna", "wrong")

        assertFalse(response.isSuccessful)
        // A refused login is reported through the response object and its HTTP code, which the
        // test reads directly.
        assertEquals(401, response.responseCode)
        assertNull(client.auth().currentUser)
    }

    @Test
    fun listsTheSpacesTheUserCanAccess() = runBlocking {
        client.auth().authenticateWithUsernameAndPasswordOAuth2("bsw-app", "ben", "secret2")

        val spaces = client.space().getScopes()

        assertTrue(spaces.isSuccessful)
        // The second user reaches two spaces: the one the client is configured with and one more.
        // Comparing sets ignores the order in which the server lists them.
        assertEquals(setOf("bsw", "crew"), spaces.scopes!!.map { it.scopeKey }.toSet())
    }
}
