/*
 * Loads one element by its numeric id, passing on the repository's result, which is null when
 * nothing matches.
 */
package one.space.spapp.core.domain.usecase

import one.space.spapp.core.domain.ElementRepository
import one.space.spapp.core.domain.model.Element

class ElementGetUseCase(
    private val repository: ElementRepository) {
    
    suspend operator fun invoke(id: Long): Element? {
        return repository.findById(id)
    }
}
