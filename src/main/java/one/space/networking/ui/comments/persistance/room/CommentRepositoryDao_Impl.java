/*
 * Implements the comment DAO over the single CommentRoomView table. Writes go through an insertion
 * adapter whose bind maps each field to a column, turning lists, times and the author into text or
 * numbers. Reads go through __readAll, which reverses that mapping row by row. Each write runs in
 * its own transaction and refuses to run inside a suspending transaction. findAllFlow gives a Flow
 * that queries again whenever the table changes, while findAll is a single blocking read; only the
 * flow orders the rows by creation time.
 */
package one.space.networking.ui.comments.persistance.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import one.space.networking.core.model.api.comments.Comment;
import one.space.networking.ui.comments.model.CommentRoomView;

import org.threeten.bp.ZonedDateTime;

/**
 * Room DAO for table CommentRoomView. Contexts, author and children are JSON text, times epoch
 * milliseconds, through the converters the database registers.
 */
public final class CommentRepositoryDao_Impl implements CommentRepositoryDao {
  /**
   * The database that every transaction and query of this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert.
   */
  private final EntityInsertionAdapter<CommentRoomView> __insertionAdapterOfCommentRoomView;

  /**
   * Converters created per DAO instance, which is why getRequiredConverters lists nothing.
   */
  private final CommentThreadContextConverter __commentThreadContextConverter = new CommentThreadContextConverter();

  /**
   * Turns the author into JSON text and back for the author column.
   */
  private final BlobHashConverter __blobHashConverter = new BlobHashConverter();

  /**
   * Handles the children column, a list of Comment stored as text.
   */
  private final CommentRoomView.Companion.Converter __converter = new CommentRoomView.Companion.Converter();

