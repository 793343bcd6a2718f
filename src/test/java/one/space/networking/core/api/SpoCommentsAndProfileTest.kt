/*
 * Exercises the comment, profile, app and instance APIs against StubServerTest's server, and every
 * test except the instance test logs in first. The comment test builds a small tree: one comment
 * on the current space, one on an item, and a reply to the first. It then edits the reply, deletes
 * the item comment, and reads both the single space comment with its children and the full list. A
 * deleted comment stays in the full list, marked DELETED.
 */
package one.space.networking.core.api

import android.net.Uri
import kotlinx.coroutines.runBlocking
import one.space.networking.StubServerTest
import one.space.networking.core.model.api.app.MyApp
import one.space.networking.core.model.api.comments.NewComment
import one.space.networking.core.model.api.comments.NewCommentContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectOutputStream

class SpoCommentsAndProfileTest : StubServerTest() {

    @Test
    fun commentsAreWrittenRepliedEditedAndDeleted() = runBlocking {
        logIn("ben", "secret2")
        val comments = client.comments()
        val onSpace = comments.createComment(NewComment("Wann?"), NewCommentContext.CurrentScope()).id!!
        val onItem = comments.createComment(NewComment("Zum Katalog"), NewCommentContext.Item(500)).id!!
        val reply = comments.createComment(NewComment("Morgen"), NewCommentContext.ParentComment(onSpace)).id!!
        comments.updateComment(reply, NewComment("Übermorgen"))
        comments.deleteComment(onItem)

        // Only the reply is a child of the space comment, and it carries the edited text, so
        // updateComment changes the existing comment rather than adding one.
        assertEquals(listOf("Übermorgen"), comments.getComment(onSpace).comment!!.children.map { it.text })
        val all = comments.getAllComments().comments!!.associateBy { it.id }
        // mainContext is rendered as type and key: the comment on item 500 gives item:500, and the
        // comment on the current space gives the configured space's key.
        assertEquals("item:500 DELETED", all.getValue(onItem).run { "$mainContext $state" })
        assertEquals("scope:bsw ACTIVE", all.getValue(onSpace).run { "$mainContext $state" })
    }

    @Test
    fun profileIsReadAndChanged() = runBlocking {
        logIn("ben", "secret2")
        val profile = client.profile()

        // copy keeps every other field, so only the company differs in the profile sent back.
        profile.updateMe(profile.getMe().profile!!.copy(company = "Werft Süd"))

        assertEquals("Werft Süd", profile.getMe().profile!!.company)
    }

    @Test
    fun avatarIsUploadedAndDeleted() = runBlocking {
        logIn("ben", "secret2")
        val profile = client.profile()
        // The bytes are not a real image. The test only checks that what goes up comes back
        // unchanged through the binary download.
        val image = File(context.cacheDir, "me.png").apply { writeText("not really a png") }
        val copy = File(context.cacheDir, "copy.png")

        assertTrue(profile.updateMyAvatar(Uri.fromFile(image)).isSuccessful)
        assertTrue(profile.getMe().profile!!.hasAvatar)
        client.binary().download(profile.getMyAvatarUri()).getInto(copy)
        assertEquals("not really a png", copy.readText())
        assertTrue(profile.deleteMyAvatar().isSuccessful)
        assertFalse(profile.getMe().profile!!.hasAvatar)
    }

    @Test
    fun listsTheAccountsOfTheSpaceAndMyContentGroups() = runBlocking {
        logIn("ben", "secret2")

        assertEquals(listOf("anna", "ben"), client.profile().getAll().profileList!!.map { it.username })
        assertEquals(listOf("crew"), client.profile().getContentGroups().contentGroups.map { it.space })
    }

    @Test
    fun appObjectIsReadUpdatedAndRenamed() = runBlocking {
        logIn("anna", "secret1")
        val app = client.app()
        assertEquals("BSW App", app.getApp().app!!.name)

        // updateApp and updateAppName both change the name, and each change is checked with a new
        // read.
        assertTrue(app.updateApp(MyApp("BSW")).isSuccessful)
        assertEquals("BSW", app.getApp().app!!.name)
        assertTrue(app.updateAppName("BSW Yachten").isSuccessful)
        assertEquals("BSW Yachten", app.getApp().app!!.name)
    }

    @Test
    fun instanceInformationIsKeptInRoom() = runBlocking {
        val instance = client.instance()
        // Before any fetch nothing is stored locally, so the name is null.
        assertNull(instance.getLocalInstanceInformation().name)

        val response = instance.getAndUpdateInstanceInformation()
        // The response is Serializable, so it can go into a Bundle or an Intent with its information.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(response)

        val stored = instance.getLocalInstanceInformation()
        assertEquals("bsw stand-in 5.0.0 main", "${stored.name} ${stored.spoVersion} ${stored.versionInfo?.scmBranch}")
    }
}
