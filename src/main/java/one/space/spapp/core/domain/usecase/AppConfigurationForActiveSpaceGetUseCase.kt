/*
 * Fetches the configuration once for the space that is active at call time, since activeSpace is
 * read anew on every invoke.
 */
package one.space.spapp.core.domain.usecase

import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.domain.AppConfigurationRepository
import one.space.spapp.core.domain.model.AppConfiguration

class AppConfigurationForActiveSpaceGetUseCase(
    private val spAppConfig: SpAppConfig,
    private val repository: AppConfigurationRepository) {

    suspend operator fun invoke(): AppConfiguration? {
        return repository.getForSpace(spAppConfig.spaceConfig.activeSpace)
    }
}
