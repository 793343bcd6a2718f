package one.space.networking.core.persistance.room

import one.space.networking.core.persistance.ConfigurationRepository
import one.space.networking.core.persistance.LocalAuthInformationRepository
import one.space.networking.core.persistance.LocalInstanceInformationRepository

/**
 * Implementation of [ConfigurationRepository] using the Room database.
 */
class ConfigurationRepositoryRoom(database: MyRoomDatabase) : ConfigurationRepository {

    // The repositories to implement the [ConfigurationRepository] methods

    private val localAuthInformationRepository =
        LocalAuthInformationRepositoryRoom(database)
    /**
     * Both repositories wrap the same database, so their tables share one store and one
     * transaction scope.
     */
    private val localInstanceInformationRepository =
        LocalInstanceInformationRepositoryRoom(database)

    // Override methods to get the implementations

    override fun localAuthInformation(): LocalAuthInformationRepository = localAuthInformationRepository

    /**
     * Each getter returns the instance created at construction, never a new one per call.
     */
    override fun localInstanceInformation(): LocalInstanceInformationRepository =
        localInstanceInformationRepository

}
