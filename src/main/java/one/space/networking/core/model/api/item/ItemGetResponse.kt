/*
 * Wraps one fetched item of any type T with a success flag, an optional response code and errors.
 */
package one.space.networking.core.model.api.item

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class ItemGetResponse<T>(
    val isSuccessful: Boolean,
    val item: T,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
