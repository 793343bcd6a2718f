/*
 * Fetches the main space's configuration once through a suspending call, passing on the
 * repository's result, which may be null.
 */
package one.space.spapp.core.domain.usecase

import one.space.spapp.core.domain.AppConfigurationRepository
import one.space.spapp.core.domain.model.AppConfiguration

class AppConfigurationForMainSpaceGetUseCase(
    private val repository: AppConfigurationRepository) {
    suspend operator fun invoke(): AppConfiguration? {
        return repository.getForMainSpace()
    }
}
