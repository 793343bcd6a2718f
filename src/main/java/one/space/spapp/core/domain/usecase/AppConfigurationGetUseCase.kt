/*
 * Returns the repository's configuration flow for a space name chosen by the caller, rather than
 * one read from the app config.
 */
package one.space.spapp.core.domain.usecase

import kotlinx.coroutines.flow.Flow

import one.space.spapp.core.domain.AppConfigurationRepository
import one.space.spapp.core.domain.model.AppConfiguration

class AppConfigurationGetUseCase(
    private val repository: AppConfigurationRepository) {
    suspend operator fun invoke(space: String): Flow<AppConfiguration?> {
        return repository.getForSpaceFlow(space)
    }
}
