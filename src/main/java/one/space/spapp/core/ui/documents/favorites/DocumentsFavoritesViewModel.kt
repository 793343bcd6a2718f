/*
 * Turns the favorite-document flow from an injected use case into document list items. The use
 * case is injected in init, so it is available before any call to getFavoriteDocuments.
 */
package one.space.spapp.core.ui.documents.favorites

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.spapp.core.SpApp
import one.space.spapp.core.domain.usecase.DocumentGetAllFavoriteFlowUseCase
import one.space.spapp.core.ui.documents.list.DocumentsListItem
import one.space.spapp.core.util.toDateTimeString

class DocumentsFavoritesViewModel : ViewModel() {
    /**
     * Set by SpApp.di.inject in init; reading it before injection would throw.
     */
    @Inject internal lateinit var documentGetAllFavoriteFlowUseCase : DocumentGetAllFavoriteFlowUseCase

    init {
        SpApp.di.inject(this)
    }

    suspend fun getFavoriteDocuments(): Flow<List<DocumentsListItem>> {
        // Every list the use case emits becomes a new list of items in the same order.
        return documentGetAllFavoriteFlowUseCase().map {
            it.map { document ->
                val assetId = document.assetId
                val spaceKey = document.spaceKey
                // Every favorite gets this same format name.
                val formatName = "p2fdocument"

                DocumentsListItem(
                    document.title,
                    document.fileSize.toInt(),
                    document.createdDate.toDateTimeString(),
                    DocumentInformation(spaceKey, assetId, formatName)
                )
            }
        }
    }
}
