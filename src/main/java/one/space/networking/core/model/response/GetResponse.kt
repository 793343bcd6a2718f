/*
 * Wraps a get result as a success flag, content of the caller's type T, a nullable response code
 * and errors.
 */
package one.space.networking.core.model.response

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class GetResponse<T>(
    val isSuccessful: Boolean,
    val content: T,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
): Serializable
