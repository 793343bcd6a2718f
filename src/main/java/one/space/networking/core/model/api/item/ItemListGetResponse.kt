/*
 * Holds the fetched items of type T; the list itself may be null, but errorList is never null.
 */
package one.space.networking.core.model.api.item

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class ItemListGetResponse<T>(
    val isSuccessful: Boolean,
    val items: List<T>?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
