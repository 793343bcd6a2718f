/*
 * Serializable result of a scope fetch, with a success flag, an optional scope list and response
 * code, and any errors.
 */
package one.space.networking.core.model.api.scope

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class ScopeGetResponse(
    val isSuccessful: Boolean,
    val scopes: List<Scope>?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>,
) : Serializable
