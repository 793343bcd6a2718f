/*
 * Carries a user's registration details as a Gson-mapped data class. Each property is bound to the
 * JSON key in its SerializedName; only the first four fields are required.
 */
package one.space.networking.core.model.api.registration

import com.google.gson.annotations.SerializedName
import one.space.networking.core.model.api.profile.Gender

/**
 * registerOptions holds values of type Any, so Gson writes each entry by its runtime value, and
 * the default empty map serializes as an empty JSON object.
 */
data class Registration(
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("gender")
    val gender: Gender? = null,
    @SerializedName("userlanguage")
    val userlanguage: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("zipcode")
    val zipcode: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("registerOptions")
    val registerOptions: Map<String, Any> = emptyMap()
)
