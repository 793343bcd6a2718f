/*
 * Carries the outcome of updating an item; unlike the create response, it returns no id.
 */
package one.space.networking.core.model.api.item

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class ItemUpdateResponse(
    val isSuccessful: Boolean,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
