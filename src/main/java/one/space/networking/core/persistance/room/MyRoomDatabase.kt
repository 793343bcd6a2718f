package one.space.networking.core.persistance.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import one.space.networking.core.SpoClientConfig
import one.space.networking.core.model.api.profile.Gender
import one.space.networking.core.model.api.scope.Scope
import one.space.networking.core.model.configuration.LocalAuthInformation
import one.space.networking.core.model.configuration.LocalInstanceInformation
import one.space.networking.core.model.configuration.auth.AbstractSpoAuth
import one.space.networking.core.model.configuration.auth.SpoAuthOAuth2
import one.space.networking.core.persistance.room.converter.DefaultConverter

/**
 * The SPO Networking Room database.
 *
 * The [getDatabase] method returns an instance that uses a builder to create
 * the database configuration.
 */
@Database(
    entities = [
        LocalAuthInformation::class,
        LocalInstanceInformation::class
    ],
    version = 9
)
/**
 * Lists, maps and LocalDateTime fields are stored as JSON text through these converters; Gender,
 * AuthType and Joda DateTime through their own nested converters.
 */
@TypeConverters(
    DefaultConverter::class,
    Gender.Converter::class,
    Scope.Converter::class,
    AbstractSpoAuth.AuthType.Converter::class,
    SpoAuthOAuth2.Converter::class
)
abstract class MyRoomDatabase : RoomDatabase() {

    abstract fun localAuthInformationDao(): LocalAuthInformationDao

    abstract fun localInstanceInformationDao(): LocalInstanceInformationDao

    /**
     * Raising the version needs a matching Migration added to the builder.
     */
    companion object {

        /**
         * Returns an instance using the Room library [Room.databaseBuilder]
         */
        fun getDatabase(spoClientConfig: SpoClientConfig): MyRoomDatabase {
            // Each instanceId gets its own database file, so instances never share stored auth.
            return Room.databaseBuilder(
                spoClientConfig.context,
                MyRoomDatabase::class.java,
                "SpoNetworkingDatabase_${spoClientConfig.instanceId}"
            )
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_7_8, MIGRATION_8_9)
                .build()
        }

        // Migrations

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            // Renaming keeps existing auth rows. The new table's columns must match the embedded
            // latest fields, or Room's schema check fails on open.
            override fun migrate(database: SupportSQLiteDatabase) {

                // Rename the table
                database.execSQL("ALTER TABLE configuration RENAME TO authInformation")

                // Create the new instance information table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `instanceInformation` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`latest_name` TEXT, " +
                        "`latest_version` TEXT, " +
                        "`latest_spoVersion` TEXT, " +
                        "`latest_apiVersion` TEXT, " +
                        "`latest_versionInfo_buildDate` TEXT, " +
                        "`latest_versionInfo_scmBranch` TEXT, " +
                        "`latest_versionInfo_scmRevision` TEXT, " +
                        "`latest_versionInfo_ciJobName` TEXT, " +
                        "`latest_versionInfo_ciBuildNumber` TEXT)"
                )
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            // Only 7→8 and 8→9 are registered, so opening a database older than version 7 has no
            // migration path.
            override fun migrate(database: SupportSQLiteDatabase) {

                // Add the columns for the new isAdmin field in the SpoAuth profiles
                database.execSQL("ALTER TABLE `authInformation` ADD COLUMN `authUser_profile_isAdmin` INTEGER")
                // The new columns are nullable with no default, so existing rows read isAdmin as
                // null.
                database.execSQL("ALTER TABLE `authInformation` ADD COLUMN `authApp_profile_isAdmin` INTEGER")

            }
        }

    }

}
