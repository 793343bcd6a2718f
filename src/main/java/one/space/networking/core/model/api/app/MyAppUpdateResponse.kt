/*
 * Carries the result of updating an app: a success flag, an optional response code and any errors,
 * with no app body.
 */
package one.space.networking.core.model.api.app

import java.io.Serializable
import one.space.networking.core.model.api.SpaceOneError

data class MyAppUpdateResponse(
    val isSuccessful: Boolean,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
