/*
 * Holds the fetched list of SpoItemType entries, which may be null, together with a success flag,
 * an optional code and errors.
 */
package one.space.networking.core.model.api.item

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class ItemTypeListGetResponse(
    val isSuccessful: Boolean,
    val itemTypeList: List<SpoItemType>?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
