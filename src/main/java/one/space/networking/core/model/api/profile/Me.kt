/*
 * User profile record deserialized by Gson. It holds names, contact fields, language, company
 * details, authorities, accessible Scope list, avatar flag, API auth key and admin flag.
 */
package one.space.networking.core.model.api.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import one.space.networking.core.model.api.scope.Scope

/**
 * Kotlin constructors must supply firstname and lastname, which have no defaults. Incoming JSON
 * may carry the language under language, userlanguage or userLanguage, but output always uses
 * language. Gson instances honouring Expose never write id.
 */
data class Me(
    @SerializedName("id")
    @Expose(serialize = false, deserialize = true)
    var id: Long=0,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("firstname")
    var firstname: String,
    @SerializedName("lastname")
    var lastname: String,
    @SerializedName("gender")
    var gender: Gender? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName(value = "language", alternate = ["userlanguage", "userLanguage"])
    var language: String? = null,
    @SerializedName("company")
    var company: String? = null,
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("authorities")
    var authorities: List<String> = listOf(),
    @SerializedName("accessibleScopes")
    var accessibleScopes: List<Scope> = listOf(),
    @SerializedName("hasAvatar")
    var hasAvatar: Boolean = false,
    @SerializedName("apiAuthKey")
    var apiAuthKey: String? = null,
    @SerializedName("isAdmin")
    var isAdmin: Boolean = false
)
