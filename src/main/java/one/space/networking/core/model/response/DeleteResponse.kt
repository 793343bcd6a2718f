/*
 * Reports a delete call's outcome as a success flag, a nullable response code and an error list,
 * with no body.
 */
package one.space.networking.core.model.response

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class DeleteResponse(
    val isSuccessful: Boolean,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
): Serializable
