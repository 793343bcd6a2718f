/*
 * Bundles a profile with up to three kinds of credential, all stored as prefixed embedded Room
 * columns, and exposes the one that applies plus a user wrapper.
 */
package one.space.networking.core.model.configuration

import androidx.room.Embedded
import one.space.networking.core.model.SpoUser
import one.space.networking.core.model.api.profile.Me
import one.space.networking.core.model.configuration.auth.AbstractSpoAuth
import one.space.networking.core.model.configuration.auth.SpoAuthBasic
import one.space.networking.core.model.configuration.auth.SpoAuthCustomHeader
import one.space.networking.core.model.configuration.auth.SpoAuthOAuth2

data class SpoAuth(
    @Embedded(prefix = "profile_")
    var profile: Me?,
    @Embedded(prefix = "auth_basic_")
    var basicAuth: SpoAuthBasic? = null,
    @Embedded(prefix = "auth_oauth2_")
    var oAuth2: SpoAuthOAuth2? = null,
    @Embedded(prefix = "auth_custom_header_")
    var customHeaderAuth: SpoAuthCustomHeader? = null
) {
    /**
     * Fixed priority of OAuth2, then basic, then custom header; for example, with both basic and
     * OAuth2 set, OAuth2 is returned. Throws IllegalStateException when all three are null, so at
     * least one must be set before reading.
     */
    val spoAuth: AbstractSpoAuth get() {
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

    /**
     * Builds a new SpoUser from this object on every read.
     */
    val spoUser: SpoUser get() {
        return SpoUser(this)
    }
}
