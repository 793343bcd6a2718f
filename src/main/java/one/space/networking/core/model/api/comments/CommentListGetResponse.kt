/*
 * Holds the outcome of fetching comments: a success flag, a nullable comment list and response
 * code, plus errors.
 */
package one.space.networking.core.model.api.comments

import java.io.Serializable

import one.space.networking.core.model.api.SpaceOneError

data class CommentListGetResponse(
    val isSuccessful: Boolean,
    val comments: List<Comment>?,
    val responseCode: Int?,
    val errorList: List<SpaceOneError>
) : Serializable
