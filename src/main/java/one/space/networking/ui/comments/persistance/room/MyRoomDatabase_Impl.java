/*
 * Concrete Room database for the comments UI. createOpenHelper sets up a RoomOpenHelper whose
 * delegate creates, drops and checks the CommentRoomView table and passes lifecycle events on to
 * registered callbacks. The invalidation tracker watches that table, so comment flows query again
 * after writes. commentDao creates one DAO per database instance on first use. clearAllTables
 * empties the table and then compacts the file.
 */
package one.space.networking.ui.comments.persistance.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the comments UI with one table, CommentRoomView. It builds the SQLite open
 * helper, validates the stored schema on open and hands out the comment DAO.
 */
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * Volatile, so the unlocked null check in commentDao sees a DAO that another thread has fully
   * built.
   */
  private volatile CommentRepositoryDao _commentRepositoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. A file with another identity hash is recreated, since the builder falls
    // back to destructive migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Lists and the author are JSON text, times are epoch milliseconds (see the converters).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentRoomView` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `mainContext` TEXT NOT NULL, `additionalContexts` TEXT NOT NULL, `created` INTEGER NOT NULL, `lastEdited` INTEGER, `author` TEXT NOT NULL, `state` TEXT NOT NULL, `children` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. It stores the schema's identity hash, which later opens
        // compare with the hash given to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Replaces any earlier row, so only the current identity is stored.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6092f505ccc41676e548e5124bcc245')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the comment table is dropped; the callbacks are then told that the data was lost.
        _db.execSQL("DROP TABLE IF EXISTS `CommentRoomView`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker is set up, because the tracker works on this open database.
        mDatabase = _db;
        // Sets up what lets the tracker notice writes to CommentRoomView.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns, each with name, SQL type, not-null flag and position in the primary
        // key: 1 for id and 0 for the others.
        final HashMap<String, TableInfo.Column> _columnsCommentRoomView = new HashMap<String, TableInfo.Column>(9);
        _columnsCommentRoomView.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentRoomView.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentRoomView.put("mainContext", new TableInfo.Column("mainContext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentRoomView.put("additionalContexts", new TableInfo.Column("additionalContexts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentRoomView.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lastEdited is the only nullable column.
        _columnsCommentRoomView.put("lastEdited", new TableInfo.Column("lastEdited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentRoomView.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentRoomView.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentRoomView.put("children", new TableInfo.Column("children", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentRoomView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentRoomView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentRoomView = new TableInfo("CommentRoomView", _columnsCommentRoomView, _foreignKeysCommentRoomView, _indicesCommentRoomView);
        final TableInfo _existingCommentRoomView = TableInfo.read(_db, "CommentRoomView");
        // Any difference, e.g. a missing column or a changed type, fails the check, and both the
        // expected and the found schema are reported.
        if (! _infoCommentRoomView.equals(_existingCommentRoomView)) {
          return new RoomOpenHelper.ValidationResult(false, "CommentRoomView(one.space.networking.ui.comments.model.CommentRoomView).\n"
                  + " Expected:\n" + _infoCommentRoomView + "\n"
                  + " Found:\n" + _existingCommentRoomView);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b6092f505ccc41676e548e5124bcc245", "167936c83ff3052960cc535b49254716");
    // Uses the file name from the configuration for the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The comment flows observe this table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CommentRoomView");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes the rows but keeps the table and its schema.
      _db.execSQL("DELETE FROM `CommentRoomView`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still open, e.g. an
      // outer transaction on this thread.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converters the database would have to supply, and that list is empty.
    _typeConvertersMap.put(CommentRepositoryDao.class, CommentRepositoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CommentRepositoryDao commentDao() {
    // Fast path without locking once the DAO exists.
    if (_commentRepositoryDao != null) {
      return _commentRepositoryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads never build two DAOs.
        if(_commentRepositoryDao == null) {
          _commentRepositoryDao = new CommentRepositoryDao_Impl(this);
        }
        return _commentRepositoryDao;
      }
    }
  }
}
