/*
 * Holds the result of fetching several profiles: a success flag, an optional list of Me, an
 * optional response code and the errors.
 */
package one.space.networking.core.model.api.profile

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class ProfileGetAllResponse (
    val isSuccessful: Boolean,
    val profileList: List<Me>?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
