/*
 * Builds one shared Gson instance when the object is first loaded and routes every fromJson
 * overload through it. Each Class overload hands off to the matching Type overload, which returns
 * null for a null input or type without calling Gson. Otherwise it parses inside a catch that
 * prints the stack trace and returns null on any exception. Whether a field is skipped is decided
 * separately for writing and reading by its Expose annotation, and fields without one are kept in
 * both directions.
 */
package one.space.networking.core.util

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import java.lang.reflect.Type
import java.util.Date

/**
 * The one Gson the client reads and writes JSON with: ISO-8601 dates for java.util, java.time and
 * threetenbp, and fields whose [Expose] says so left out of serialization or deserialization.
 */
object GsonHelper {

    /**
     * Exposed as a static field for Java callers; getGson returns this same instance.
     */
    @JvmField
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonIso8601DateConverter.DateConverter())
        .registerTypeAdapter(java.time.LocalDate::class.java, GsonIso8601JavaTimeConverter.LocalDateConverter())
        .registerTypeAdapter(java.time.LocalDateTime::class.java, GsonIso8601JavaTimeConverter.LocalDateTimeConverter())
        .registerTypeAdapter(java.time.ZonedDateTime::class.java, GsonIso8601JavaTimeConverter.ZonedDateTimeConverter())
        .registerTypeAdapter(java.time.Duration::class.java, GsonIso8601JavaTimeConverter.DurationConverter())
        .registerTypeAdapter(org.threeten.bp.LocalDate::class.java, GsonIso8601TreeTenABPDateConverter.LocalDateConverterBP())
        .registerTypeAdapter(org.threeten.bp.LocalDateTime::class.java, GsonIso8601TreeTenABPDateConverter.LocalDateTimeConverterBP())
        .registerTypeAdapter(org.threeten.bp.ZonedDateTime::class.java, GsonIso8601TreeTenABPDateConverter.ZonedDateTimeConverterBP())
        .registerTypeAdapter(org.threeten.bp.Duration::class.java, GsonIso8601TreeTenABPDateConverter.DurationConverterBP())
        .addSerializationExclusionStrategy(exposeStrategy { it.serialize })
        .addDeserializationExclusionStrategy(exposeStrategy { it.deserialize })
        .create()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun <T> fromJson(json: String?, typeOfT: Type?): T? =
        if (json == null || typeOfT == null) null else parse { gson.fromJson<T>(json, typeOfT) }

    @JvmStatic
    fun <T> fromJson(json: String?, classOfT: Class<T>): T? = fromJson(json, classOfT as Type)

    @JvmStatic
    fun <T> fromJson(json: JsonElement?, typeOfT: Type?): T? =
        if (json == null || typeOfT == null) null else parse { gson.fromJson<T>(json, typeOfT) }

    @JvmStatic
    fun <T> fromJson(json: JsonElement?, classOfT: Class<T>): T? = fromJson(json, classOfT as Type)

    /**
     * Catching Exception means malformed JSON or a type mismatch yields null, so callers cannot
     * tell a failed parse from a JSON null.
     */
    private fun <T> parse(block: () -> T?): T? = try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun exposeStrategy(included: (Expose) -> Boolean) = object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean =
            f.getAnnotation(Expose::class.java)?.let { !included(it) } ?: false

        override fun shouldSkipClass(clazz: Class<*>): Boolean = false
    }
}
