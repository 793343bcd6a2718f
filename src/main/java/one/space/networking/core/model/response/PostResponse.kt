/*
 * Reports a post's outcome as a success flag, a nullable id, a body of type T, a nullable response
 * code and errors.
 */
package one.space.networking.core.model.response

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class PostResponse<T>(
    val isSuccessful: Boolean,
    val id: Long?,
    val body: T,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
): Serializable
