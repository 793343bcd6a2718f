/*
 * A new StubServer is started before each test and stopped after it, so no server state crosses
 * tests, and the shared client is built against that server's URL. Subclasses log in through
 * logIn, build further clients with other settings through newClient, and use waitFor when a
 * result arrives through the main looper rather than as a return value. The test class is its own
 * LifecycleOwner, so tests can set lifecycle states to drive the client.
 */
package one.space.networking

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import one.space.networking.core.SpoClient
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.model.SpoAppCredentials
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration
import java.util.UUID

/** Starts the backend stand-in and a client on it (space "bsw", the test as its lifecycle) for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class StubServerTest : LifecycleOwner {
    override val lifecycle = LifecycleRegistry(this)
    protected val context: Context get() = ApplicationProvider.getApplicationContext()
    protected lateinit var server: StubServer
    protected lateinit var client: SpoClient

    @Before
    fun startServer() {
        server = StubServer.start(0)
        client = newClient()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * configure runs after the defaults are set, so it can override any of them, such as the app
     * credentials.
     */
    protected fun newClient(configure: SpoClientConfig.() -> Unit = {}): SpoClient = SpoClient.create(
        UUID.randomUUID().toString(),
        SpoClientConfig(
            context, baseUrl = server.baseUrl(), scope = "bsw", lifecycle = lifecycle,
            appCredentials = SpoAppCredentials.fromOAuthClientSecret("bsw-app", "bsw-secret")
        ).apply(configure)
    )

    protected suspend fun logIn(username: String, password: String) =
        client.auth().authenticateWithUsernameAndPasswordOAuth2("bsw-app", username, password)

    /** Runs the main looper's tasks until the condition holds; fails after 10 s. */
    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met within 10 s" }
            // Idling the Robolectric main looper and then sleeping gives work posted from other
            // threads time to arrive before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }
}
