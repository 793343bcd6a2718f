/*
 * Holds the outcome of fetching one comment: a success flag, an optional comment and response
 * code, and an error list.
 */
package one.space.networking.core.model.api.comments

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class CommentGetResponse(
    val isSuccessful: Boolean,
    val comment: Comment?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