  /**
   * Shared statement for deleteAll; each acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CommentRepositoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentRoomView = new EntityInsertionAdapter<CommentRoomView>(__db) {
      @Override
      public String createQuery() {
        // The comment id is the primary key, so a comment stored again replaces its row.
        return "INSERT OR REPLACE INTO `CommentRoomView` (`id`,`text`,`mainContext`,`additionalContexts`,`created`,`lastEdited`,`author`,`state`,`children`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentRoomView value) {
        // Bind indexes 1 to 9 must match the column order in the INSERT above.
        stmt.bindLong(1, value.getId());
        // A null text binds SQL NULL. The table declares this column NOT NULL, so SQLite rejects
        // such a row with a constraint error.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getMainContext() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMainContext());
        }
        final String _tmp;
        // The additional contexts go into column 4 as a JSON array of strings.
        _tmp = __commentThreadContextConverter.listStringToString(value.getAdditionalContexts());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final Long _tmp_1;
        // Times become epoch milliseconds; a null lastEdited stays NULL in column 6.
        _tmp_1 = __commentThreadContextConverter.zonedDateTimeToLong(value.getCreated());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __commentThreadContextConverter.zonedDateTimeToLong(value.getLastEdited());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final String _tmp_3;
        // The author goes into column 7 as JSON text.
        _tmp_3 = __blobHashConverter.authorToString(value.getAuthor());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        final String _tmp_4;
        // The children go into column 9 through the entity's companion converter.
        _tmp_4 = __converter.listCommentToString(value.getChildren());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every comment row is removed.
        final String _query = "DELETE FROM commentroomview";
        return _query;
      }
    };
  }

  @Override
  public long insertOrUpdate(final CommentRoomView comments) {
    // Throws if called inside a suspending withTransaction block.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replaced row. With an INTEGER primary key this row
      // id is the comment id.
      long _result = __insertionAdapterOfCommentRoomView.insertAndReturnId(comments);
      // Without this mark, endTransaction rolls the insert back, as happens when bind throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrUpdate(final List<CommentRoomView> comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction, so if one fails none is kept. The ids come back in
      // input order.
      List<Long> _result = __insertionAdapterOfCommentRoomView.insertAndReturnIdsList(comments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<CommentRoomView>> findAllFlow() {
    // Ordered by created, which is stored as epoch milliseconds.
    final String _sql = "SELECT * FROM commentroomview ORDER BY created";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs again each time the invalidation tracker reports a change of the table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CommentRoomView"}, new Callable<List<CommentRoomView>>() {
      @Override
      public List<CommentRoomView> call() throws Exception {
        // Each run opens and closes its own cursor, while the statement stays held for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because the flow may run the query again
        // at any time.
        _statement.release();
      }
    });
  }

  @Override
  public List<CommentRoomView> findAll() {
    // No ORDER BY here, so rows come back in whatever order SQLite returns.
    final String _sql = "SELECT * FROM commentroomview";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The statement is released together with the cursor once this single read ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<CommentRoomView> __readAll(final Cursor _cursor) {
    // Columns are found by name, so the column order of SELECT * does not matter; a missing column
    // throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfMainContext = CursorUtil.getColumnIndexOrThrow(_cursor, "mainContext");
    final int _cursorIndexOfAdditionalContexts = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalContexts");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
    final int _cursorIndexOfLastEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEdited");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
    // Sized from the row count; an empty table gives an empty list.
    final List<CommentRoomView> _result = new ArrayList<CommentRoomView>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final CommentRoomView _item;
      final long _tmpId;
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      final String _tmpText;
      if (_cursor.isNull(_cursorIndexOfText)) {
        _tmpText = null;
      } else {
        _tmpText = _cursor.getString(_cursorIndexOfText);
      }
      final String _tmpMainContext;
      if (_cursor.isNull(_cursorIndexOfMainContext)) {
        _tmpMainContext = null;
      } else {
        _tmpMainContext = _cursor.getString(_cursorIndexOfMainContext);
      }
      final List<String> _tmpAdditionalContexts;
      final String _tmp;
      if (_cursor.isNull(_cursorIndexOfAdditionalContexts)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfAdditionalContexts);
      }
      // Turns the JSON text back into the list of context strings.
      _tmpAdditionalContexts = __commentThreadContextConverter.stringToListString(_tmp);
      final ZonedDateTime _tmpCreated;
      final Long _tmp_1;
      if (_cursor.isNull(_cursorIndexOfCreated)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
      }
      // Turns milliseconds back into a time in UTC; a NULL column gives null.
      _tmpCreated = __commentThreadContextConverter.longToZonedDateTime(_tmp_1);
      final ZonedDateTime _tmpLastEdited;
      final Long _tmp_2;
      if (_cursor.isNull(_cursorIndexOfLastEdited)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getLong(_cursorIndexOfLastEdited);
      }
      _tmpLastEdited = __commentThreadContextConverter.longToZonedDateTime(_tmp_2);
      final CommentRoomView.CommentAuthorView _tmpAuthor;
      final String _tmp_3;
      if (_cursor.isNull(_cursorIndexOfAuthor)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
      }
      // Turns the JSON back into the author; text that parses to null gives a default author.
      _tmpAuthor = __blobHashConverter.stringToAuthor(_tmp_3);
      final String _tmpState;
      if (_cursor.isNull(_cursorIndexOfState)) {
        _tmpState = null;
      } else {
        _tmpState = _cursor.getString(_cursorIndexOfState);
      }
      final List<Comment> _tmpChildren;
      final String _tmp_4;
      if (_cursor.isNull(_cursorIndexOfChildren)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _cursor.getString(_cursorIndexOfChildren);
      }
      _tmpChildren = __converter.stringToListCommentString(_tmp_4);
      // The arguments must follow the order of the CommentRoomView constructor's parameters.
      _item = new CommentRoomView(_tmpId,_tmpText,_tmpMainContext,_tmpAdditionalContexts,_tmpCreated,_tmpLastEdited,_tmpAuthor,_tmpState,_tmpChildren);
      _result.add(_item);
    }
    return _result;
  }

  /**
   * No converters need to be supplied by the database, because all of them are built inside this
   * DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
