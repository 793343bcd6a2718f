/*
 * Backs a comments screen: the injected param supplies the client, space, context and optional
 * parent id that every operation reads, so it must be set before any call. Create, edit, reply and
 * delete calls go straight to the client's comments API and report success as a Boolean. Reads
 * come from a repository taken from the registered modules and are narrowed to one thread when a
 * parent id is set.
 */
package one.space.networking.ui.comments.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import one.space.networking.core.model.api.comments.Comment
import one.space.networking.core.model.api.comments.CommentContext
import one.space.networking.core.model.api.comments.NewComment
import one.space.networking.core.model.api.comments.NewCommentContext
import one.space.networking.ui.comments.SpoUiCommentsModule
import one.space.networking.ui.comments.model.CommentViewParam
import one.space.networking.ui.comments.persistance.CommentRepository

public class SpoCommentViewModel : ViewModel() {

	/**
	 * Must be assigned before any other member is used, including the first access of
	 * commentRepository; otherwise lateinit access throws.
	 */
	internal lateinit var param: CommentViewParam
	internal val postingExtendedStates = hashMapOf<Long, Boolean>()

	/**
	 * Resolved once on first use; throws when no SpoUiCommentsModule is registered in the client
	 * config.
	 */
	private val commentRepository: CommentRepository by lazy {
		val spoUiModule = param.spoClient.config.modules.filterIsInstance<SpoUiCommentsModule>().firstOrNull()
			?: error("You have to register the [SpoUiModule] in your [SpoClientConfig] first.")
		spoUiModule.commentRepository
	}

	override fun onCleared() {
		super.onCleared()
	}

	internal fun isCommentFromMe(comment: Comment): Boolean {
		return comment.author.id == param.spoClient.auth().currentUser?.profile?.id
	}

	internal fun deleteComment(comment: Comment, callback: (Boolean) -> Unit) {
		param.spoClient.comments(param.space).deleteComment(comment.id) {
			callback(it.isSuccessful)
		}
	}

	internal suspend fun editComment(comment: Comment, text: String): Boolean {
		return param.spoClient.comments(param.space).updateComment(comment.id, NewComment(text)).isSuccessful
	}

	internal suspend fun answerComment(comment: Comment, text: String): Boolean {
		return param.spoClient.comments(param.space).createComment(NewComment(text), NewCommentContext.ParentComment(comment.id)).isSuccessful
	}

	/**
	 * Item contexts post to that item; every other context posts to the current scope.
	 */
	internal suspend fun postComment(text: String): Boolean = param.spoClient.comments(param.space).createComment(NewComment(text), when (val ctx = param.context) {
		is CommentContext.Item -> NewCommentContext.Item(ctx.id)
		else                   -> NewCommentContext.CurrentScope()
	}).isSuccessful

	/**
	 * With a parent set, emits only that comment's children, or an empty list when it is not
	 * found; without a parent, the whole list.
	 */
	internal fun getComments(): Flow<List<Comment>> =
		commentRepository.findByContextFlow(param.context).map { list ->
			param.parent?.let { parentId -> list.deepSearchById(parentId)?.children ?: emptyList() } ?: list
		}

	/**
	 * Requires param.parent to be non-null; otherwise the !! throws inside the flow.
	 */
	internal fun getCommentById(): Flow<Comment?> = commentRepository.findByContextFlow(param.context).map { list ->
		list.deepSearchById(param.parent!!)
	}

	// Looks the id up on this level first, then descends into the children of each comment.
	private fun List<Comment>.deepSearchById(id: Long): Comment? {
		firstOrNull { it.id == id }?.let { return it }
		// Checks each comment's children before recursing into them, so the first match in list
		// order is returned.
		return firstNotNullOfOrNull { comment -> comment.children.find { it.id == id } ?: comment.children.deepSearchById(id) }
	}

}
