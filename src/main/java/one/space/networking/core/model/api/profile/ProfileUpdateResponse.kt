/*
 * Holds the result of a profile update, which carries no data: only a success flag, an optional
 * response code and the errors.
 */
package one.space.networking.core.model.api.profile

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class ProfileUpdateResponse (
    val isSuccessful: Boolean,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
