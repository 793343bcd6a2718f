/*
 * Models an app as Gson maps it from JSON: its name, its account profile and its role names.
 */
package one.space.networking.core.model.api.app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import one.space.networking.core.model.api.profile.Me

data class MyApp(
    @SerializedName("name") var name: String,
    @SerializedName(value = "account", alternate = ["profile"]) @Expose(
        serialize = false,
        deserialize = true
    ) var profile: Me? = null,
    @SerializedName(value = "roles") @Expose(
        serialize = false,
        deserialize = true
    ) var roles: List<Role> = listOf()
) {
    data class Role(
        @SerializedName("name") var name: String = ""
    ) {}
}
