package one.space.networking.core.persistance.room

import one.space.networking.core.model.api.instance.InstanceInformation
import one.space.networking.core.model.configuration.LocalInstanceInformation
import one.space.networking.core.persistance.LocalInstanceInformationRepository

/** [LocalInstanceInformationRepository] room implementation */
class LocalInstanceInformationRepositoryRoom(
    private val database: MyRoomDatabase
) : LocalInstanceInformationRepository {

    /** Insert or update the [LocalInstanceInformation] */
    override fun set(item: LocalInstanceInformation) {
        // Deleting first keeps a single row. Otherwise get() could return a stale earlier row.
        database.localInstanceInformationDao().deleteAll() //  Clear stored information before inserting new one
        database.localInstanceInformationDao().insertOrUpdate(item)
    }

    /** Get the [LocalInstanceInformation] from database or default value if no stored item was found */
    override fun get(): LocalInstanceInformation {
        // An empty table yields a default object rather than null.
        return database.localInstanceInformationDao().findAll().firstOrNull()
            ?: LocalInstanceInformation()
    }

    /** Set the [InstanceInformation] to persist */
    override fun setInstanceInformation(instanceInformation: InstanceInformation) {
        // The read, the change and the write share one transaction, so other stored fields are
        // written back as read.
        database.runInTransaction {
            val information = get()
            information.latest = instanceInformation
            set(information)
        }
    }

}
