/*
 * Holds one instance lookup's outcome: a success flag, the parsed information when present, an
 * optional response code and any errors.
 */
package one.space.networking.core.model.api.instance

import java.io.Serializable
import one.space.networking.core.model.api.SpaceOneError

data class InstanceGetResponse(val isSuccessful: Boolean, val information: InstanceInformation?,
                               val responseCode: Int?, val errorList: List<SpaceOneError>) : Serializable
