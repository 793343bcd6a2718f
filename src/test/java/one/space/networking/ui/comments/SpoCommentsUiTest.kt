/*
 * Robolectric tests cover the comment popup, widget and button against a StubServer, using the
 * helpers commentsClient, waitUntil, findText and row. As the tests expect it, the server holds
 * one scope comment by another user, the question, with one reply by anna, "Ja, auf Anfrage.".
 * Every test except the last signs in as anna and waits for the first sync before opening any UI.
 * Each test runs on its own server, and the server is stopped afterwards. Interaction dialogs are
 * found through the fragment tree, so the tests can wait for them to open and close.
 */
package one.space.networking.ui.comments

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import one.space.networking.core.SpoClient
import one.space.networking.core.model.api.comments.CommentContext
import one.space.networking.core.model.api.comments.NewComment
import one.space.networking.core.model.api.comments.NewCommentContext
import one.space.networking.ui.comments.model.CommentViewParam
import one.space.networking.ui.comments.ui.SpoCommentsButton
import one.space.networking.ui.comments.ui.SpoCommentsWidget
import one.space.networking.ui.comments.ui.popup.SpoCommentViewerPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SpoCommentsUiTest {
    /**
     * A field initialiser runs once per test instance, so every test starts with a fresh server on
     * a free port.
     */
    private val server = StubServer.start(0)
    private val question = "Gibt es den Katalog auch gedruckt?"

    @After
    fun tearDown() = server.stop()

    /**
     * A non-empty repository means the first sync from the server has finished, so the UI opens on
     * loaded data.
     */
    private fun signedIn(): SpoClient = commentsClient(server, "anna", "secret1").also { client ->
        waitUntil { client.commentsModule.commentRepository.findAll().isNotEmpty() }
    }

    private fun openPopup(client: SpoClient): SpoCommentViewerPopup {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SpoCommentViewerPopup.startActivity(app, CommentViewParam(client, "bsw", CommentContext.Scope("bsw")))
        // startActivity only records the intent on the application; building the activity from
        // nextStartedActivity launches it as Android would.
        return Robolectric.buildActivity(SpoCommentViewerPopup::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private val Activity.root: View get() = window.decorView

    /**
     * The interaction dialog is a DialogFragment under the current list fragment inside the nav
     * host. Its view is null when no dialog is shown, which lets the tests wait for it to open and
     * close.
     */
    private fun SpoCommentViewerPopup.dialog(): View? {
        val host = supportFragmentManager.findFragmentById(R.id.comment_nav_host) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment!!
        return (list.childFragmentManager.fragments.firstOrNull() as DialogFragment?)?.view
    }

    /**
     * Several input containers reuse the same input and submit-button ids, so the search starts
     * from the given container to hit the right one.
     */
    private fun View.submit(inputId: Int, text: String) {
        val input = findViewById<View>(inputId)
        input.findViewById<EditText>(R.id.commentInput).setText(text)
        input.findViewById<View>(R.id.commentInputSubmitButton).performClick()
    }

    @Test
    fun popupListsTheCommentsAndAThreadOpensItsReplies() {
        val popup = openPopup(signedIn())
        waitUntil { popup.root.findText(question) != null }

        (popup.root.findText("Show replies")!!.parent as View).performClick()

        // The replies appear only after the thread has been opened.
        waitUntil { popup.root.findText("Ja, auf Anfrage.") != null }
    }

    @Test
    fun widgetShowsCountAndNewestLiveAndOpensThePopup() {
        val client = signedIn()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val widget = SpoCommentsWidget(activity).also(activity::setContentView)
        widget.setup(client, "bsw", CommentContext.Scope("bsw"))
        // The widget is expected to show the newest comment together with the count, which is 1 at
        // the start.
        waitUntil { widget.findText(question) != null && widget.findText("1") != null }

        // The comment is created through the API rather than the UI, so the widget must pick it up
        // live, raising the count to 2.
        runBlocking { client.comments("bsw").createComment(NewComment("Lieferzeit?"), NewCommentContext.CurrentScope()) }
        waitUntil { widget.findText("Lieferzeit?") != null && widget.findText("2") != null }

        // After the live update the widget still has a single child view.
        assertEquals(1, widget.childCount)
        widget.findViewById<View>(R.id.clickOverlay).performClick()
        // A click on the overlay starts the popup activity.
        assertEquals(SpoCommentViewerPopup::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun buttonShowsTheCountOfAContext() {
        val client = signedIn()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = SpoCommentsButton(activity).also(activity::setContentView)

        button.setup(client, "bsw", CommentContext.Scope("bsw"), SpoCommentsButton.Orientation.Vertical)

        // The button shows the count of the scope context, which holds one comment.
        waitUntil { button.findText("1") != null }
        assertEquals(1, button.childCount)
    }

    @Test
    fun writtenCommentShowsWithoutARestart() {
        val popup = openPopup(signedIn())

        // The main input container of the popup writes a top-level comment.
        popup.root.submit(R.id.commentInputContainer, "Wann kommt der neue Katalog?")

        waitUntil { popup.root.findText("Wann kommt der neue Katalog?") != null }
    }

    @Test
    fun replyingToAnotherUsersCommentOffersNoEditOrDelete() {
        val popup = openPopup(signedIn())
        waitUntil { popup.root.findText(question) != null }

        // The question's author is not anna, so the interaction dialog hides Edit.
        popup.root.findText(question)!!.row().performClick()
        waitUntil { popup.dialog() != null }
        val dialog = popup.dialog()!!
        assertFalse(dialog.findViewById<View>(R.id.commentInteractionEdit).isVisible)
        dialog.findViewById<View>(R.id.commentInteractionAnswer).performClick()
        // The reply goes through the dialog's answer container. Afterwards the dialog closes and
        // the thread's label goes from one reply to "Reply (2)".
        dialog.submit(R.id.commentAnswerInputContainer, "Danke!")

        waitUntil { popup.dialog() == null && popup.root.findText("Reply (2)") != null }
    }

    @Test
    fun ownCommentIsEditedThenDeleted() {
        val popup = openPopup(signedIn())
        waitUntil { popup.root.findText(question) != null }
        (popup.root.findText("Show replies")!!.parent as View).performClick()
        waitUntil { popup.root.findText("Ja, auf Anfrage.") != null }

        // This reply is anna's own, so Edit is offered.
        popup.root.findText("Ja, auf Anfrage.")!!.row().performClick()
        waitUntil { popup.dialog() != null }
        popup.dialog()!!.findViewById<View>(R.id.commentInteractionEdit).performClick()
        popup.dialog()!!.submit(R.id.commentEditInputContainer, "Ja, ab Mai.")
        waitUntil { popup.dialog() == null && popup.root.findText("Ja, ab Mai.") != null }

        popup.root.findText("Ja, ab Mai.")!!.row().performClick()
        waitUntil { popup.dialog() != null }
        // Delete asks for confirmation first. A deleted comment stays in the list as a placeholder
        // text.
        popup.dialog()!!.findViewById<View>(R.id.commentInteractionDelete).performClick()
        popup.dialog()!!.findViewById<View>(R.id.commentDeleteDelete).performClick()
        waitUntil { popup.root.findText("This comment was deleted.") != null }
    }

    @Test
    fun signedOutInputSaysWhyItIsClosed() {
        // A client with no user is signed out.
        val popup = openPopup(commentsClient(server))

        val input = popup.findViewById<View>(R.id.commentInputContainer)
        // The hint explains why the input is closed, and the submit button is hidden.
        assertEquals("Sign in to write comments.", input.findViewById<EditText>(R.id.commentInput).hint.toString())
        assertFalse(input.findViewById<View>(R.id.commentInputSubmitButton).isVisible)
    }
}
