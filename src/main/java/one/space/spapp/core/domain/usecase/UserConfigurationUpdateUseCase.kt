/*
 * Pins or unpins a space in the user configuration; both methods pass only the space's scopeKey to
 * the repository, so other Space fields play no part.
 */
package one.space.spapp.core.domain.usecase

import one.space.spapp.core.domain.UserConfigurationRepository
import one.space.spapp.core.domain.model.Space

class UserConfigurationUpdateUseCase(private val repository: UserConfigurationRepository) {
    suspend fun pinSpace(space: Space) {
        repository.pinSpace(space.scopeKey)
    }

    suspend fun unpinSpace(space: Space) {
        repository.unpinSpace(space.scopeKey)
    }
}
