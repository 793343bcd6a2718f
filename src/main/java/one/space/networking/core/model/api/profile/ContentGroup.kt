/*
 * Gson-mapped group record with an id, an optional name and a required space string.
 */
package one.space.networking.core.model.api.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The id is read from JSON but never written, for Gson instances that honour Expose.
 */
data class ContentGroup(
    @SerializedName("id")
    @Expose(serialize = false, deserialize = true)
    var id: Long = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("space")
    var space: String
)
