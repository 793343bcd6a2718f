/*
 * Wraps comment text that Gson maps to and from the JSON key text.
 */
package one.space.networking.core.model.api.comments

import com.google.gson.annotations.SerializedName

data class NewComment (
    @SerializedName("text")
    val text: String = "",
)
