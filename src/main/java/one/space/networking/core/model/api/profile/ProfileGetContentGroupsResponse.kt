/*
 * Holds the result of fetching content groups: a success flag, a non-null ContentGroup list, an
 * optional response code and the errors.
 */
package one.space.networking.core.model.api.profile

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class ProfileGetContentGroupsResponse (
    val isSuccessful: Boolean,
    val contentGroups: List<ContentGroup>,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
