/*
 * Keeps a local Realm copy of element structures for the app's spaces. loadAll fetches the
 * structure of each space flagged isSpAppSpace, parses it into local views, and replaces the
 * stored set only when the configured main space is among the results. findById,
 * findParentsOfChild and count then read that stored set. Each of them opens and closes its own
 * Realm instance, and the two find methods map results to domain Element objects before closing
 * it.
 */
package one.space.spapp.core.data

import android.net.Uri
import com.google.gson.JsonObject
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject
import one.space.networking.core.SpoClient
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.data.local.ElementLocalView
import one.space.spapp.core.data.mapper.ElementMapper
import one.space.spapp.core.domain.ElementRepository
import one.space.spapp.core.domain.SpaceRepository
import one.space.spapp.core.domain.TemplateRepository
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.service.ElementService

class ElementRepositoryImpl(private val realmConfig: RealmConfiguration, private val spoClient: SpoClient) :
    ElementRepository {

    init {
        // Fills the lateinit fields below; any method that runs before this injection would throw
        // on first access.
        SpApp.di.inject(this)
    }

    @Inject
    lateinit var elementService: ElementService

    @Inject
    lateinit var elementMapper: ElementMapper

    @Inject
    internal lateinit var spAppConfig: SpAppConfig

    @Inject
    internal lateinit var spaceRepository: SpaceRepository

    @Inject
    lateinit var templateRepository: TemplateRepository

    override suspend fun loadAll(): Boolean {
        val spaces = spaceRepository.getAll()
        // Only flagged spaces are requested: of three spaces with one flagged, one request is
        // made.
        val spAppSpaceScopeKeys = spaces.filter { it.isSpAppSpace }.map { it.scopeKey }
        val loadedSpaceData = mutableListOf<ElementLocalView>()

        // Requests run one after another, to baseUrl/api/scope/{scopeKey}/spApp/structure.
        spAppSpaceScopeKeys.forEach { scopeKey ->
            val gson = spoClient.custom().get<JsonObject>(
                Uri.parse(spoClient.currentSpoClientConfig.baseUrl)
                    .buildUpon()
                    .appendPath("api")
                    .appendPath("scope")
                    .appendPath(scopeKey)
                    .appendPath("spApp")
                    .appendPath("structure").build(), JsonObject::class.java
            ).content
            // A missing body or a null parse result is skipped, so the remaining spaces are still
            // added.
            gson?.let { elementService.parseJsonToLocalView(it) }?.let { loadedSpaceData.add(it) }
        }

        // Returning false here leaves the previously stored elements untouched.
        if (loadedSpaceData.isEmpty()) {
            return false
        } else {
            // check if we have the main spApp space loaded
            if (loadedSpaceData.any { it.meta?.spaceKey == spAppConfig.spaceConfig.mainSpace }) {
                // Every loaded space is stored, not just the main one. Without the main space, the
                // old data is kept.
                setLoadedData(loadedSpaceData)
            } else {
                return false
            }
        }
        return true
    }

    // Replaces all stored elements with the freshly loaded ones
    private suspend fun setLoadedData(items: List<ElementLocalView>) {
        val realm = Realm.getInstance(realmConfig)
        realm.beginTransaction()
        // The delete and the insert share one transaction, so they commit together.
        realm.where(ElementLocalView::class.java).findAll().deleteAllFromRealm()
        realm.insertOrUpdate(items)
        realm.commitTransaction()
        realm.close()
    }

    override suspend fun findById(id: Long): Element? {
        val realm = Realm.getInstance(realmConfig)
        // Mapping happens before close, since managed Realm objects can't be read once their
        // instance is closed.
        val res = realm.where(ElementLocalView::class.java).equalTo("id", id).findFirst()?.let(elementMapper.mapLocalToDomain)
        realm.close()
        return res
    }

    override suspend fun findParentsOfChild(childId: Long): List<Element> {
        val realm = Realm.getInstance(realmConfig)
        // The link query matches each element whose children include childId; null mappings are
        // dropped.
        val res = realm.where(ElementLocalView::class.java).equalTo("children.id", childId).findAll().mapNotNull(elementMapper.mapLocalToDomain)
        realm.close()
        return res
    }

    override suspend fun count(): Long {
        val realm = Realm.getInstance(realmConfig)
        val res = realm.where(ElementLocalView::class.java).count()
        realm.close()
        return res
    }
}
