package one.space.networking.ui.comments.persistance.room

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import one.space.networking.core.util.GsonHelper
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Stores where and when a comment was posted: its contexts as JSON text, its times as epoch
 * milliseconds, so the DAO can order by them.
 */
class CommentThreadContextConverter {

  @TypeConverter
  fun stringToListString(value: String): List<String> =
    GsonHelper.fromJson<List<String>>(value, object : TypeToken<List<String>>() {}.type) ?: emptyList()

  @TypeConverter
  fun listStringToString(value: List<String>): String = GsonHelper.gson.toJson(value)

  @TypeConverter
  fun longToZonedDateTime(value: Long?): ZonedDateTime? =
    value?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC) }

  @TypeConverter
  fun zonedDateTimeToLong(value: ZonedDateTime?): Long? = value?.toInstant()?.toEpochMilli()
}
