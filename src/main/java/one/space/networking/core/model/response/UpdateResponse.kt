/*
 * Matches the post result except that it has no id: a success flag, a body of type T, a response
 * code and errors.
 */
package one.space.networking.core.model.response

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class UpdateResponse<T>(
    val isSuccessful: Boolean,
    val body: T,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
): Serializable
