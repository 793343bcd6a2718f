/*
 * Converts lists, string maps and threetenbp LocalDateTime values to and from JSON text with Gson
 * so Room can store them as strings; each call builds a fresh Gson instance.
 */
package one.space.networking.core.persistance.room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.threeten.bp.LocalDateTime

/**
 * Type converter for fields, that can't be stored in the Room Database and need to be converted to
 * json string and back
 */
@Suppress("FunctionName")
class DefaultConverter {

    // Lists

    @TypeConverter
    fun stringToListString(value: String): List<String> {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun listStringToString(value: List<String>): String = Gson().toJson(value)

    // Maps

    @TypeConverter
    fun stringToMapStringString(value: String): Map<String, String> {
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(value, mapType)
    }

    @TypeConverter
    fun mapStringStringToString(value: Map<String, String>): String = Gson().toJson(value)

    // Date

    @TypeConverter
    fun stringToLocalDateTimeBP(value: String?): LocalDateTime? {
        // Null column values stay null instead of being parsed.
        if (value == null) return null
        val type = object : TypeToken<LocalDateTime>() {}.type
        // Expects text written by LocalDateTimeBPToString with the same default Gson setup.
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun LocalDateTimeBPToString(value: LocalDateTime?): String? {
        if (value == null) return null
        return Gson().toJson(value)
    }

}
