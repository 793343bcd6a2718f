package one.space.networking.core.api.comments

import android.content.Context
import android.net.Uri

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.networking.core.SpoClientConfig
import one.space.networking.core.api.base.SpoBaseService
import one.space.networking.core.model.api.comments.Comment
import one.space.networking.core.model.api.comments.CommentGetResponse
import one.space.networking.core.model.api.comments.CommentListGetResponse
import one.space.networking.core.model.api.comments.NewComment
import one.space.networking.core.model.api.comments.NewCommentContext
import one.space.networking.core.model.api.item.ItemCreateResponse
import one.space.networking.core.model.api.item.ItemDeleteResponse
import one.space.networking.core.model.api.item.ItemUpdateResponse
import one.space.networking.core.model.request.PostRequestBody
import one.space.networking.core.model.request.PutRequestBody

class SpoCommentsRequestBuilder(
    private val spoClientConfig: SpoClientConfig,
    private val spoBaseService: SpoBaseService,
    private val space: String
) {

    companion object {
        private val TAG = SpoCommentsRequestBuilder::class.java.simpleName
    }

    private val context: Context
        get() = spoClientConfig.context

    /**
     * Fetch all comments in the selected scope.
     * See [CommentListGetResponse].
     */
    fun getAllComments(callback: (response: CommentListGetResponse) -> Unit) {
        // Runs in GlobalScope, so the request is not cancelled with any caller's lifecycle; only
        // the callback is switched to the main thread, so it may touch UI.
        GlobalScope.launch {
            val response = getAllComments()
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * Fetch all comments in the selected scope.
     * See [CommentListGetResponse].
     */
    suspend fun getAllComments(): CommentListGetResponse {
        // appendPath percent-encodes each segment, so a space key containing "/" stays one
        // segment. Segments are added after any path already in baseUrl.
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("scope")
            .appendPath(space)
            .appendPath("comments")
            .build()

        // The full List<Comment> type is built at runtime because the generic argument is erased;
        // without it the elements would not be read as Comment.
        val itemType = TypeToken.getParameterized(
            List::class.java,
            Comment::class.java
        ).type
        val res = spoBaseService.get<List<Comment>>(
            uri = uri,
            authenticated = true,
            type = itemType,
        )
        // Content is passed through as returned, so it may be empty or absent when the call fails;
        // check isSuccessful first.
        return CommentListGetResponse(
            res.isSuccessful,
            res.content,
            res.responseCode,
            res.errorList
        )
    }


    /**
     * Fetch comment properties.
     *
     * @param id the id of the comment to fetch. To get the [id], see [getAllComments]
     * See [CommentGetResponse].
     */
    fun getComment(
        id: Long,
        callback: (response: CommentGetResponse) -> Unit
    ) {
        // The same GlobalScope pattern as getAllComments: the callback always runs on the main
        // thread.
        GlobalScope.launch {
            val response = getComment(id)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * Fetch comment properties.
     *
     * @param id the id of the comment to fetch. To get the [id], see [getAllComments]
     * See [CommentGetResponse].
     */
    suspend fun getComment(id: Long): CommentGetResponse {
        // Single-comment routes use the singular "comment" segment, e.g. id 42 in space "s1" gives
        // api/scope/s1/comment/42.
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("scope")
            .appendPath(space)
            .appendPath("comment")
            .appendPath(id.toString())
            .build()
        // With no type arguments this is just the Comment type.
        val itemType = TypeToken.getParameterized(
            Comment::class.java
        ).type
        val res = spoBaseService.get<Comment>(
            uri = uri,
            authenticated = true,
            type = itemType,
        )
        return CommentGetResponse(
            res.isSuccessful,
            res.content,
            res.responseCode,
            res.errorList
        )
    }


    /**
     * Create a comment.
     *
     * @param comment represents the comment to be created. See [NewComment] for more info.
     * See [ItemCreateResponse].
     */
    fun createComment(
        comment: NewComment,
        commentContext: NewCommentContext,
        callback: (response: ItemCreateResponse) -> Unit
    ) {
        GlobalScope.launch {
            val response = createComment(comment, commentContext)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * Create a comment.
     *
     * @param comment represents the comment to be created. See [NewComment] for more info.
     * See [ItemCreateResponse].
     */
    suspend fun createComment(
        comment: NewComment,
        commentContext: NewCommentContext
    ): ItemCreateResponse {
        val uriBuilder = Uri.parse(spoClientConfig.baseUrl).buildUpon()
        // Only the URL depends on the context; the body is the same for every branch.
        when (commentContext) {
            is NewCommentContext.CurrentScope -> {
                uriBuilder.appendPath("api")
                    .appendPath("scope")
                    .appendPath(space)
                    .appendPath("comments")
            }
            is NewCommentContext.Scope -> {
                // This branch targets another scope by its key instead of this builder's space.
                uriBuilder.appendPath("api")
                    .appendPath("scope")
                    .appendPath(commentContext.key)
                    .appendPath("comments")
            }
            is NewCommentContext.Item -> {
                // Item 42 in space "s1" gives api/scope/s1/item/42/comments.
                uriBuilder.appendPath("api")
                    .appendPath("scope")
                    .appendPath(space)
                    .appendPath("item")
                    .appendPath(commentContext.id.toString())
                    .appendPath("comments")
            }
            is NewCommentContext.ParentComment -> {
                // A reply is posted under the parent's "responses", e.g. parent 7 gives
                // api/scope/s1/comment/7/responses.
                uriBuilder.appendPath("api")
                    .appendPath("scope")
                    .appendPath(space)
                    .appendPath("comment")
                    .appendPath(commentContext.id.toString())
                    .appendPath("responses")
            }
        }

        // Built only after the when, so every branch must append its full path.
        val uri = uriBuilder.build()

        val body = PostRequestBody(
            context,
            comment
        )

        val res = spoBaseService.post<NewComment>(
            uri = uri,
            authenticated = true,
            body = body
        )
        // Only a create response carries the new id; updates and deletes return status and errors
        // only.
        return ItemCreateResponse(
            res.isSuccessful,
            res.id,
            res.responseCode,
            res.errorList
        )
    }


    /**
     * Update a comment with updates.
     *
     * @param id represents the id of the comment to be updated. To get the [id], see [getAllComments].
     * @param comment represents the updated comment. See [NewComment] for more info.
     * See [ItemUpdateResponse].
     */
    fun updateComment(
        id: Long,
        comment: NewComment,
        callback: (response: ItemUpdateResponse) -> Unit
    ) {
        GlobalScope.launch {
            val response = updateComment(id, comment)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }


    /**
     * Update a comment with updates.
     *
     * @param id represents the id of the comment to be updated. To get the [id], see [getAllComments].
     * @param comment represents the updated comment. See [NewComment] for more info.
     * See [ItemUpdateResponse].
     */
    suspend fun updateComment(
        id: Long,
        comment: NewComment
    ): ItemUpdateResponse {
        // Update and delete share the same URL as getComment; only the HTTP method differs.
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("scope")
            .appendPath(space)
            .appendPath("comment")
            .appendPath(id.toString())
            .build()

        val body = PutRequestBody(
            context,
            comment
        )

        val res = spoBaseService.put<Unit>(
            uri = uri,
            authenticated = true,
            body = body
        )
        return ItemUpdateResponse(
            res.isSuccessful,
            res.responseCode,
            res.errorList
        )
    }


    /**
     * Delete a comment.
     *
     * @param id represents the id of the comment to be deleted. To get the [id], see [getAllComments].
     * See [ItemDeleteResponse].
     */
    fun deleteComment(
        id: Long,
        callback: (response: ItemDeleteResponse) -> Unit
    ) {
        GlobalScope.launch {
            val response = deleteComment(id)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }


    /**
     * Delete a comment.
     *
     * @param id represents the id of the comment to be deleted. To get the [id], see [getAllComments].
     * See [ItemDeleteResponse].
     */
    suspend fun deleteComment(
        id: Long
    ): ItemDeleteResponse {
        val uri = Uri.parse(spoClientConfig.baseUrl).buildUpon()
            .appendPath("api")
            .appendPath("scope")
            .appendPath(space)
            .appendPath("comment")
            .appendPath(id.toString())
            .build()

        // Authorization is included on every call in this class.
        val res = spoBaseService.delete(uri, authenticated = true)
        return ItemDeleteResponse(
            res.isSuccessful,
            res.responseCode,
            res.errorList
        )
    }

}
