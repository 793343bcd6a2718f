/*
 * Hands back the repository's Flow of user configurations; callers collect it to get values, and
 * invoke is suspend, so it needs a coroutine.
 */
package one.space.spapp.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import one.space.spapp.core.domain.UserConfigurationRepository
import one.space.spapp.core.domain.model.UserConfiguration

class UserConfigurationGetUseCase(private val repository: UserConfigurationRepository) {
    suspend operator fun invoke(): Flow<UserConfiguration> = repository.getFlow()
}
