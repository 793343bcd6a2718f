/*
 * Turns JSON text into objects of a caller-given type, using the Gson instance from GsonHelper.
 */
package one.space.spapp.core.util

import com.google.gson.Gson

import java.io.StringReader
import java.lang.reflect.Type

import one.space.networking.core.util.GsonHelper
import one.space.spapp.core.SpApp

class GsonUtil {

    init {
        SpApp.di.inject(this)
    }

    fun getGson(): Gson {
        return GsonHelper.getGson()
    }

    /**
     * Returns null when either argument is null or when parsing throws. The exception is printed
     * and not rethrown.
     */
    fun <T> fromJson(response: String?, typeOfT: Type?): T? {
        if (typeOfT == null || response == null) return null
        return try {
            val reader = StringReader(response)
            (getGson().fromJson(reader, typeOfT)) as T
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
