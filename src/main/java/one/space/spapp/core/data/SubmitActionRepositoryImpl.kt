/*
 * Keeps a local Realm copy of submit actions in sync with the server and runs a chosen submit
 * action for a form element. loadAll fetches actions from each app space, maps them to local views
 * and replaces the stored set in one transaction. findAll and findById read from that local store.
 * executeAction first uploads any NewAsset values, swapping them for asset ids, then sends the
 * values as JSON to an item endpoint or a named workflow.
 */
package one.space.spapp.core.data

import android.net.Uri
import com.google.gson.Gson
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import one.space.networking.core.SpoClient
import one.space.networking.core.model.api.asset.NewAsset
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.data.local.SubmitActionLocalView
import one.space.spapp.core.data.mapper.SubmitActionMapper
import one.space.spapp.core.data.remote.SubmitActionRemoteView
import one.space.spapp.core.domain.SpaceRepository
import one.space.spapp.core.domain.SubmitActionRepository
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.SubmitAction

class SubmitActionRepositoryImpl(
    private val realmConfig: RealmConfiguration,
    private val spoClient: SpoClient
) : SubmitActionRepository {

    init {
        // Fills the lateinit fields below, so they must not be read before construction finishes.
        SpApp.di.inject(this)
    }

    @Inject
    internal lateinit var spAppConfig: SpAppConfig
    @Inject
    internal lateinit var spaceRepository: SpaceRepository

    @Inject
    internal lateinit var submitActionMapper: SubmitActionMapper

    private fun setLoadedData(items: List<SubmitActionLocalView>) {
        val realm = Realm.getInstance(realmConfig)
        // Deleting stale rows and upserting the new ones in one transaction means readers never
        // see a half-replaced set. An empty list would delete every row; loadAll never passes one.
        realm.beginTransaction()
        // delete all items which are not on server
        realm.where(SubmitActionLocalView::class.java).not()
            .`in`("id", items.map { it.id }.toTypedArray()).findAll().deleteAllFromRealm()
        // update existing views and insert new view items
        realm.insertOrUpdate(items)
        realm.commitTransaction()
        realm.close()
    }

    private suspend fun uploadAsset(space: String? = null, newAsset: NewAsset): Long {
        val response = spoClient.asset(space).createAsset(newAsset)
        return if (response.isSuccessful) {
            // A failed request and a missing id both yield 0, so callers cannot tell them apart
            // from the returned value.
            response.id ?: 0L
        } else 0L
    }

    // Uploads the assets found in the values and replaces them with the ids of the created assets
    private suspend fun uploadAssets(
        space: String? = null,
        values: HashMap<String, Any?>
    ): HashMap<String, Any?> {
        // The map is changed in place, and the same map is returned.
        values.forEach { (key, value) ->
            if (value is NewAsset) {
                values[key] = uploadAsset(space = space, newAsset = value).toString()
            } else if (value is List<*>) {
                // Only NewAsset elements are kept. For example, [assetA, "x", assetB] becomes
                // ["12", "13"], and "x" is dropped.
                val mappedValues = value.filterIsInstance<NewAsset>().map {
                    uploadAsset(space = space, newAsset = it).toString()
                }
                // Lists with no assets stay unchanged.
                if (mappedValues.isNotEmpty()) {
                    values[key] = mappedValues
                }
            }
        }
        return values
    }

    override suspend fun loadAll(): Boolean {
        val spaces = spaceRepository.getAll()
        // Only spaces flagged as app spaces are queried, one request per space.
        val spaceKeys = spaces.filter { it.isSpAppSpace }.map { it.scopeKey }
        val submitActions = spaceKeys.map {
            val response =
                spoClient.item(it).getItemList(SubmitActionRemoteView::class.java)
            return@map response.items?.map {
                submitActionMapper.mapRemoteToLocal(it)
            } ?: emptyList()
        }.flatten()

        // When nothing was fetched, the stored data is left untouched and false is returned.
        return if (submitActions.isNotEmpty()) {
            setLoadedData(submitActions)
            true
        } else {
            false
        }
    }

    override suspend fun findAll(): List<SubmitAction> {
        val realm = Realm.getInstance(realmConfig)
        // Mapping to domain objects happens before close, because Realm objects cannot be read
        // after their instance is closed.
        val submitActions = realm
            .where(SubmitActionLocalView::class.java)
            .findAll()
            ?.map { submitActionMapper.mapLocalToDomain(it) } ?: emptyList()
        realm.close()
        return submitActions
    }

    override suspend fun findById(id: Long): SubmitAction? {
        val realm = Realm.getInstance(realmConfig)
        val submitAction = realm
            .where(SubmitActionLocalView::class.java)
            .equalTo("id", id).findFirst()
            ?.let { submitActionMapper.mapLocalToDomain(it) }
        realm.close()
        return submitAction
    }

    override suspend fun executeAction(element: Element): Boolean {

        val submitAction = element.template.submitAction ?: return false
        val values = element.submitValues ?: return false
        val spaceKey = submitAction.meta.spaceKey

        // The result is ignored because uploadAssets rewrites values itself.
        uploadAssets(spaceKey, values)

        val response = when (submitAction.submitType) {
            SubmitAction.SubmitType.ITEM -> {
                val itemTypeKey = submitAction.itemTypeKey ?: return false
                val url =
                    Uri.parse(spoClient.config.baseUrl).buildUpon().appendPath("api")
                        .appendPath("scope").appendPath(spaceKey)
                        .appendPath("items").appendPath(itemTypeKey).build()
                spoClient.custom().post<Unit>(
                    url,
                    Gson().toJson(values)
                        .toRequestBody("application/json".toMediaTypeOrNull())
                )
            }
            else -> {
                // Any type other than ITEM is treated as a workflow and needs a workflow name;
                // without one, false is returned.
                val workflowName = submitAction.workflowName ?: return false
                spoClient.workflow(workflowName)
                    .execute<Unit>(spaceKey, Gson().toJson(values))
            }
        }

        // Only the HTTP status decides the result; the response body is typed as Unit and never
        // read.
        return response.isSuccessful
    }
}
