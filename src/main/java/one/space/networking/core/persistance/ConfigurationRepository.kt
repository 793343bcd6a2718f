package one.space.networking.core.persistance

/** Where a client keeps its auth and instance information. */
interface ConfigurationRepository {
    fun localAuthInformation(): LocalAuthInformationRepository
    fun localInstanceInformation(): LocalInstanceInformationRepository
}
