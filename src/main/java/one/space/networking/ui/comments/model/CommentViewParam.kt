package one.space.networking.ui.comments.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import one.space.networking.core.SpoClient
import one.space.networking.core.model.api.comments.CommentContext

/**
 * Parameters for opening the comment view
 * @property spoClient Instance of [SpoClient] to be used
 * @property space Space the comment is posted in
 * @property context [CommentContext] which is to be used for commentContext
 * @property parent id of the parent if it should be used
 */
@Parcelize
data class CommentViewParam(
    val spoClient: SpoClient,
    val space: String,
    val context: CommentContext,
    val parent: Long? = null
) : Parcelable
