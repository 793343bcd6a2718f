/*
 * Writes a nullable JsonObject to a Parcel as its JSON string and rebuilds it on read. A null
 * object round-trips as null, and text that parses to null becomes an empty JsonObject.
 */
package one.space.spapp.core.util

import android.os.Parcel

import com.google.gson.JsonObject

import kotlinx.android.parcel.Parceler

import one.space.networking.core.util.GsonHelper

object JsonObjectParceler : Parceler<JsonObject?> {
    override fun create(parcel: Parcel): JsonObject? {
        return parcel.readString()?.let { GsonHelper.fromJson<JsonObject>(it, JsonObject::class.java) ?: JsonObject() }
    }

    override fun JsonObject?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.let { GsonHelper.getGson().toJson(it) })
    }
}
