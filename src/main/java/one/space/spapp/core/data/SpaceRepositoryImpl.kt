/*
 * Keeps a local Realm copy of remotely fetched spaces and serves it in domain form. load fetches
 * scopes, maps them to local rows and swaps them into Realm, while getAll and getAllFlow read
 * those rows back through the injected mapper as a snapshot or a live stream. Creating a space
 * only calls a remote workflow.
 */
package one.space.spapp.core.data

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.toFlow
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import one.space.networking.core.SpoClient
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.SpaceLocalView
import one.space.spapp.core.data.mapper.SpaceMapper
import one.space.spapp.core.domain.SpaceRepository
import one.space.spapp.core.domain.model.Space

class SpaceRepositoryImpl (private val realmConfig: RealmConfiguration, private val spoClient: SpoClient) :
    SpaceRepository {
    init {
        // Fills spaceMapper, which load, getAll and getAllFlow all use; without it the lateinit
        // read throws.
        SpApp.di.inject(this)
    }

    @Inject
    internal lateinit var spaceMapper: SpaceMapper

    override suspend fun load(): Boolean {
        val response = spoClient.space().getScopes()
        val scopes = response.scopes

        // A failed call or a null or empty scope list returns false and leaves the stored spaces
        // as they were.
        if (response.isSuccessful && !scopes.isNullOrEmpty()) {
            val dataToInsert: List<SpaceLocalView> = scopes.map(spaceMapper.mapRemoteToLocal)
            setLoadedData(dataToInsert)
            return true
        }
        return false;
    }

    // Replaces all stored spaces with the given items.
    private suspend fun setLoadedData(items: List<SpaceLocalView>) {
        val realm = Realm.getInstance(realmConfig)
        realm.beginTransaction()
        // Deleting and inserting inside one transaction lets readers see either the old set or the
        // new one, never an empty gap.
        realm.where(SpaceLocalView::class.java).findAll().deleteAllFromRealm()
        realm.insertOrUpdate(items)
        realm.commitTransaction()
        realm.close()
    }

    override suspend fun getAll(): List<Space> {
        val realm = Realm.getInstance(realmConfig)

        val result = realm.where(SpaceLocalView::class.java)
            .findAll()

        val data = result?.map(spaceMapper.mapLocalToDomain)
        realm.close()

        return data ?: emptyList()
    }

    override suspend fun getAllFlow(): Flow<List<Space>> {
        val realm = Realm.getInstance(realmConfig)
        return callbackFlow {
            val list = realm.where(SpaceLocalView::class.java)
                .findAll()
                .toFlow()

            launch {
                list.map { it.map(spaceMapper.mapLocalToDomain) }.collect {
                    trySend(it)
                }
            }

            // The Realm opened above stays open while the flow is collected and is closed only
            // when collection stops.
            awaitClose { if (!realm.isClosed) realm.close() }

        }
    }

    override suspend fun createNewSpaceWorkflow(workflowName: String, newSpaceName: String): Boolean {
        val response = spoClient.workflow(workflowName)
            .execute<Unit>(content = NewSpace(newSpaceName))

        // Only the success flag is returned, and nothing is written to Realm here.
        return response.isSuccessful
    }

    data class NewSpace(val name: String)
}
