/*
 * Checks that a client signed in to the stub server copies the server's comments into its local
 * repository, with replies attached to their parent. It also checks that the comments are copied
 * again after a new comment is posted through the client. Both checks poll the repository instead
 * of asserting at once.
 */
package one.space.networking.ui.comments

import kotlinx.coroutines.runBlocking
import one.space.networking.core.model.api.comments.NewComment
import one.space.networking.core.model.api.comments.NewCommentContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SpoUiCommentsModuleTest {
    /**
     * Started on port 0, unlike the other tests here, which use the app's fixed port.
     */
    private val server = StubServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun copiesCommentsOnConnectAndAgainOnAPostingEvent() {
        val client = commentsClient(server, "anna", "secret1")
        val repository = client.commentsModule.commentRepository
        waitUntil { repository.findAll().isNotEmpty() }
        // single() fails if comment 400 is missing or appears twice; its only child must be 401.
        assertEquals(listOf(401L), repository.findAll().single { it.id == 400L }.children.map { it.id })

        // runBlocking waits only for the create call, so the repository is polled below until the
        // new text arrives.
        runBlocking { client.comments("bsw").createComment(NewComment("Lieferzeit?"), NewCommentContext.CurrentScope()) }

        waitUntil { repository.findAll().any { it.text == "Lieferzeit?" } }
    }
}
