/*
 * Models a comment, including its nested replies, that Gson fills in by JSON field name and that
 * can be handed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must write and read the fields in the same order. Replies are encoded
 * recursively as a count followed by each child, so a whole thread travels in one parcel.
 */
package one.space.networking.core.model.api.comments

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import one.space.networking.core.model.api.profile.ProfileSmall

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

data class Comment(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("mainContext")
    val mainContext: String = "",
    @SerializedName("additionalContexts")
    val additionalContexts: List<String> = listOf(),
    @SerializedName("created")
    val created: ZonedDateTime = Instant.EPOCH.atZone(ZoneId.systemDefault()),
    @SerializedName("lastEdited")
    val lastEdited: ZonedDateTime? = null,
    @SerializedName("author")
    val author: ProfileSmall = ProfileSmall(),
    @SerializedName("state")
    val state: String = "",
    @SerializedName("children")
    val children: List<Comment> = listOf()
): Parcelable {

    /**
     * True when the main context or any additional context equals "space:" plus the given key; for
     * example, space "abc" matches a mainContext of "space:abc".
     */
    fun isInSpace(space: String): Boolean {
        return mainContext == "space:${space}" || additionalContexts.contains("space:${space}")
    }

    /**
     * Builds a new Comment with the same field values, sharing the same list and author
     * references; with withChildren false, the copy gets an empty reply list instead.
     */
    fun clone(withChildren: Boolean = true): Comment {
        return Comment(
            id,
            text,
            mainContext,
            additionalContexts,
            created,
            lastEdited,
            author,
            state,
            if (withChildren) children else listOf()
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(text)
        parcel.writeString(mainContext)
        parcel.writeStringList(additionalContexts)
        // Both dates are written as Serializable objects, so a null lastEdited is written too and
        // comes back as null on the read side.
        parcel.writeSerializable(created)
        parcel.writeSerializable(lastEdited)
        author.writeToParcel(parcel, flags)
        parcel.writeString(state)
        // The reply count goes first so that createFromParcel knows how many nested comments to
        // read before moving on.
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime?,
                ProfileSmall.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                MutableList(parcel.readInt()) { Comment.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
