package one.space.networking.ui.comments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import one.space.networking.core.SpoClient
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.model.SpoAppCredentials
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration
import java.util.UUID

/** A client with the comments module against the stand-in, signed in as [user] when given. */
fun commentsClient(server: StubServer, user: String? = null, password: String? = null): SpoClient {
    val client = SpoClient.create(
        UUID.randomUUID().toString(),
        SpoClientConfig(
            ApplicationProvider.getApplicationContext(),
            baseUrl = server.baseUrl(),
            scope = "bsw",
            appCredentials = SpoAppCredentials.fromOAuthClientSecret("bsw-app", "bsw-secret"),
            modules = listOf(SpoUiCommentsModule())
        )
    )
    if (user != null) runBlocking { client.auth().authenticateWithUsernameAndPasswordOAuth2("bsw-app", user, password!!) }
    return client
}

val SpoClient.commentsModule: SpoUiCommentsModule
    get() = config.modules.filterIsInstance<SpoUiCommentsModule>().first()

/** Runs the main looper until [done] holds; fails after ten seconds. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** The shown TextView under this view whose text is [text], or null. */
fun View.findText(text: String): TextView? = when {
    this is TextView && isShown && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** The list row that holds this view. */
fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()
