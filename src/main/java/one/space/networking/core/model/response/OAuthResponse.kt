/*
 * Reports an OAuth call's outcome as a success flag, a nullable response code and errors. Auth and
 * profile are both nullable, so either may be absent.
 */
package one.space.networking.core.model.response

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError
import one.space.networking.core.model.api.profile.Me
import one.space.networking.core.model.configuration.auth.SpoAuthOAuth2

data class OAuthResponse(
    val isSuccessful: Boolean,
    val auth: SpoAuthOAuth2?,
    val profile: Me?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
): Serializable
