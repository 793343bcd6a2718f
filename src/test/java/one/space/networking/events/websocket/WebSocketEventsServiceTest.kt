/*
 * Tests the events socket against the server. A subscription made before login takes effect once a
 * user logs in. A posting event from a new comment reaches the registered observer, and
 * unsubscribing removes the subscription on the server. The socket also follows the test's
 * lifecycle: it disconnects when the state drops to CREATED and connects again at STARTED.
 */
package one.space.networking.events.websocket

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.runBlocking
import one.space.networking.StubServerTest
import one.space.networking.core.model.api.comments.NewComment
import one.space.networking.core.model.api.comments.NewCommentContext
import one.space.networking.events.websocket.message.events.IncomingPostingEventMessage
import one.space.networking.events.websocket.message.subscription.model.posting.PostingEventSubscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class WebSocketEventsServiceTest : StubServerTest() {

    @Test
    fun postingEventsReachTheObserverUntilUnsubscribed() = runBlocking {
        val texts = mutableListOf<String>()
        client.events().addOnEventObserver(IncomingPostingEventMessage::class.java) { texts += (it as IncomingPostingEventMessage).text }
        val subscription = PostingEventSubscription(emptyList(), spaceKey = listOf("bsw"))
        client.events().subscribe(listOf(subscription))

        logIn("ben", "secret2")
        // The subscription reaches the server only some time after login, so the test waits for it
        // before posting.
        waitFor { server.subscriptions().size == 1 }
        client.comments().createComment(NewComment("Hallo"), NewCommentContext.CurrentScope())
        waitFor { texts.isNotEmpty() }
        client.events().unsubscribe(listOf(subscription.subscriptionIdent))
        waitFor { server.subscriptions().isEmpty() }

        assertEquals(listOf("Hallo"), texts)
    }

    @Test
    fun socketStopsAndStartsWithTheLifecycle() = runBlocking {
        lifecycle.currentState = Lifecycle.State.STARTED
        logIn("ben", "secret2")
        waitFor { client.state.isConnected }

        lifecycle.currentState = Lifecycle.State.CREATED
        // Checked without waiting, because dropping to CREATED disconnects at once.
        assertFalse(client.state.isConnected)
        lifecycle.currentState = Lifecycle.State.STARTED
        waitFor { client.state.isConnected }
    }
}
