/*
 * Provides Gson adapters for java.time types, all reading ISO-8601 strings through one shared
 * parser. parse builds a formatter whose time, offset and zone region are nested optional
 * sections, and it returns the most specific type the text supports. Each converter then narrows
 * or widens that result to its own type, filling in midnight or the system default zone where
 * needed. Serialization writes each value's toString, and a null value serializes to null.
 * Duration has its own parsing path.
 */
package one.space.networking.core.util

import android.text.TextUtils
import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.TemporalAccessor

object GsonIso8601JavaTimeConverter {
    private val TAG = GsonIso8601JavaTimeConverter::class.java.simpleName

    /**
     * Returns null and logs an error for JSON null, an empty string, or text the formatter
     * rejects.
     */
    internal fun parse(json: JsonElement): TemporalAccessor? =
        (if (json.isJsonNull || TextUtils.isEmpty(json.asString))
            null
        else try {
            // parseBest tries ZonedDateTime first and then falls back: "2021-03-04" gives a
            // LocalDate, "2021-03-04T10:15" a LocalDateTime, and "2021-03-04T10:15+01:00" or
            // "2021-03-04T10:15+01:00[Europe/Paris]" a ZonedDateTime. Case-insensitive parsing
            // also accepts a lowercase 't' separator, while the bracketed region id is matched
            // case-sensitively.
            DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .append(DateTimeFormatter.ISO_LOCAL_DATE)
                .optionalStart() // the time part is optional
                .appendLiteral('T')
                .append(DateTimeFormatter.ISO_LOCAL_TIME)
                .optionalStart() // offset and zone are optional
                .appendOffsetId()
                .optionalStart()
                .appendLiteral('[')
                .parseCaseSensitive()
                .appendZoneRegionId()
                .appendLiteral(']').
                optionalEnd()
                .optionalEnd()
                .optionalEnd()
                .toFormatter().parseBest(
                    json.asString,
                    ZonedDateTime::from,
                    LocalDateTime::from,
                    LocalDate::from)
        } catch (e: DateTimeParseException) {
            null
        }).also { if (it == null) Log.e(TAG, "could not parse date '$json'") }

    /**
     * Drops any time, offset and zone, keeping the calendar date exactly as written in the string
     * rather than converting it to the system zone.
     */
    class LocalDateConverter : JsonSerializer<LocalDate?>, JsonDeserializer<LocalDate?> {

        override fun serialize(src: LocalDate?, type: Type, context: JsonSerializationContext): JsonElement? =
            src?.let { JsonPrimitive(it.toString()) }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDate? =
            when (val d = parse(json)) {
                is ZonedDateTime -> d.toLocalDate()
                is LocalDateTime -> d.toLocalDate()
                is LocalDate -> d
                else -> null
            }
    }

    /**
     * A zoned value keeps its wall-clock time in its own offset without being shifted, so
     * "2021-03-04T23:00+05:00" gives 2021-03-04T23:00; a bare date becomes midnight of that day.
     */
    class LocalDateTimeConverter : JsonSerializer<LocalDateTime?>, JsonDeserializer<LocalDateTime?> {

        override fun serialize(src: LocalDateTime?, type: Type, context: JsonSerializationContext): JsonElement? =
            src?.let { JsonPrimitive(it.toString()) }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDateTime? =
            when (val d = parse(json)) {
                is ZonedDateTime -> d.toLocalDateTime()
                is LocalDateTime -> d
                is LocalDate -> LocalDateTime.of(d, LocalTime.MIDNIGHT)
                else -> null
            }
    }

    class ZonedDateTimeConverter : JsonSerializer<ZonedDateTime?>, JsonDeserializer<ZonedDateTime?> {
        override fun serialize(src: ZonedDateTime?, type: Type, context: JsonSerializationContext): JsonElement? =
            src?.let { JsonPrimitive(it.toString()) }

        /**
         * Values without a zone are anchored in the system default zone, a bare date at its
         * midnight; zoned values keep the offset or region given in the string.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ZonedDateTime? =
            when (val d = parse(json)) {
                is ZonedDateTime -> d
                is LocalDateTime -> ZonedDateTime.of(d, ZoneId.systemDefault())
                is LocalDate -> ZonedDateTime.of(d, LocalTime.MIDNIGHT, ZoneId.systemDefault())
                else -> null
            }
    }

    class DurationConverter : JsonSerializer<Duration?>, JsonDeserializer<Duration?> {
        override fun serialize(src: Duration?, type: Type, context: JsonSerializationContext): JsonElement? =
            src?.let { JsonPrimitive(it.toString()) }

        /**
         * Expects the ISO-8601 duration form that Duration.parse accepts, such as "PT1H30M" for
         * ninety minutes. Empty, null or rejected text gives null and logs the same message used
         * for dates.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Duration? =
            (if (json.isJsonNull || TextUtils.isEmpty(json.asString))
                null
            else try {
                Duration.parse(json.asString)
            } catch (e: DateTimeParseException) {
                null
            }).also { if (it == null) Log.e(TAG, "could not parse date '$json'") }

    }
}
