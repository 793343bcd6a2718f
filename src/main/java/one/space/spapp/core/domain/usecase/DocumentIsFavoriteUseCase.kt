/*
 * Reports whether a document is a favourite by looking up its asset id; any non-null stored entry
 * counts as favourite.
 */
package one.space.spapp.core.domain.usecase

import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.spapp.core.domain.DocumentRepository

class DocumentIsFavoriteUseCase(
    private val repository: DocumentRepository) {
    
    suspend operator fun invoke(documentInformation: DocumentInformation): Boolean {
        return repository.getFavoriteDocument(documentInformation.assetId) != null
    }
}
