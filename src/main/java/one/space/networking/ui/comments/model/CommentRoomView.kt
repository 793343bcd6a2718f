/*
 * Stores API comments in a Room table and rebuilds them from it. The secondary constructors copy a
 * Comment, and its ProfileSmall author, into the entity's fields, and each get() builds the API
 * object again from those fields. The nested Converter turns the child comments into a JSON string
 * and back.
 */
package one.space.networking.ui.comments.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

import one.space.networking.core.model.api.comments.Comment
import one.space.networking.core.model.api.profile.ProfileSmall
import one.space.networking.core.util.GsonHelper

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@Entity
data class CommentRoomView(
    @PrimaryKey
    val id: Long = 0,
    val text: String = "",
    val mainContext: String = "",
    val additionalContexts: List<String> = emptyList(),
    val created: ZonedDateTime = Instant.EPOCH.atZone(ZoneId.systemDefault()),
    val lastEdited: ZonedDateTime? = null,
    val author: CommentAuthorView = CommentAuthorView(),
    val state: String = "",
    val children: List<Comment>

) {
    /**
     * The author is copied field by field into a CommentAuthorView. The list references are passed
     * on as they are.
     */
    constructor(comment: Comment) : this(
        id = comment.id,
        text = comment.text,
        mainContext = comment.mainContext,
        additionalContexts = comment.additionalContexts,
        created = comment.created,
        lastEdited = comment.lastEdited,
        author = CommentAuthorView(comment.author),
        state = comment.state,
        children = comment.children

    )

    /**
     * Reverses the Comment constructor, so a round trip keeps every field that constructor copied.
     */
    fun get(): Comment {
        return Comment(
            id = id,
            text = text,
            mainContext = mainContext,
            additionalContexts = additionalContexts,
            created = created,
            lastEdited = lastEdited,
            author = author.get(),
            state = state,
            children = children
        )
    }

    data class CommentAuthorView(
        var id: Long = 0,
        var username: String? = null,
        var firstname: String = "",
        var lastname: String = ""
    ) {
        constructor(author: ProfileSmall) : this(
            id = author.id,
            username = author.username,
            firstname = author.firstname,
            lastname = author.lastname
        )

        fun get(): ProfileSmall {
            return ProfileSmall(
                id = id,
                username = username,
                firstname = firstname,
                lastname = lastname)
        }
    }

    companion object {
        class Converter {
            @TypeConverter
            fun stringToListCommentString(value: String): List<Comment> {
                // The anonymous TypeToken subclass keeps the generic List<Comment> type, which
                // erasure would otherwise drop at runtime. A null parse result becomes an empty
                // list, so callers never get null.
                return GsonHelper.fromJson<List<Comment>>(value, object : TypeToken<List<Comment>>() {}.type) ?: emptyList()
            }

            @TypeConverter
            fun listCommentToString(value: List<Comment>): String {
                // Writes the whole child list as JSON, and stringToListCommentString above reads
                // that form back.
                return GsonHelper.gson.toJson(value)
            }
        }
    }
}
