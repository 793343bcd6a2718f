/*
 * Stores and reads favorite documents in a Realm database, converting between Realm objects and
 * domain models with an injected mapper. Each one-shot method opens its own Realm from
 * realmConfig, does one query or write, and closes the Realm before returning. The flow method
 * instead keeps its Realm open until the collector stops.
 */
package one.space.spapp.core.data

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.kotlin.toFlow

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.FavoriteDocumentLocalView
import one.space.spapp.core.data.mapper.FavoriteDocumentMapper
import one.space.spapp.core.domain.DocumentRepository
import one.space.spapp.core.domain.model.FavoriteDocument

class DocumentRepositoryImpl(
    private val realmConfig: RealmConfiguration
) : DocumentRepository {

    /**
     * This is set by field injection in init; because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var favoriteDocumentMapper: FavoriteDocumentMapper

    init {
        SpApp.di.inject(this)
    }

    override suspend fun getFavoriteDocuments(): List<FavoriteDocument> {
        val realm = Realm.getInstance(realmConfig)
        // The results are mapped to domain objects before close, because Realm objects cannot be
        // read after their instance closes.
        val items = realm.where(FavoriteDocumentLocalView::class.java).findAll()?.map {
            favoriteDocumentMapper.mapLocalToDomain(it)
        } ?: emptyList()
        realm.close()
        return items
    }

    override suspend fun getFavoriteDocument(assetId: Long): FavoriteDocument? {
        val realm = Realm.getInstance(realmConfig)
        realm.beginTransaction()
        // findFirst gives null when no row has this assetId, so the method then returns null.
        val item = realm.where(FavoriteDocumentLocalView::class.java).equalTo("assetId", assetId).findFirst()?.let {
            favoriteDocumentMapper.mapLocalToDomain(it)
        }
        realm.commitTransaction()
        realm.close()
        return item
    }

    override suspend fun addFavoriteDocument(document: FavoriteDocument) {
        val realm = Realm.getInstance(realmConfig)
        realm.beginTransaction()
        val favoriteDocumentLocalView = favoriteDocumentMapper.mapDomainToLocal(document)
        // insertOrUpdate overwrites an object with the same primary key instead of adding a
        // duplicate.
        realm.insertOrUpdate(favoriteDocumentLocalView)
        realm.commitTransaction()
        realm.close()
    }

    override suspend fun deleteFavoriteDocument(assetId: Long) {
        val realm = Realm.getInstance(realmConfig)
        realm.beginTransaction()
        // This deletes every row with the assetId; if none match, the commit changes nothing.
        realm.where(FavoriteDocumentLocalView::class.java).equalTo("assetId", assetId).findAll().deleteAllFromRealm()
        realm.commitTransaction()
        realm.close()
    }

    override suspend fun getFavoriteDocumentsFlow(): Flow<List<FavoriteDocument>> {
        // The realm stays open for the lifetime of the flow and is closed when the flow is closed
        val realm = Realm.getInstance(realmConfig)
        return callbackFlow {
            val favoriteDocuments: RealmResults<FavoriteDocumentLocalView> = realm.where(FavoriteDocumentLocalView::class.java).findAll()
            launch {
                // Each change to the results emits a fresh set, which is mapped to a domain list.
                // trySend does not suspend, so a list is dropped if the channel buffer is full.
                favoriteDocuments.toFlow().map {  realmResults ->
                    realmResults.map {
                        favoriteDocumentMapper.mapLocalToDomain(it)
                    }
                }.collect {
                    trySend(it)
                }
            }
            // The producer stays suspended here until collection ends, then closes the Realm once.
            awaitClose { if (!realm.isClosed) realm.close() }
        }
    }
}
