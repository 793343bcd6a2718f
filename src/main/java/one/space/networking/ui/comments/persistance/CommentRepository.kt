/*
 * Defines the storage contract for comments: replace the whole stored set, read it once, or
 * observe all comments or a context-filtered subset as flows.
 */
package one.space.networking.ui.comments.persistance

import kotlinx.coroutines.flow.Flow
import one.space.networking.core.model.api.comments.Comment
import one.space.networking.core.model.api.comments.CommentContext

interface CommentRepository {

  fun set(comments: List<Comment>)
  fun findByContextFlow(context: CommentContext): Flow<List<Comment>>

  fun findAll(): List<Comment>
  fun findAllFlow(): Flow<List<Comment>>
}
