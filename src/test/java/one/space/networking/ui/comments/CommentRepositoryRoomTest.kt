/*
 * Exercises CommentRepositoryRoom on an in-memory Room database. Main-thread queries are allowed,
 * so the test can read the flow's first value directly inside runBlocking.
 */
package one.space.networking.ui.comments

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import one.space.networking.core.model.api.comments.Comment
import one.space.networking.core.model.api.comments.CommentContext
import one.space.networking.core.model.api.profile.ProfileSmall
import one.space.networking.ui.comments.persistance.room.CommentRepositoryRoom
import one.space.networking.ui.comments.persistance.room.MyRoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class CommentRepositoryRoomTest {
    private val repository = CommentRepositoryRoom(
        Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MyRoomDatabase::class.java)
            .allowMainThreadQueries().build()
    )

    /**
     * Gives the UTC time a whole number of hours after the epoch; for example, at(3) is 03:00 on 1
     * January 1970.
     */
    private fun at(hour: Long) = Instant.ofEpochSecond(hour * 3600).atZone(ZoneOffset.UTC)

    @Test
    fun aSetReplacesAllAndContextReadsAreOrderedByCreation() = runBlocking {
        val reply = Comment(3, "re", "scope:bsw", created = at(3), lastEdited = at(4), author = ProfileSmall(11, "anna", "Anna", "Albers"))
        // Comment 1 is absent from the later result, which shows that the second set replaces the
        // first.
        repository.set(listOf(Comment(1, "old", "item:42")))
        repository.set(listOf(
            Comment(2, "via additional context", "scope:bsw", listOf("item:42"), created = at(2), children = listOf(reply)),
            Comment(4, "older", "item:42", created = at(1)),
            Comment(5, "elsewhere", "item:7", created = at(0))
        ))

        // Item 42 matches comment 4 through its own context and comment 2 through its
        // additional-context list, while comment 5 belongs to item 7.
        val forItem = repository.findByContextFlow(CommentContext.Item(42)).first()

        // The results are ordered by creation time: comment 4 at hour 1 comes before comment 2 at
        // hour 2.
        assertEquals(listOf(4L, 2L), forItem.map { it.id })
        // The reply is stored as a child of comment 2 and reads back equal, including its author
        // and its times.
        assertEquals(reply, forItem[1].children.single())
    }
}
