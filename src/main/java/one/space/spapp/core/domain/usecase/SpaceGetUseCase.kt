/*
 * Returns the repository's flow of spaces, where every emission is a whole list of spaces.
 */
package one.space.spapp.core.domain.usecase

import kotlinx.coroutines.flow.Flow

import one.space.spapp.core.domain.SpaceRepository
import one.space.spapp.core.domain.model.Space

class SpaceGetUseCase(
    private val repository: SpaceRepository) {
    
    suspend operator fun invoke(): Flow<List<Space>> {
        return repository.getAllFlow()
    }
}
