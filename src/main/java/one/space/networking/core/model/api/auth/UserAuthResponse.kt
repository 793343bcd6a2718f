/*
 * Holds an authentication outcome: a success flag, an optional user and response code, and a list
 * of errors.
 */
package one.space.networking.core.model.api.auth

import java.io.Serializable

import one.space.networking.core.model.SpoUser
import one.space.networking.core.model.api.SpaceOneError

data class UserAuthResponse(
    val isSuccessful: Boolean,
    val user: SpoUser?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
): Serializable
