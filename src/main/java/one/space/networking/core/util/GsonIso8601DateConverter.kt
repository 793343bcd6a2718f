/*
 * Converts java.util.Date values to and from ISO-8601 JSON strings for Gson. Serializing renders
 * the instant as a local date-time in the system default zone, with no offset written.
 * Deserializing reuses GsonIso8601JavaTimeConverter.parse and turns whichever temporal type it
 * returns back into an instant.
 */
package one.space.networking.core.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

object GsonIso8601DateConverter {
    class DateConverter : JsonSerializer<Date?>, JsonDeserializer<Date?> {
        override fun serialize(src: Date?, type: Type, context: JsonSerializationContext): JsonElement? =
            src?.let {
                JsonPrimitive(
                    LocalDateTime.ofInstant(
                        it.toInstant(),
                        ZoneId.systemDefault()
                    ).toString()
                )
            }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
            // A value without an offset is read in the system default zone, and a bare date
            // becomes midnight there; an empty or unparsable string yields null.
            return when (val date = GsonIso8601JavaTimeConverter.parse(json)) {
                is ZonedDateTime -> Date.from(date.toInstant())
                is LocalDateTime -> Date.from(date.atZone(ZoneId.systemDefault()).toInstant())
                is LocalDate -> Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())
                else -> null
            }
        }
    }
}
