/*
 * Formats Calendar and LocalDateTime values as short display strings in the default locale. It
 * also parses ISO-style strings to LocalDateTime or ZonedDateTime. Parse failures return null
 * instead of throwing.
 */
package one.space.spapp.core.util

import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale

/**
 * Builds the day of month without zero padding, then the short month name in the default locale,
 * then the year.
 */
fun Calendar.toDateString(): String {
    return "${get(Calendar.DAY_OF_MONTH)} ${getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())} ${get(Calendar.YEAR)}"
}

fun Calendar.toTimeString(): String {
    return "${String.format("%02d", get(Calendar.HOUR_OF_DAY))}:${String.format("%02d", get(Calendar.MINUTE))}"
}

fun Calendar.toDateTimeString(): String {
    return "${toDateString()} ${toTimeString()}"
}

fun LocalDateTime.toDateTimeString(): String {
    // Unlike the Calendar version, the hour and minute are not zero-padded, so 9:05 prints as 9:5.
    return "${dayOfMonth} ${month.getDisplayName(TextStyle.SHORT, Locale.getDefault())} ${year} ${hour}:${minute}"
}

fun String.toDateTime(): LocalDateTime? {
    return try {
        // A trailing Z or z is cut off before parsing so LocalDateTime.parse accepts the string.
        // The UTC offset is dropped, not applied.
        if(endsWith('z', true)) {
            LocalDateTime.parse(this.subSequence(0, length - 1))
        } else {
            LocalDateTime.parse(this)
        }
    }catch (exception: DateTimeParseException) {
        null
    }
}

fun String.toZonedDateTime(): ZonedDateTime? {
    return try {
        ZonedDateTime.parse(this)
    }catch (exception: DateTimeParseException) {
        null
    }
}
