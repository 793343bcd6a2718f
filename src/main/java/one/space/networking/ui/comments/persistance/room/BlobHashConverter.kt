/*
 * Room type converters that turn a comment's author into JSON text and back through the shared
 * GsonHelper. When the text parses to null, reading returns a default-constructed author instead
 * of null.
 */
package one.space.networking.ui.comments.persistance.room

import androidx.room.TypeConverter
import one.space.networking.core.util.GsonHelper
import one.space.networking.ui.comments.model.CommentRoomView

/**
 * Stores a comment's author as one JSON text.
 */
class BlobHashConverter {

  @TypeConverter
  fun stringToAuthor(value: String): CommentRoomView.CommentAuthorView =
    GsonHelper.fromJson(value, CommentRoomView.CommentAuthorView::class.java) ?: CommentRoomView.CommentAuthorView()

  @TypeConverter
  fun authorToString(value: CommentRoomView.CommentAuthorView): String = GsonHelper.gson.toJson(value)
}
