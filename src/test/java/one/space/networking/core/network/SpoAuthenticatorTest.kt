/*
 * Covers how the client gets, renews and drops credentials, and what it reads from response
 * headers. With no user stored, a request still succeeds, authenticated by the app's own
 * credentials. An expired token is renewed and the request repeated. Refused app credentials are
 * cleared and observers told once. Update info taken from the headers moves through states that
 * are reported to observers.
 */
package one.space.networking.core.network

import kotlinx.coroutines.runBlocking
import one.space.networking.StubServerTest
import one.space.networking.core.model.SpoAppCredentials
import one.space.networking.core.model.SpoAppUpdateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class SpoAuthenticatorTest : StubServerTest() {

    @Test
    fun appLogsInWithItsCredentialsWhenNothingIsStored() = runBlocking {
        assertTrue(client.item().getItemTypeList().isSuccessful)

        assertTrue(client.auth().isAuthenticated())
        assertNull(client.auth().currentUser)
    }

    @Test
    fun expiredTokenIsRenewedAndTheRequestRetried() = runBlocking {
        logIn("anna", "secret1")
        val before = client.auth().getAuthenticationHeaders()
        // The server now rejects the current access token, so the next call succeeds only if the
        // client renews it.
        server.expireAccessTokens()

        assertEquals("anna", client.profile().getMe().profile?.username)
        assertNotEquals(before, client.auth().getAuthenticationHeaders())
    }

    @Test
    fun refusedAppCredentialsAreDropped() = runBlocking {
        var told = 0
        // A separate client with wrong app credentials, so the shared client stays untouched.
        val client = newClient { appCredentials = SpoAppCredentials.fromOAuthClientSecret("bsw-app", "wrong") }
        client.state.addOnAppCredentialsAreInvalidObserver { told++ }

        assertEquals(401, client.item().getItemTypeList().responseCode)
        assertNull(client.config.appCredentials)
        assertEquals(1, told)
    }

    @Test
    fun appUpdateInfoComesFromTheResponseHeaders() = runBlocking {
        val seen = mutableListOf<SpoAppUpdateInfo.State>()
        client.state.addOnAppUpdateAvailableObserver { seen += it.state }
        server.setAppUpdate("2.0.0", "1.5.0", "market://details?id=bsw", false)
        client.instance().getAndUpdateInstanceInformation()
        assertEquals("AppUpdateAvailable 1.5.0", client.getAppUpdateInfo().run { "$state $minRequiredVersion" })

        server.setAppUpdate("2.0.0", "2.0.0", "market://details?id=bsw", true)
        client.instance().getAndUpdateInstanceInformation()

        assertEquals(SpoAppUpdateInfo.State.AppUpdateRequired, client.getAppUpdateInfo().state)
        // Two updates give three states: the list starts with Unknown, reported before either
        // update takes effect.
        assertEquals(listOf("Unknown", "AppUpdateAvailable", "AppUpdateRequired"), seen.map { it.name })
    }

    @Test
    fun responseLogTellsOfTheResponseBody() = runBlocking {
        newClient { enableLogging = true }.instance().getAndUpdateInstanceInformation()

        val line = ShadowLog.getLogsForTag("OkHttpLoggingUtils").single().msg
        // The call writes exactly one log line, ending with the status code and a note that the
        // body had content, not the body itself.
        assertTrue(line, line.endsWith("code=[200] body=[has content]"))
    }
}
