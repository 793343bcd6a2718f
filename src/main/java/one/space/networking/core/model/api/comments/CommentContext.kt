/*
 * Represents what a comment is attached to, either a named scope or a numeric item, and converts
 * it between the object, its "scope:" or "item:" string form and a parcel. toString gives the
 * canonical string, toContextList expands it into context strings, and of parses strings back,
 * returning null for anything it does not recognise.
 */
package one.space.networking.core.model.api.comments

import android.os.Parcel
import android.os.Parcelable

import java.util.regex.Pattern

sealed class CommentContext: Parcelable {

    class Scope(val key: String): CommentContext() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Scope> {
            override fun createFromParcel(parcel: Parcel): Scope {
                return Scope(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Scope?> {
                return arrayOfNulls(size)
            }
        }

        override fun toString(): String {
            return "scope:$key"
        }
    }

    class Item(val id: Long): CommentContext() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): CommentContext.Item {
                return Item(parcel.readLong())
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        override fun toString(): String {
            return "item:$id"
        }
    }

    /**
     * A scope key "news" gives ["scope:news"]; Item 42 gives ["item:42", "42"], which adds the
     * bare id after the prefixed form.
     */
    fun toContextList(): List<String> {
        return when(this) {
            is Scope -> listOf(toString())
            is Item -> listOf(toString(), id.toString())
        }
    }

    companion object {
        // Parses "item:[prefix:]<id>" or "scope:<key>"; anything else yields null
        fun of(contextString: String): CommentContext? {
            // The optional middle segment is discarded, so both "item:post:42" and "item:42" parse
            // to Item(42).
            val itemPattern = "^item:(?:[\\w\\d-_]+:)?([\\d]+)$"
            val scopePattern = "^scope:([\\w\\d-_]+)$"

            // Both patterns are compiled again on each call and checked against the whole string
            // with matches, not find.
            val itemMatcher = Pattern.compile(itemPattern).matcher(contextString)
            val scopeMatcher = Pattern.compile(scopePattern).matcher(contextString)

            return if (itemMatcher.matches()) {
                val idStr = itemMatcher.group(1)
                // toLongOrNull rejects digit runs beyond the Long range, such as a twenty-digit
                // id, so those strings yield null instead of throwing.
                val id = idStr?.toLongOrNull()
                if (id != null) {
                    Item(id)
                } else {
                    null
                }
            } else if (scopeMatcher.matches()) {
                val scopeKey = scopeMatcher.group(1)
                scopeKey?.let { Scope(it) }
            } else {
                null
            }
        }
    }
}
