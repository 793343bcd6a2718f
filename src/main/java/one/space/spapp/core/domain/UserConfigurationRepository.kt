/*
 * Declares suspending access to the user configuration as a value or flow, with loading, saving,
 * and pinning or unpinning spaces by name.
 */
package one.space.spapp.core.domain

import kotlinx.coroutines.flow.Flow
import one.space.spapp.core.domain.model.UserConfiguration

interface UserConfigurationRepository {
    /**
     * Non-null, unlike the app configuration lookups.
     */
    suspend fun get(): UserConfiguration

    suspend fun getFlow(): Flow<UserConfiguration>

    suspend fun load(): Boolean

    suspend fun pinSpace(space: String)

    suspend fun set(config: UserConfiguration): Boolean

    suspend fun unpinSpace(space: String)

}
