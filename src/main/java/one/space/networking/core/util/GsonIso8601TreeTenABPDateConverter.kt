/*
 * Converts ThreeTenABP date and time values to and from JSON strings for Gson, with one
 * serializer/deserializer pair per type. Each date deserializer hands the element to the shared
 * parse function, which returns the most detailed value the string holds. The deserializer then
 * widens or narrows that value to its own type. Serialization writes the value's ISO toString
 * form, which parse can read back. Strings that are null, empty or unreadable are logged under TAG
 * and deserialize to null instead of throwing.
 */
package one.space.networking.core.util

import android.text.TextUtils
import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery

object GsonIso8601TreeTenABPDateConverter {
    @JvmStatic
    private val TAG = javaClass.simpleName

    /**
     * Accepts a date with an optional 'T' and time, then an optional offset and an optional
     * bracketed region ID after the offset. Returns null for JSON null, for an empty string, or
     * when a DateTimeParseException occurs.
     */
    internal fun parse(json: JsonElement): TemporalAccessor? {
        if (!json.isJsonNull && !TextUtils.isEmpty(json.asString)) {
            try {
                // The literal letters are matched case-insensitively, so a lowercase 't' is
                // accepted, but the region ID inside the brackets is matched case-sensitively.
                val FORMATTER = DateTimeFormatterBuilder()
                        .parseCaseInsensitive()
                        .append(DateTimeFormatter.ISO_LOCAL_DATE)
                        .optionalStart() // time made optional
                        .appendLiteral('T')
                        .append(DateTimeFormatter.ISO_LOCAL_TIME)
                        .optionalStart() // zone and offset made optional
                        .appendOffsetId()
                        .optionalStart()
                        .appendLiteral('[')
                        .parseCaseSensitive()
                        .appendZoneRegionId()
                        .appendLiteral(']')
                        .optionalEnd()
                        .optionalEnd()
                        .optionalEnd()
                        .toFormatter()

                // parseBest tries the queries in order and keeps the first that succeeds. So
                // "2020-05-01T10:15+02:00" becomes a ZonedDateTime, "2020-05-01T10:15" a
                // LocalDateTime and "2020-05-01" a LocalDate.
                val best = FORMATTER.parseBest(json.asString, TemporalQuery<ZonedDateTime> { ZonedDateTime.from(it) }, TemporalQuery<LocalDateTime> { LocalDateTime.from(it) }, TemporalQuery<LocalDate> { LocalDate.from(it) })

                return best

            } catch (e: DateTimeParseException) {
                /*fall through*/
            }
        }
        // Reached both when the input is null or empty and when parsing failed.
        return null.also { Log.e(TAG, "could not parse date '$json'") }
    }

    /**
     * Time and zone parts are dropped on read without any zone conversion, so
     * "2020-05-01T23:30+02:00" deserializes to 2020-05-01.
     */
    class LocalDateConverterBP : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {
        override fun serialize(src: LocalDate?, type: Type, context: JsonSerializationContext): JsonElement? {
            return if (src == null) null
            else JsonPrimitive(src.toString())
        }

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDate? {
            val parse = parse(json)
            return when (parse) {
                is ZonedDateTime -> parse.toLocalDate()
                is LocalDateTime -> parse.toLocalDate()
                is LocalDate -> parse
                else -> null
            }
        }
    }

    /**
     * A date-only string becomes that date at midnight, and a zoned string keeps its local clock
     * time but loses its offset.
     */
    class LocalDateTimeConverterBP : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {
        override fun serialize(src: LocalDateTime?, type: Type, context: JsonSerializationContext): JsonElement? {
            return if (src == null) null
            else JsonPrimitive(src.toString())
        }

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDateTime? {
            val parse = parse(json)
            return when (parse) {
                is ZonedDateTime -> parse.toLocalDateTime()
                is LocalDateTime -> parse
                is LocalDate -> LocalDateTime.of(parse, LocalTime.MIDNIGHT)
                else -> null
            }
        }
    }

    /**
     * Strings without an offset or region are placed in the device's default zone at read time, so
     * the same JSON can give different instants on devices set to different zones. Date-only
     * strings start at midnight in that zone.
     */
    class ZonedDateTimeConverterBP : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {
        override fun serialize(src: ZonedDateTime?, type: Type, context: JsonSerializationContext): JsonElement? {
            return if (src == null) null
            else JsonPrimitive(src.toString())
        }

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ZonedDateTime? {
            val parse = parse(json)
            return when (parse) {
                is ZonedDateTime -> parse
                is LocalDateTime -> ZonedDateTime.of(parse, ZoneId.systemDefault())
                is LocalDate -> ZonedDateTime.of(parse, LocalTime.MIDNIGHT, ZoneId.systemDefault())
                else -> null
            }
        }
    }

    /**
     * Uses ISO-8601 duration text such as "PT1H30M" in both directions, read by Duration.parse
     * rather than by the shared parse function.
     */
    class DurationConverterBP : JsonSerializer<Duration>, JsonDeserializer<Duration> {
        override fun serialize(src: Duration?, type: Type, context: JsonSerializationContext): JsonElement? {
            return if (src == null) null
            else JsonPrimitive(src.toString())
        }

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Duration? {
            var dateTime: Duration? = null
            if (!json.isJsonNull && !TextUtils.isEmpty(json.asString)) {
                try {
                    dateTime = Duration.parse(json.asString)
                } catch (e: DateTimeParseException) {
                    /*fall through*/
                }
            }
            // Logs with the outer object's TAG and returns null for null, empty or malformed
            // input.
            return dateTime ?: null.also { Log.e(TAG, "could not parse date '$json'") }
        }
    }


}
