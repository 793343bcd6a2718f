/*
 * Hands out the repository's configuration flow for the main space; its values may be null, so
 * collectors must handle a missing configuration.
 */
package one.space.spapp.core.domain.usecase

import kotlinx.coroutines.flow.Flow

import one.space.spapp.core.domain.AppConfigurationRepository
import one.space.spapp.core.domain.model.AppConfiguration

class AppConfigurationForMainSpaceGetFlowUseCase(
    private val repository: AppConfigurationRepository) {
    suspend operator fun invoke(): Flow<AppConfiguration?> {
        return repository.getForMainSpaceFlow()
    }
}
