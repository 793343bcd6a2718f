/*
 * Defines a concrete database backed by two tables, authInformation and instanceInformation, on
 * the Room framework over SQLite. createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops and validates the tables, and passes open, create and destructive-migration events to any
 * registered callbacks; the resulting helper comes from the configuration's factory. The
 * invalidation tracker watches the same two tables, clearAllTables empties both in one
 * transaction, and each DAO accessor lazily creates a single instance using double-checked locking
 * on this. The DDL in createAllTables and the expected columns in onValidateSchema describe the
 * same schema, so a change to one must be made to the other and to both identity hash strings.
 */
package one.space.networking.core.persistance.room;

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

public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * Created on first call to localAuthInformationDao and then reused; volatile so the unlocked
   * read there sees a fully constructed instance published by another thread.
   */
  private volatile LocalAuthInformationDao _localAuthInformationDao;

  /**
   * Same lazy single-instance rule as the auth DAO field, served by localInstanceInformationDao
   * under the same lock on this.
   */
  private volatile LocalInstanceInformationDao _localInstanceInformationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer passed to the delegate is the schema version; RoomOpenHelper compares it with
    // the version stored in the file to choose between creating, migrating or just opening, and
    // the two strings after the delegate are checked against the hash written into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns come in two parallel groups, authUser_ and authApp_, each with 16 profile, 3
        // basic, 7 oauth2 and 2 custom_header columns: 28 per group, 56 in all, plus id gives 57,
        // which is the capacity used for the expected-column map in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authInformation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `authUser_profile_id` INTEGER, `authUser_profile_username` TEXT, `authUser_profile_firstname` TEXT, `authUser_profile_lastname` TEXT, `authUser_profile_gender` TEXT, `authUser_profile_email` TEXT, `authUser_profile_phoneNumber` TEXT, `authUser_profile_mobile` TEXT, `authUser_profile_language` TEXT, `authUser_profile_company` TEXT, `authUser_profile_position` TEXT, `authUser_profile_authorities` TEXT, `authUser_profile_accessibleScopes` TEXT, `authUser_profile_hasAvatar` INTEGER, `authUser_profile_apiAuthKey` TEXT, `authUser_profile_isAdmin` INTEGER, `authUser_auth_basic_username` TEXT, `authUser_auth_basic_password` TEXT, `authUser_auth_basic_authType` TEXT, `authUser_auth_oauth2_access_token` TEXT, `authUser_auth_oauth2_token_type` TEXT, `authUser_auth_oauth2_expires_in` INTEGER, `authUser_auth_oauth2_refresh_token` TEXT, `authUser_auth_oauth2_grand_token` TEXT, `authUser_auth_oauth2_authType` TEXT, `authUser_auth_oauth2_creation_date` TEXT, `authUser_auth_custom_header_headers` TEXT, `authUser_auth_custom_header_authType` TEXT, `authApp_profile_id` INTEGER, `authApp_profile_username` TEXT, `authApp_profile_firstname` TEXT, `authApp_profile_lastname` TEXT, `authApp_profile_gender` TEXT, `authApp_profile_email` TEXT, `authApp_profile_phoneNumber` TEXT, `authApp_profile_mobile` TEXT, `authApp_profile_language` TEXT, `authApp_profile_company` TEXT, `authApp_profile_position` TEXT, `authApp_profile_authorities` TEXT, `authApp_profile_accessibleScopes` TEXT, `authApp_profile_hasAvatar` INTEGER, `authApp_profile_apiAuthKey` TEXT, `authApp_profile_isAdmin` INTEGER, `authApp_auth_basic_username` TEXT, `authApp_auth_basic_password` TEXT, `authApp_auth_basic_authType` TEXT, `authApp_auth_oauth2_access_token` TEXT, `authApp_auth_oauth2_token_type` TEXT, `authApp_auth_oauth2_expires_in` INTEGER, `authApp_auth_oauth2_refresh_token` TEXT, `authApp_auth_oauth2_grand_token` TEXT, `authApp_auth_oauth2_authType` TEXT, `authApp_auth_oauth2_creation_date` TEXT, `authApp_auth_custom_header_headers` TEXT, `authApp_auth_custom_header_authType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `instanceInformation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latest_name` TEXT, `latest_version` TEXT, `latest_spoVersion` TEXT, `latest_apiVersion` TEXT, `latest_versionInfo_buildDate` TEXT, `latest_versionInfo_scmBranch` TEXT, `latest_versionInfo_scmRevision` TEXT, `latest_versionInfo_ciJobName` TEXT, `latest_versionInfo_ciBuildNumber` TEXT)");
        // The master table holds the identity hash in a fixed row; INSERT OR REPLACE keeps exactly
        // one row there even if createAllTables runs again on an existing file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '414cd4b0c98deef6ef360925f087db2d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays and is rewritten when
        // createAllTables runs afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `authInformation`");
        _db.execSQL("DROP TABLE IF EXISTS `instanceInformation`");
        // mCallbacks is null when no callbacks were registered, so each dispatch loop checks it
        // first and then walks the list by index in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables have been created, so callbacks may already read from or insert
        // into them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is initialised and before callbacks run, so
        // both can rely on mDatabase being set.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step; no FTS tables are declared in this schema, so the call
        // only affects triggers that may exist in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to happen after a migration here; the schema check in onValidateSchema
      // follows independently.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the actual one from the open file, and
      // returns on the first mismatch; a false result carries an Expected/Found message and makes
      // opening the database fail, so the second table is not checked once the first differs.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAuthInformation = new HashMap<String, TableInfo.Column>(57);
        // Column arguments are name, type affinity, notNull, primary-key position, default value
        // and origin; id is the only NOT NULL column and sits at key position 1, matching INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL in the DDL.
        _columnsAuthInformation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Every other column uses notNull false and key position 0, meaning nullable and outside
        // the key; for example authUser_profile_id is INTEGER here and in the DDL, and a TEXT
        // affinity in the file would fail equals.
        _columnsAuthInformation.put("authUser_profile_id", new TableInfo.Column("authUser_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_username", new TableInfo.Column("authUser_profile_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_firstname", new TableInfo.Column("authUser_profile_firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_lastname", new TableInfo.Column("authUser_profile_lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_gender", new TableInfo.Column("authUser_profile_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_email", new TableInfo.Column("authUser_profile_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_phoneNumber", new TableInfo.Column("authUser_profile_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_mobile", new TableInfo.Column("authUser_profile_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_language", new TableInfo.Column("authUser_profile_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_company", new TableInfo.Column("authUser_profile_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_position", new TableInfo.Column("authUser_profile_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_authorities", new TableInfo.Column("authUser_profile_authorities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_accessibleScopes", new TableInfo.Column("authUser_profile_accessibleScopes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_hasAvatar", new TableInfo.Column("authUser_profile_hasAvatar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_apiAuthKey", new TableInfo.Column("authUser_profile_apiAuthKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_profile_isAdmin", new TableInfo.Column("authUser_profile_isAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_auth_basic_username", new TableInfo.Column("authUser_auth_basic_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_auth_basic_password", new TableInfo.Column("authUser_auth_basic_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_auth_basic_authType", new TableInfo.Column("authUser_auth_basic_authType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_auth_oauth2_access_token", new TableInfo.Column("authUser_auth_oauth2_access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_auth_oauth2_token_type", new TableInfo.Column("authUser_auth_oauth2_token_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expires_in is INTEGER in both the DDL and here while the neighbouring oauth2 columns are
        // TEXT; any type change must be made in both places.
        _columnsAuthInformation.put("authUser_auth_oauth2_expires_in", new TableInfo.Column("authUser_auth_oauth2_expires_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_auth_oauth2_refresh_token", new TableInfo.Column("authUser_auth_oauth2_refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_auth_oauth2_grand_token", new TableInfo.Column("authUser_auth_oauth2_grand_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_auth_oauth2_authType", new TableInfo.Column("authUser_auth_oauth2_authType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_auth_oauth2_creation_date", new TableInfo.Column("authUser_auth_oauth2_creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_auth_custom_header_headers", new TableInfo.Column("authUser_auth_custom_header_headers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authUser_auth_custom_header_authType", new TableInfo.Column("authUser_auth_custom_header_authType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_id", new TableInfo.Column("authApp_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_username", new TableInfo.Column("authApp_profile_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_firstname", new TableInfo.Column("authApp_profile_firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_lastname", new TableInfo.Column("authApp_profile_lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_gender", new TableInfo.Column("authApp_profile_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_email", new TableInfo.Column("authApp_profile_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_phoneNumber", new TableInfo.Column("authApp_profile_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_mobile", new TableInfo.Column("authApp_profile_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_language", new TableInfo.Column("authApp_profile_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_company", new TableInfo.Column("authApp_profile_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_position", new TableInfo.Column("authApp_profile_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_authorities", new TableInfo.Column("authApp_profile_authorities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_accessibleScopes", new TableInfo.Column("authApp_profile_accessibleScopes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_hasAvatar", new TableInfo.Column("authApp_profile_hasAvatar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_apiAuthKey", new TableInfo.Column("authApp_profile_apiAuthKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_profile_isAdmin", new TableInfo.Column("authApp_profile_isAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_basic_username", new TableInfo.Column("authApp_auth_basic_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_basic_password", new TableInfo.Column("authApp_auth_basic_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_basic_authType", new TableInfo.Column("authApp_auth_basic_authType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_oauth2_access_token", new TableInfo.Column("authApp_auth_oauth2_access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_oauth2_token_type", new TableInfo.Column("authApp_auth_oauth2_token_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_oauth2_expires_in", new TableInfo.Column("authApp_auth_oauth2_expires_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_oauth2_refresh_token", new TableInfo.Column("authApp_auth_oauth2_refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_oauth2_grand_token", new TableInfo.Column("authApp_auth_oauth2_grand_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_oauth2_authType", new TableInfo.Column("authApp_auth_oauth2_authType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_oauth2_creation_date", new TableInfo.Column("authApp_auth_oauth2_creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_custom_header_headers", new TableInfo.Column("authApp_auth_custom_header_headers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthInformation.put("authApp_auth_custom_header_authType", new TableInfo.Column("authApp_auth_custom_header_authType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so a foreign key or index found on the live table makes the
        // comparison fail just as a column difference would.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthInformation = new TableInfo("authInformation", _columnsAuthInformation, _foreignKeysAuthInformation, _indicesAuthInformation);
        // If the table is absent, the read returns no columns, so equals fails and the message
        // shows an empty Found section.
        final TableInfo _existingAuthInformation = TableInfo.read(_db, "authInformation");
        if (! _infoAuthInformation.equals(_existingAuthInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "authInformation(one.space.networking.core.model.configuration.LocalAuthInformation).\n"
                  + " Expected:\n" + _infoAuthInformation + "\n"
                  + " Found:\n" + _existingAuthInformation);
        }
        // Capacity 10 covers id plus the nine latest_ columns declared for instanceInformation in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsInstanceInformation = new HashMap<String, TableInfo.Column>(10);
        _columnsInstanceInformation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanceInformation.put("latest_name", new TableInfo.Column("latest_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanceInformation.put("latest_version", new TableInfo.Column("latest_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanceInformation.put("latest_spoVersion", new TableInfo.Column("latest_spoVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanceInformation.put("latest_apiVersion", new TableInfo.Column("latest_apiVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanceInformation.put("latest_versionInfo_buildDate", new TableInfo.Column("latest_versionInfo_buildDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanceInformation.put("latest_versionInfo_scmBranch", new TableInfo.Column("latest_versionInfo_scmBranch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanceInformation.put("latest_versionInfo_scmRevision", new TableInfo.Column("latest_versionInfo_scmRevision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanceInformation.put("latest_versionInfo_ciJobName", new TableInfo.Column("latest_versionInfo_ciJobName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanceInformation.put("latest_versionInfo_ciBuildNumber", new TableInfo.Column("latest_versionInfo_ciBuildNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As with authInformation, no foreign keys or indices are expected, so any present in the
        // file fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstanceInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstanceInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstanceInformation = new TableInfo("instanceInformation", _columnsInstanceInformation, _foreignKeysInstanceInformation, _indicesInstanceInformation);
        final TableInfo _existingInstanceInformation = TableInfo.read(_db, "instanceInformation");
        if (! _infoInstanceInformation.equals(_existingInstanceInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "instanceInformation(one.space.networking.core.model.configuration.LocalInstanceInformation).\n"
                  + " Expected:\n" + _infoInstanceInformation + "\n"
                  + " Found:\n" + _existingInstanceInformation);
        }
        // Reached only when both tables match column for column with no extra keys or indices.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "414cd4b0c98deef6ef360925f087db2d", "06ad3cc6532095c5105603115f44b1a1");
    // The open-helper configuration takes the context and file name from the database
    // configuration and routes all lifecycle events through the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration chooses the concrete SQLite helper implementation; this
    // method only wires the callback into it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps stay empty and observers are keyed
    // only by the two table names passed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list never triggers invalidation, so observers of it would not be
    // told about writes; new tables must be added here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "authInformation","instanceInformation");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting, checkpointing and vacuuming all touch
    // the file on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one statement
      // throws, neither change is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `authInformation`");
      _db.execSQL("DELETE FROM `instanceInformation`");
      // Without this mark endTransaction rolls back, so the deletes take effect only if both
      // statements completed.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs whether or not a delete threw, so the transaction is always closed
      // and the cleanup below always runs.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file; the returned cursor is
      // closed right away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when this method is called from inside another transaction; then
      // the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so the framework
   * can check that every required converter was supplied when the database is built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Both DAOs are listed even if their lists are empty, so the map always holds exactly two
    // entries.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalAuthInformationDao.class, LocalAuthInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalInstanceInformationDao.class, LocalInstanceInformationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LocalAuthInformationDao localAuthInformationDao() {
    // Fast path without the lock; once the field is set, every later call returns the same
    // instance with only a volatile read.
    if (_localAuthInformationDao != null) {
      return _localAuthInformationDao;
    } else {
      // Locks on this, the same monitor the instance-information accessor uses, so first-time
      // creation of either DAO briefly serialises callers of both.
      synchronized(this) {
        // Checked again under the lock because two threads can both see null at the fast path;
        // only the first one inside creates the DAO and the second returns it.
        if(_localAuthInformationDao == null) {
          _localAuthInformationDao = new LocalAuthInformationDao_Impl(this);
        }
        return _localAuthInformationDao;
      }
    }
  }

  @Override
  public LocalInstanceInformationDao localInstanceInformationDao() {
    // Same double-checked pattern as localAuthInformationDao: an unlocked volatile read first,
    // then a second null check under the lock on this so that only one instance is ever created.
    if (_localInstanceInformationDao != null) {
      return _localInstanceInformationDao;
    } else {
      synchronized(this) {
        if(_localInstanceInformationDao == null) {
          _localInstanceInformationDao = new LocalInstanceInformationDao_Impl(this);
        }
        return _localInstanceInformationDao;
      }
    }
  }
}
