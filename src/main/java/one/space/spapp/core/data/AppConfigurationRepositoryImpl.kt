/*
 * Fetches one app configuration per synchronised SpApp space from the remote API, replaces the
 * stored Realm copy with them, and returns them as domain models by space key, either once or as a
 * flow. The read methods only query Realm, so they find nothing until load has stored data through
 * setLoadedData. Each method opens its own Realm instance from the shared configuration and closes
 * it when done, except the flow, which keeps its instance until the collector stops. The mapper,
 * space repository and config come from field injection in init.
 */
package one.space.spapp.core.data

import android.net.Uri
import android.util.Log
import com.google.gson.reflect.TypeToken
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.toFlow
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import one.space.networking.core.SpoClient
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.data.local.AppConfigurationLocalView
import one.space.spapp.core.data.mapper.AppConfigurationMapper
import one.space.spapp.core.data.remote.AppConfigurationRemoteView
import one.space.spapp.core.domain.AppConfigurationRepository
import one.space.spapp.core.domain.SpaceRepository
import one.space.spapp.core.domain.model.AppConfiguration

class AppConfigurationRepositoryImpl(private val realmConfig: RealmConfiguration, private val spoClient: SpoClient) :
    AppConfigurationRepository {

    private val TAG = AppConfigurationRepositoryImpl::class.java.simpleName

    @Inject
    internal lateinit var appConfigurationMapper: AppConfigurationMapper

    @Inject
    internal lateinit var spaceRepository: SpaceRepository

    @Inject
    internal lateinit var spAppConfig: SpAppConfig

    init {
        // Injection runs during construction, so the lateinit fields are set before any method can
        // touch them.
        SpApp.di.inject(this)
    }

    override suspend fun load(): Boolean {

        // Get all spAppSpaces
        val spAppSpaces = spaceRepository.getAll().filter { it.isSpAppSpace }.map { it.scopeKey }

        // Check if the main space is among them
        if (!spAppSpaces.contains(spAppConfig.spaceConfig.mainSpace)) {
            Log.e(
                TAG,
                "The main space '${spAppConfig.spaceConfig.mainSpace}' is missing in the synchronised space list."
            )
            // Returning false here leaves any previously stored configurations in place.
            return false
        }

        // Load appconfigurations from the remote system
        val allAppConfigurationRemoteData = spAppSpaces.mapNotNull {
            // The base URL gains the path segments api, scope, the space key, items and
            // appConfiguration.
            val uri = Uri.parse(spoClient.currentSpoClientConfig.baseUrl).buildUpon()
                .appendPath("api").appendPath("scope").appendPath(it).appendPath("items")
                .appendPath("appConfiguration").build()
            val type =
                TypeToken.getParameterized(List::class.java, AppConfigurationRemoteView::class.java).type
            // Only the first item of each scope's list is kept; a null or empty content drops that
            // space through mapNotNull, so load can still succeed with some spaces missing.
            spoClient.custom().get<List<AppConfigurationRemoteView>>(uri, type).content?.firstOrNull()
        }

        // Even with some configurations loaded, nothing is stored unless one has meta.spaceKey
        // equal to the main space.
        val allAppConfigurations =
            allAppConfigurationRemoteData.map { appConfigurationMapper.mapRemoteToLocal(it) }

        // Make sure at least one app config was loaded succesfully
        if (allAppConfigurations.isEmpty()) return false

        // Verify the main space is among them
        if (!allAppConfigurations.any { it.meta?.spaceKey == spAppConfig.spaceConfig.mainSpace }) return false

        // Store the data
        setLoadedData(allAppConfigurations)
        return true
    }

    private suspend fun setLoadedData(allAppConfigurations: List<AppConfigurationLocalView>) {
        Realm.getInstance(realmConfig).apply {
            // Delete and insert share one transaction, so the table is fully replaced in a single
            // commit.
            beginTransaction()
            where(AppConfigurationLocalView::class.java).findAll().deleteAllFromRealm()
            insertOrUpdate(allAppConfigurations)
            commitTransaction()
            close()
        }
    }

    override suspend fun getForMainSpace() = getForSpace(spAppConfig.spaceConfig.mainSpace)

    override suspend fun getForMainSpaceFlow() = getForSpaceFlow(spAppConfig.spaceConfig.mainSpace)

    override suspend fun getForSpace(space: String): AppConfiguration? {
        return Realm.getInstance(realmConfig).run {
            // Mapping happens before close because managed Realm objects cannot be read once their
            // Realm is closed.
            val mainSpaceAppConfig = where(AppConfigurationLocalView::class.java)
                .equalTo("meta.spaceKey", space).findFirst()?.let {
                    appConfigurationMapper.mapLocalToDomain(it)
                }
            close()
            return@run mainSpaceAppConfig
        }
    }

    @ExperimentalCoroutinesApi
    override suspend fun getForSpaceFlow(space: String) = Realm.getInstance(realmConfig).run {
        callbackFlow {
            val flow = where(AppConfigurationLocalView::class.java)
                .equalTo("meta.spaceKey", space)
                .findAll().toFlow()
            launch {
                flow.map {
                    // Each query change maps the first matching row, or yields null when no row
                    // matches, so collectors see null after the data is deleted.
                    it.firstOrNull()?.run { appConfigurationMapper.mapLocalToDomain(this) }
                }.collect {
                    // trySend does not suspend; a value the channel cannot take is dropped.
                    trySend(it)
                }
            }
            // Close the realm, not the channel
            awaitClose { if (!isClosed) this@run.close() }
        }
    }

    override suspend fun isAvailableForMainSpace() = isAvailableForSpace(spAppConfig.spaceConfig.mainSpace)

    override suspend fun isAvailableForSpace(space: String): Boolean {
        return Realm.getInstance(realmConfig).run {
            val configurationForSpaceCount = where(AppConfigurationLocalView::class.java)
                .equalTo("meta.spaceKey", space).count()
            close()
            // The count is read before close; any stored row for the space makes this true.
            return@run configurationForSpaceCount > 0
        }
    }
}
