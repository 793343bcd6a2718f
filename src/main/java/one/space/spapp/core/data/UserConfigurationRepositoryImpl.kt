/*
 * Keeps one user configuration record in Realm and hands it to the domain layer. Each method opens
 * its own Realm instance from the given configuration, reads or writes the first
 * UserConfigurationLocalView, converts it through the mapper, and closes the instance. Reads fall
 * back to a default UserConfiguration when no record exists, while pin and unpin create the record
 * on first use.
 */
package one.space.spapp.core.data

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.toFlow

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

import one.space.networking.core.SpoClient
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.UserConfigurationLocalView
import one.space.spapp.core.data.mapper.UserConfigurationMapper
import one.space.spapp.core.domain.UserConfigurationRepository
import one.space.spapp.core.domain.model.UserConfiguration

class UserConfigurationRepositoryImpl(private val realmConfig: RealmConfiguration, private val spoClient: SpoClient) : UserConfigurationRepository {

    /**
     * Injection runs during construction, so the lateinit mapper is assigned before any repository
     * call reads it.
     */
    init {
        SpApp.di.inject(this)
    }

    @Inject
    internal lateinit var userConfigurationMapper: UserConfigurationMapper

    override suspend fun load(): Boolean {
        TODO("Not implemented yet")
    }

    /**
     * Writes the mapped record in a manual transaction and returns true once the commit and close
     * have run.
     */
    override suspend fun set(config: UserConfiguration): Boolean {
        val realm = Realm.getInstance(realmConfig);
        realm.beginTransaction()
        val local = userConfigurationMapper.mapDomainToLocal(config)
        realm.insertOrUpdate(local)
        realm.commitTransaction()
        realm.close()
        return true
    }

    /**
     * Only the first stored record counts; with none, a default-constructed UserConfiguration is
     * returned, so callers never receive null.
     */
    override suspend fun get(): UserConfiguration {
        val realm = Realm.getInstance(realmConfig);
        val config = realm.where(UserConfigurationLocalView::class.java)
                ?.findFirst()
                ?.let {
                    userConfigurationMapper.mapLocalToDomain(it)
                } ?: UserConfiguration()
        realm.close()

        return config
    }

    override suspend fun getFlow(): Flow<UserConfiguration> {
        // This instance stays open while the flow is collected and is closed in awaitClose when
        // collection ends.
        val realm = Realm.getInstance(realmConfig)
        return callbackFlow {
            launch {
                realm
                    .where(UserConfigurationLocalView::class.java)
                    .findAll().toFlow()
                    .map {
                        it.firstOrNull()?.let {
                            userConfigurationMapper.mapLocalToDomain(it)
                        } ?: UserConfiguration()
                    }
                    .collect {
                        // trySend does not suspend; if the channel buffer is full, that value is
                        // dropped.
                        trySend(it)
                    }
            }
            awaitClose {
                if (!realm.isClosed) {
                    realm.close()
                }
            }
        }
    }

    override suspend fun pinSpace(space: String) {
        return withContext(Dispatchers.IO) {
            val realm = Realm.getInstance(realmConfig)
            // The record is read inside the transaction, so the change applies to the stored
            // state; a missing record becomes a new one that insertOrUpdate saves.
            realm.executeTransaction { trans ->
                val current = realm.where(UserConfigurationLocalView::class.java)
                        ?.findFirst() ?: UserConfigurationLocalView()
                current.pinnedSpaces.add(space)
                realm.insertOrUpdate(current)
            }
            realm.close()
        }
    }

    override suspend fun unpinSpace(space: String) {
        return withContext(Dispatchers.IO) {
            val realm = Realm.getInstance(realmConfig)
            // Works like pinSpace; with no stored record, an empty one is saved after the removal.
            realm.executeTransaction { trans ->
                val current = realm.where(UserConfigurationLocalView::class.java)
                        ?.findFirst() ?: UserConfigurationLocalView()
                current.pinnedSpaces.remove(space)
                realm.insertOrUpdate(current)
            }
            realm.close()
        }
    }

}
