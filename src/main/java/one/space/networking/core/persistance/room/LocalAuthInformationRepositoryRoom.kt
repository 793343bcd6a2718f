package one.space.networking.core.persistance.room

import one.space.networking.core.model.configuration.LocalAuthInformation
import one.space.networking.core.model.configuration.SpoAuth
import one.space.networking.core.persistance.LocalAuthInformationRepository

/** [LocalAuthInformationRepository] room implementation */
class LocalAuthInformationRepositoryRoom(
    private val database: MyRoomDatabase
) : LocalAuthInformationRepository {

    /** Insert or update the [LocalAuthInformation] */
    override fun set(item: LocalAuthInformation) {
        // Deleting first keeps the table at one row at most. Otherwise an item with a new id would
        // add a second row, and get() could return the older one.
        database.localAuthInformationDao().deleteAll() //  Clear stored information before inserting new one
        database.localAuthInformationDao().insertOrUpdate(item)
    }

    /** Get the [LocalAuthInformation] from database or default value if no stored item was found */
    override fun get(): LocalAuthInformation {
        // An empty table yields a fresh default object, never null, so callers can modify it and
        // store it back.
        return database.localAuthInformationDao().findAll().firstOrNull() ?: LocalAuthInformation()
    }

    /** Clear the stored user [SpoAuth] */
    override fun clearUserAuth() {
        // Reading and writing inside one transaction keeps the app auth as it was read. No other
        // write can slip between get and set.
        database.runInTransaction {
            val information = get()
            information.authUser = null
            set(information)
        }
    }

    /** Set the current user [SpoAuth] */
    override fun setUserAuth(auth: SpoAuth) {
        database.runInTransaction {
            val information = get()
            information.authUser = auth
            set(information)
        }
    }

    /** Clear the stored app [SpoAuth] */
    override fun clearAppAuth() {
        // Same read-modify-write pattern as clearUserAuth, with only authApp changed.
        database.runInTransaction {
            val information = get()
            information.authApp = null
            set(information)
        }
    }

    /** Set the current app [SpoAuth] */
    override fun setAppAuth(auth: SpoAuth) {
        database.runInTransaction {
            val information = get()
            information.authApp = auth
            set(information)
        }
    }

}
