/*
 * Room data access object for the instanceInformation table, where each LocalInstanceInformation
 * row stores its nested InstanceInformation and VersionInfo flattened into latest_ and
 * latest_versionInfo_ columns. insertOrUpdate binds an entity through an INSERT OR REPLACE
 * adapter, deleteAll runs a shared DELETE statement, and findAll reads every row and rebuilds the
 * nested objects. The build date passes through one DefaultConverter in both directions and is
 * stored as a string. Each public call first asserts that it is not inside a suspending
 * transaction, and both writes run in a transaction on the shared RoomDatabase.
 */
package one.space.networking.core.persistance.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import one.space.networking.core.model.api.instance.InstanceInformation;
import one.space.networking.core.model.configuration.LocalInstanceInformation;
import one.space.networking.core.persistance.room.converter.DefaultConverter;

import org.threeten.bp.LocalDateTime;

public final class LocalInstanceInformationDao_Impl implements LocalInstanceInformationDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding logic; it is reused for every insert.
   */
  private final EntityInsertionAdapter<LocalInstanceInformation> __insertionAdapterOfLocalInstanceInformation;

  /**
   * One converter turns LocalDateTime into a string when binding and turns the string back into
   * LocalDateTime when reading.
   */
  private final DefaultConverter __defaultConverter = new DefaultConverter();

  /**
   * Wraps one compiled DELETE statement; each acquire must be matched by a release so the
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocalInstanceInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInstanceInformation = new EntityInsertionAdapter<LocalInstanceInformation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of an id of 0, so a zero id is never written as 0; with
        // OR REPLACE, a row that clashes on a unique key is removed and replaced by the new one.
        return "INSERT OR REPLACE INTO `instanceInformation` (`id`,`latest_name`,`latest_version`,`latest_spoVersion`,`latest_apiVersion`,`latest_versionInfo_buildDate`,`latest_versionInfo_scmBranch`,`latest_versionInfo_scmRevision`,`latest_versionInfo_ciJobName`,`latest_versionInfo_ciBuildNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalInstanceInformation entity) {
        // Placeholder positions 1 to 10 must follow the column order in createQuery; moving one
        // shifts every value bound after it.
        statement.bindLong(1, entity.getId());
        final InstanceInformation _tmpLatest = entity.getLatest();
        // A null latest writes NULL into all nine latest columns, placeholders 2 to 10, which
        // findAll later reads back as a null latest.
        if (_tmpLatest != null) {
          // Each nullable string is bound as an explicit SQL NULL rather than passed to
          // bindString.
          if (_tmpLatest.getName() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmpLatest.getName());
          }
          if (_tmpLatest.getVersion() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpLatest.getVersion());
          }
          if (_tmpLatest.getSpoVersion() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpLatest.getSpoVersion());
          }
          if (_tmpLatest.getApiVersion() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpLatest.getApiVersion());
          }
          // A null VersionInfo fills placeholders 6 to 10 with NULL, matching the five-column
          // check in findAll.
          final InstanceInformation.VersionInfo _tmpLatestVersionInfo = _tmpLatest.getVersionInfo();
          if (_tmpLatestVersionInfo != null) {
            // The build date is stored in the converter's string form, and only a null converter
            // result binds NULL.
            final String _tmp = __defaultConverter.LocalDateTimeBPToString(_tmpLatestVersionInfo.getBuildDate());
            if (_tmp == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, _tmp);
            }
            if (_tmpLatestVersionInfo.getScmBranch() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, _tmpLatestVersionInfo.getScmBranch());
            }
            if (_tmpLatestVersionInfo.getScmRevision() == null) {
              statement.bindNull(8);
            } else {
              statement.bindString(8, _tmpLatestVersionInfo.getScmRevision());
            }
            if (_tmpLatestVersionInfo.getCiJobName() == null) {
              statement.bindNull(9);
            } else {
              statement.bindString(9, _tmpLatestVersionInfo.getCiJobName());
            }
            if (_tmpLatestVersionInfo.getCiBuildNumber() == null) {
              statement.bindNull(10);
            } else {
              statement.bindString(10, _tmpLatestVersionInfo.getCiBuildNumber());
            }
          } else {
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM instanceInformation";
        return _query;
      }
    };
  }

  @Override
  public long insertOrUpdate(final LocalInstanceInformation item) {
    // Room throws here if the call happens inside a suspending transaction, so this blocking write
    // fails fast instead of running in that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid reported by the insert; because of OR REPLACE, on a clash this is the id
      // of the replacement row.
      final long _result = __insertionAdapterOfLocalInstanceInformation.insertAndReturnId(item);
      // Reached only if the insert did not throw, so endTransaction in finally commits on success
      // and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; the finally block returns it after endTransaction so later calls
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the row count returned by executeUpdateDelete is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LocalInstanceInformation> findAll() {
    final String _sql = "SELECT * FROM instanceInformation";
    // Zero bind arguments because the query has no placeholders; the statement is released back to
    // Room in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without copying the cursor, so the cursor stays open
    // on the database until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatestName = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_name");
      final int _cursorIndexOfLatestVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_version");
      final int _cursorIndexOfLatestSpoVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_spoVersion");
      final int _cursorIndexOfLatestApiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_apiVersion");
      final int _cursorIndexOfLatestVersionInfoBuildDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_versionInfo_buildDate");
      final int _cursorIndexOfLatestVersionInfoScmBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_versionInfo_scmBranch");
      final int _cursorIndexOfLatestVersionInfoScmRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_versionInfo_scmRevision");
      final int _cursorIndexOfLatestVersionInfoCiJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_versionInfo_ciJobName");
      final int _cursorIndexOfLatestVersionInfoCiBuildNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_versionInfo_ciBuildNumber");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<LocalInstanceInformation> _result = new ArrayList<LocalInstanceInformation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InstanceInformation _tmpLatest;
        // latest is rebuilt only if at least one of its nine columns is non-NULL, so a latest
        // whose fields were all null comes back as null. Example: if latest_version is the only
        // non-NULL column, the result is an InstanceInformation with that version and every other
        // field null, including a null VersionInfo.
        if (!(_cursor.isNull(_cursorIndexOfLatestName) && _cursor.isNull(_cursorIndexOfLatestVersion) && _cursor.isNull(_cursorIndexOfLatestSpoVersion) && _cursor.isNull(_cursorIndexOfLatestApiVersion) && _cursor.isNull(_cursorIndexOfLatestVersionInfoBuildDate) && _cursor.isNull(_cursorIndexOfLatestVersionInfoScmBranch) && _cursor.isNull(_cursorIndexOfLatestVersionInfoScmRevision) && _cursor.isNull(_cursorIndexOfLatestVersionInfoCiJobName) && _cursor.isNull(_cursorIndexOfLatestVersionInfoCiBuildNumber))) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfLatestName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfLatestName);
          }
          final String _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfLatestVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getString(_cursorIndexOfLatestVersion);
          }
          final String _tmpSpoVersion;
          if (_cursor.isNull(_cursorIndexOfLatestSpoVersion)) {
            _tmpSpoVersion = null;
          } else {
            _tmpSpoVersion = _cursor.getString(_cursorIndexOfLatestSpoVersion);
          }
          final String _tmpApiVersion;
          if (_cursor.isNull(_cursorIndexOfLatestApiVersion)) {
            _tmpApiVersion = null;
          } else {
            _tmpApiVersion = _cursor.getString(_cursorIndexOfLatestApiVersion);
          }
          final InstanceInformation.VersionInfo _tmpVersionInfo;
          // VersionInfo follows the same rule over its five columns: it stays null when all of
          // them are NULL.
          if (!(_cursor.isNull(_cursorIndexOfLatestVersionInfoBuildDate) && _cursor.isNull(_cursorIndexOfLatestVersionInfoScmBranch) && _cursor.isNull(_cursorIndexOfLatestVersionInfoScmRevision) && _cursor.isNull(_cursorIndexOfLatestVersionInfoCiJobName) && _cursor.isNull(_cursorIndexOfLatestVersionInfoCiBuildNumber))) {
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLatestVersionInfoBuildDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLatestVersionInfoBuildDate);
            }
            // The raw string, or null, goes through the same converter used in bind, which turns
            // it back into a LocalDateTime.
            final LocalDateTime _tmpBuildDate = __defaultConverter.stringToLocalDateTimeBP(_tmp);
            final String _tmpScmBranch;
            if (_cursor.isNull(_cursorIndexOfLatestVersionInfoScmBranch)) {
              _tmpScmBranch = null;
            } else {
              _tmpScmBranch = _cursor.getString(_cursorIndexOfLatestVersionInfoScmBranch);
            }
            final String _tmpScmRevision;
            if (_cursor.isNull(_cursorIndexOfLatestVersionInfoScmRevision)) {
              _tmpScmRevision = null;
            } else {
              _tmpScmRevision = _cursor.getString(_cursorIndexOfLatestVersionInfoScmRevision);
            }
            final String _tmpCiJobName;
            if (_cursor.isNull(_cursorIndexOfLatestVersionInfoCiJobName)) {
              _tmpCiJobName = null;
            } else {
              _tmpCiJobName = _cursor.getString(_cursorIndexOfLatestVersionInfoCiJobName);
            }
            final String _tmpCiBuildNumber;
            if (_cursor.isNull(_cursorIndexOfLatestVersionInfoCiBuildNumber)) {
              _tmpCiBuildNumber = null;
            } else {
              _tmpCiBuildNumber = _cursor.getString(_cursorIndexOfLatestVersionInfoCiBuildNumber);
            }
            _tmpVersionInfo = new InstanceInformation.VersionInfo(_tmpBuildDate,_tmpScmBranch,_tmpScmRevision,_tmpCiJobName,_tmpCiBuildNumber);
          } else {
            _tmpVersionInfo = null;
          }
          _tmpLatest = new InstanceInformation(_tmpName,_tmpVersion,_tmpSpoVersion,_tmpApiVersion,_tmpVersionInfo);
        } else {
          _tmpLatest = null;
        }
        // id is read with getLong, so a NULL id would come back as 0.
        final LocalInstanceInformation _item = new LocalInstanceInformation();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setLatest(_tmpLatest);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so this DAO reports no converter classes as required from outside; the
   * DefaultConverter it uses is created in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
