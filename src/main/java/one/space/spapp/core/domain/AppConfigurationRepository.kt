/*
 * Declares suspending access to app configurations for the main space or a named space, as
 * nullable one-shot results or flows, with availability checks and a load step.
 */
package one.space.spapp.core.domain

import kotlinx.coroutines.flow.Flow
import one.space.spapp.core.domain.model.AppConfiguration

interface AppConfigurationRepository {

    /**
     * The result is nullable, so callers must handle a missing configuration.
     */
    suspend fun getForMainSpace(): AppConfiguration?

    suspend fun getForMainSpaceFlow(): Flow<AppConfiguration?>

    suspend fun getForSpace(space: String): AppConfiguration?

    suspend fun getForSpaceFlow(space: String): Flow<AppConfiguration?>

    suspend fun isAvailableForMainSpace(): Boolean

    suspend fun isAvailableForSpace(space: String): Boolean

    suspend fun load(): Boolean
}
