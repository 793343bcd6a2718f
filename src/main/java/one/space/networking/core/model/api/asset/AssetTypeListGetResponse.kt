/*
 * Carries the result of listing asset types: a success flag, the type list or null, an optional
 * response code and any errors.
 */
package one.space.networking.core.model.api.asset

import java.io.Serializable
import one.space.networking.core.model.api.SpaceOneError

data class AssetTypeListGetResponse(
    val isSuccessful: Boolean,
    val typeList: List<SpoAssetType>?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
