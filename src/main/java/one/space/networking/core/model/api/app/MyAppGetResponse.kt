/*
 * Carries the result of fetching an app: a success flag, the app when present, an optional
 * response code and any errors.
 */
package one.space.networking.core.model.api.app

import java.io.Serializable
import one.space.networking.core.model.api.SpaceOneError

data class MyAppGetResponse(
    val isSuccessful: Boolean,
    val app: MyApp?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
