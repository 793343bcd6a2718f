/*
 * Adapts the Room DAO to CommentRepository by converting Comment to CommentRoomView on write and
 * back through get() on read. Flows are built in layers: the DAO flow is mapped to domain
 * comments, and findByContextFlow filters that mapped flow again.
 */
package one.space.networking.ui.comments.persistance.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import one.space.networking.core.model.api.comments.Comment
import one.space.networking.core.model.api.comments.CommentContext
import one.space.networking.ui.comments.model.CommentRoomView
import one.space.networking.ui.comments.persistance.CommentRepository

class CommentRepositoryRoom(
  private val database: MyRoomDatabase
) : CommentRepository {

  override fun set(comments: List<Comment>) {
    // Delete and insert run in one transaction, so readers never see the table emptied but not yet
    // refilled, and rows absent from the new list are dropped.
    database.runInTransaction {
      database.commentDao().deleteAll()
      database.commentDao().insertOrUpdate(comments.map { CommentRoomView(it) })
    }

  }

  override fun findAll(): List<Comment> {
    return database.commentDao().findAll().map { it.get() }
  }

  override fun findAllFlow(): Flow<List<Comment>> {
    val flow = database.commentDao().findAllFlow()
    // Each list the DAO emits is converted to domain comments and sent on, keeping the created
    // ordering.
    return object : Flow<List<Comment>> {
      override suspend fun collect(collector: FlowCollector<List<Comment>>) {
        flow.collect {
          val collector1 = it.map { it.get() }
          collector.emit(collector1)
        }
      }

    }
  }

  override fun findByContextFlow(context: CommentContext): Flow<List<Comment>> {
    val findAllFlow = findAllFlow()
    return object: Flow<List<Comment>> {
      override suspend fun collect(collector: FlowCollector<List<Comment>>) {
        // The filter runs again on every emission, so a context's list follows every change to the
        // table.
        findAllFlow.collect { list->
          // Keep comments whose main or any additional context contains one of the wanted contexts
          val filter = list.filter {
            context.toContextList().any { wantedContext ->
              it.mainContext.contains(wantedContext) || it.additionalContexts.any { it.contains(wantedContext) }
            }
          }
          collector.emit(filter)
        }
      }

    }
  }

}
