/*
 * Declares the Room queries behind the comment repository: bulk replace-inserts, a full delete,
 * and a one-shot and an observable read of the commentroomview table.
 */
package one.space.networking.ui.comments.persistance.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import one.space.networking.ui.comments.model.CommentRoomView

@Dao
interface CommentRepositoryDao {

  /**
   * With REPLACE, a row whose primary key already exists is deleted and written again instead of
   * failing the insert.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertOrUpdate(comments: CommentRoomView): Long

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertOrUpdate(comments: List<CommentRoomView>): List<Long>

  @Query("DELETE FROM commentroomview")
  fun deleteAll()

  /**
   * Only this observable read is ordered by created; the one-shot findAll below returns rows in no
   * specified order.
   */
  @Query("SELECT * FROM commentroomview ORDER BY created")
  fun findAllFlow(): Flow<List<CommentRoomView>>

  @Query("SELECT * FROM commentroomview")
  fun findAll(): List<CommentRoomView>
}
