/*
 * Delegates loading to the space repository and returns its Boolean result as is.
 */
package one.space.spapp.core.domain.usecase

import one.space.spapp.core.domain.SpaceRepository

class SpaceLoadUseCase(private val repository: SpaceRepository) {
    suspend operator fun invoke(): Boolean {
        return repository.load()
    }
}
