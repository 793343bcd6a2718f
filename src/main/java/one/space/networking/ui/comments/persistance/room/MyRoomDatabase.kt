/*
 * Declares the Room database holding the single comment table, registers the converters its column
 * types need, and gives access to the comment DAO.
 */
package one.space.networking.ui.comments.persistance.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import one.space.networking.ui.comments.model.CommentRoomView

/**
 * Schema version 1; exportSchema is off, so no schema JSON is written at build time.
 */
@Database(entities = [CommentRoomView::class], version = 1, exportSchema = false)
@TypeConverters(
  CommentThreadContextConverter::class,
  BlobHashConverter::class,
  CommentRoomView.Companion.Converter::class
)
abstract class MyRoomDatabase : RoomDatabase() {
  abstract fun commentDao(): CommentRepositoryDao

  companion object {
    /**
     * Migration with no changes.
     */
    val MIGRATION_0_1: Migration
      get() = object : Migration(0, 1) {
        // Empty body: moving from 0 to 1 changes no tables.
        override fun migrate(database: SupportSQLiteDatabase) {
        }

      }
  }
}
