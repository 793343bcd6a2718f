package one.space.networking.core.model.api.item

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

/**
 * Response model from create item transaction
 * @param id ID of the newly created item
 */
data class ItemCreateResponse(
    val isSuccessful: Boolean,
    val id: Long?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
