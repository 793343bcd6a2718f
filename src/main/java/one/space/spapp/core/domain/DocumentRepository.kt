/*
 * Declares suspending operations on favorite documents: add one, delete or fetch one by asset id,
 * and read all of them as a list or as a flow.
 */
package one.space.spapp.core.domain

import kotlinx.coroutines.flow.Flow
import one.space.spapp.core.domain.model.FavoriteDocument

interface DocumentRepository {

    suspend fun addFavoriteDocument(document: FavoriteDocument)

    suspend fun deleteFavoriteDocument(assetId: Long)

    /**
     * Nullable, so a lookup may yield no favorite for the id.
     */
    suspend fun getFavoriteDocument(assetId: Long): FavoriteDocument?

    suspend fun getFavoriteDocuments(): List<FavoriteDocument>

    suspend fun getFavoriteDocumentsFlow(): Flow<List<FavoriteDocument>>

}
