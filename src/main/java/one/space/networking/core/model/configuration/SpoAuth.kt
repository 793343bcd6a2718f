package one.space.networking.core.model.configuration

import one.space.networking.core.model.SpoUser
import one.space.networking.core.model.api.profile.Me
import one.space.networking.core.model.configuration.auth.AbstractSpoAuth
import one.space.networking.core.model.configuration.auth.SpoAuthBasic
import one.space.networking.core.model.configuration.auth.SpoAuthCustomHeader
import one.space.networking.core.model.configuration.auth.SpoAuthOAuth2

data class SpoAuth(
    var profile: Me?,
    var basicAuth: SpoAuthBasic? = null,
    var oAuth2: SpoAuthOAuth2? = null,
    var customHeaderAuth: SpoAuthCustomHeader? = null
) {
    /**
     * Precedence is OAuth2, then basic, then custom header. Throws IllegalStateException when all
     * three are null, so set at least one first.
     */
    fun getSpoAuth(): AbstractSpoAuth {
        oAuth2?.let {
            return it
        }

        basicAuth?.let {
            return it
        }

        customHeaderAuth?.let {
            return it
        }

        throw IllegalStateException("There must be an auth information")
    }

    fun getSpoUser(): SpoUser {
        return SpoUser(this)
    }
}
