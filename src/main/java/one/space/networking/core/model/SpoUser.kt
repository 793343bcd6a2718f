package one.space.networking.core.model

import one.space.networking.core.model.api.profile.Me
import one.space.networking.core.model.configuration.SpoAuth

/**
 * Class that represent a user object to avoid direct access to the [SpoAuth] object.
 */
class SpoUser(private val spoAuth: SpoAuth) {
    /**
     * These getters have no backing field and read from the wrapped SpoAuth on every access.
     */
    val profile: Me?
        get() = spoAuth.profile
    val authHeader: Map<String, String>
        get() = spoAuth.spoAuth.authHeader

}
