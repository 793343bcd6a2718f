/*
 * Serializable outcome of an avatar update: success flag, nullable response code and errors.
 */
package one.space.networking.core.model.api.profile

import one.space.networking.core.model.api.SpaceOneError
import java.io.Serializable

data class ProfileAvatarUpdateResponse(
    val isSuccessful: Boolean,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
): Serializable
