/*
 * Exposes the repository's flow of favourite documents, where every emission is a whole list
 * rather than a single document.
 */
package one.space.spapp.core.domain.usecase

import kotlinx.coroutines.flow.Flow

import one.space.spapp.core.domain.DocumentRepository
import one.space.spapp.core.domain.model.FavoriteDocument

class DocumentGetAllFavoriteFlowUseCase(
    private val repository: DocumentRepository) {
    
    suspend operator fun invoke(): Flow<List<FavoriteDocument>> {
        return repository.getFavoriteDocumentsFlow()
    }
}
