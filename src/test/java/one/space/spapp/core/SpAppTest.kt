/*
 * Tests the app-wide setup held by SpApp and SpAppConfig. It covers the config builder's argument
 * checks, that SpApp keeps its first configuration when init is called again, and that switching
 * the active space reaches a registered tracking provider as an event. The second and third tests
 * read SpApp.di without calling init themselves. They therefore rely on SpApp already being
 * initialised with the app's own config before the test runs.
 */
package one.space.spapp.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpAppTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theBuilderRefusesANonHttpBaseUrlAndAnEmptyMainSpace() {
        assertThrows(IllegalArgumentException::class.java) {
            // The scheme is what fails here; the next check keeps the same host with http and
            // fails on the empty space instead.
            SpAppConfig.builder("ftp://127.0.0.1/", SpAppConfig.SpaceConfig("bsw", enableMultiSpaceSupport = true))
        }
        assertThrows(IllegalArgumentException::class.java) {
            SpAppConfig.builder("http://127.0.0.1/", SpAppConfig.SpaceConfig("", enableMultiSpaceSupport = true))
        }
    }

    @Test
    fun theAppInitialisesOnceAndASecondInitIsIgnored() {
        val config = SpApp.di.config
        assertEquals("http://127.0.0.1:8765/", config.baseUrl)
        // The count of modules the app's own config registers; adding or removing a module changes
        // it.
        assertEquals(11, config.modules.size)

        SpApp.init(app, SpAppConfig.builder("http://127.0.0.1:1/", SpAppConfig.SpaceConfig("other", true)).build())

        // Comparing with the config read before shows that init kept it and did not take the one
        // for space "other".
        assertEquals(config, SpApp.di.config)
    }

    @Test
    fun aRegisteredTrackingProviderReceivesTheSpaceSwitch() {
        val provider = SpApp.tracker.registerTrackingProvider("test", null)
        var received: SpAppTracker.TrackingEvent? = null
        // UNDISPATCHED runs the coroutine at once up to its first suspension, so the provider is
        // already collected before the space changes below; a dispatched start could miss the
        // event.
        val job = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { received = provider.events.first() }

        SpApp.di.config.spaceConfig.activeSpace = "crew"

        val end = System.currentTimeMillis() + 5000
        // Idles the main looper by hand so work the switch posts to the main thread can run; after
        // five seconds the loop gives up and the cast below fails.
        while (received == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        job.cancel()
        assertEquals("crew", (received as SpAppTracker.TrackingEvent.SwitchSpaceEvent).space)
        // Puts the main space back, because the config is global and later tests expect "bsw".
        SpApp.di.config.spaceConfig.activeSpace = "bsw"
    }
}
