/*
 * Toggles a document's favourite state by asset id and returns the state it ends up in.
 */
package one.space.spapp.core.domain.usecase

import one.space.spapp.core.domain.DocumentRepository
import one.space.spapp.core.domain.model.FavoriteDocument

class DocumentMarkAsFavoriteUseCase(
    private val repository: DocumentRepository) {

    /**
     * Example: an asset with no stored entry is added and true returned; calling again with the
     * same asset id deletes it and returns false.
     */
    suspend operator fun invoke(document: FavoriteDocument): Boolean {
        return if (repository.getFavoriteDocument(document.assetId) == null) {
            repository.addFavoriteDocument(document)
            true
        } else {
            repository.deleteFavoriteDocument(document.assetId)
            false
        }
    }

}
