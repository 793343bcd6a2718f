/*
 * Robolectric tests cover the video UI against a StubServer: SpoVideoWidget placed inside a plain
 * AppCompatActivity, and SpoVideoActivity started through its startActivity helper. Before each
 * test, setUp builds a new client and signs in as anna; tearDown stops the server. The widget test
 * waits for the ExoPlayer to become ready, then clicks the player controls and checks both the
 * player and the state object that setup returned. The activity test sends its intent through a
 * Parcel first, so the activity is built only from what survives parcelling.
 */
package one.space.networking.ui.asset.video.ui

import android.app.Application
import android.content.Intent
import android.os.Looper.getMainLooper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import kotlinx.coroutines.runBlocking
import one.space.networking.core.SpoClient
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.model.SpoAppCredentials
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.ui.asset.video.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SpoVideoTest {
    private lateinit var server: StubServer
    private lateinit var client: SpoClient
    /**
     * The title is what the viewer activity is expected to show in its toolbar.
     */
    private val clip = Asset(502, title = "Werftrundgang")

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, and baseUrl reports it back.
        server = StubServer.start(0)
        // The random identifier keeps this client distinct from clients created in earlier tests
        // of the same process.
        client = SpoClient.create(
            UUID.randomUUID().toString(),
            SpoClientConfig(
                ApplicationProvider.getApplicationContext(),
                baseUrl = server.baseUrl(),
                scope = "bsw",
                appCredentials = SpoAppCredentials.fromOAuthClientSecret("bsw-app", "bsw-secret")
            )
        )
        runBlocking { client.auth().authenticateWithUsernameAndPasswordOAuth2("bsw-app", "anna", "secret1") }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun inlineWidgetPlaysTheStreamAndItsButtonsChangeTheState() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val widget = SpoVideoWidget(activity).also { activity.setContentView(it) }
        // setup returns the state object. Mute and play are requested before the player is ready,
        // and the clicks below are checked against this same object.
        val state = widget.setup(client, src = clip).apply { isMuted = true; isPlaying = true }
        val button = { id: Int -> widget.playerView.findViewById<View>(id) }

        // The wait also ends on a player error, so a failed stream stops the wait early and the
        // next line reports it.
        idleUntil { widget.player.playbackState == Player.STATE_READY || widget.player.playerError != null }
        assertEquals(null, widget.player.playerError)
        // The served clip lasts 2000 ms, which the duration view shows as "00:02".
        assertEquals(2000L, widget.player.duration)
        assertEquals("00:02", (button(R.id.exo_duration) as TextView).text.toString())

        // The clip started muted, so one click unmutes it and the volume returns to 1.
        button(R.id.exo_mute_button).performClick()
        assertFalse(state.isMuted)
        assertEquals(1f, widget.player.volume)
        button(R.id.exo_stretch_button).performClick()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, widget.playerView.resizeMode)
        button(R.id.exo_pause).performClick()
        assertFalse(state.isPlaying)

        // Full screen moves the player view into a dialog, so the dialog's decor view becomes its
        // root. Back in the dialog leaves full screen and puts the view back under the widget.
        button(R.id.exo_fullscreen_button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertSame(dialog.window!!.decorView, widget.playerView.rootView)
        dialog.onBackPressed()
        assertFalse(state.isFullscreen)
        assertSame(widget, widget.playerView.parent)
    }

    @Test
    fun viewerOpensWithAutoplayAndCloseFinishes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SpoVideoActivity.startActivity(app, client, src = clip, autoPlay = true)
        // Writing the intent to a Parcel and reading it back means the extras reach the activity
        // as they would after a real start.
        val sent = Parcel.obtain().run {
            shadowOf(app).nextStartedActivity.writeToParcel(this, 0)
            setDataPosition(0)
            Intent.CREATOR.createFromParcel(this)
        }
        val activity = Robolectric.buildActivity(SpoVideoActivity::class.java, sent).setup().get()
        val widget = activity.findViewById<SpoVideoWidget>(R.id.spoVideoWidget)

        assertEquals("Werftrundgang", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertTrue(widget.state!!.isPlaying)
        // Inside the standalone viewer the full-screen button is hidden.
        assertFalse(widget.playerView.findViewById<View>(R.id.exo_fullscreen_button).isVisible)
        activity.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Each round advances the main looper's clock by 50 ms and sleeps 5 ms so background threads
     * can progress. Unlike the PDF helper, this one returns quietly after ten seconds and leaves
     * the failure to the caller's assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }
}
