/*
 * Carries the outcome of deleting an item: a success flag, an optional response code and a
 * non-null error list.
 */
package one.space.networking.core.model.api.item

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class ItemDeleteResponse(
    val isSuccessful: Boolean,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
