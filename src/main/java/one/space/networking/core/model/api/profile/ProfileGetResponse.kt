/*
 * Holds the result of fetching one profile: a success flag, an optional Me, an optional response
 * code and the errors.
 */
package one.space.networking.core.model.api.profile

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class ProfileGetResponse (
    val isSuccessful: Boolean,
    val profile: Me?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
