/*
 * Fetches templates for each space flagged isSpAppSpace from that space's
 * "api/scope/<scopeKey>/spApp/templates" endpoint, parses them into TemplateLocalView rows and
 * stores them in Realm as the new stored set. Lookups read those rows back and map them to domain
 * Templates. Each method opens and closes its own Realm instance, so no Realm state is shared
 * between calls.
 */
package one.space.spapp.core.data

import android.net.Uri

import com.google.gson.JsonArray

import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Inject

import one.space.networking.core.SpoClient
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.data.local.TemplateLocalView
import one.space.spapp.core.data.mapper.TemplateMapper
import one.space.spapp.core.domain.SpaceRepository
import one.space.spapp.core.domain.TemplateRepository
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.domain.service.TemplateService

class TemplateRepositoryImpl(
	private val realmConfig: RealmConfiguration,
	private val spoClient: SpoClient
) : TemplateRepository {

	/**
	 * Injection runs at construction, so the lateinit fields below are set before any method is
	 * called.
	 */
	init { SpApp.di.inject(this) }

	@Inject internal lateinit var spAppConfig: SpAppConfig
	@Inject internal lateinit var spaceRepository: SpaceRepository
	@Inject lateinit var templateService: TemplateService
	@Inject internal lateinit var templateMapper: TemplateMapper

	override suspend fun loadAll(): Boolean {
		val spaces = spaceRepository.getAll()
		val spAppSpaces = spaces.filter { it.isSpAppSpace }

		// Scopes whose response has null content are dropped by mapNotNull, and the templates from
		// all scopes are merged into one list.
		val data    = spAppSpaces
			.map { it.scopeKey }
			.mapNotNull { scopeKey ->
				spoClient
					.custom()
					.get<JsonArray>(
						Uri
							.parse(spoClient.config.baseUrl)
							.buildUpon()
							.appendPath("api")
							.appendPath("scope")
							.appendPath(scopeKey)
							.appendPath("spApp")
							.appendPath("templates")
							.build(),
						JsonArray::class.java
					)
					.content
					?.let { templateService.parseJsonToLocalView(it) }
			}
			.flatten()
		// The set counts as valid if at least one template belongs to the configured main space.
		val areValid = data
			.any { it.meta?.spaceKey == spAppConfig.spaceConfig.mainSpace }

		// Returning false here happens before any write, so the stored templates stay unchanged.
		if (data.isEmpty()) return false
		if (!areValid)      return false

		setLoadedData(data)

		return true
	}

	override suspend fun findAll(): List<Template> {
		val realm = Realm.getInstance(realmConfig)

		val query = realm.where(TemplateLocalView::class.java)
		// Rows are mapped before the close below, because Realm objects cannot be read after their
		// instance is closed.
		val result = query
			.findAll()
			?.map { templateMapper.mapLocalToDomain(it) }
			?: emptyList()

		realm.close()

		return result
	}

	private suspend fun setLoadedData(items: List<TemplateLocalView>) {
		val realm = Realm.getInstance(realmConfig)
		realm.beginTransaction()

		// Drop stored templates that are not part of the freshly loaded set
		val currentResults = realm
			.where(TemplateLocalView::class.java)
			.not()
			.`in`("id", items.map { it.id }.toTypedArray())
			.findAll()
		currentResults.deleteAllFromRealm()

		// Rows whose id is already stored are overwritten, so the stored set now matches the
		// loaded list.
		realm.insertOrUpdate(items)
		realm.commitTransaction()
		realm.close()
	}

	override suspend fun findById(id: Long): Template? {
		val data = findAll()
		// Returns null if no template has this id.
		return data.firstOrNull { it.id == id }
	}

	override suspend fun findByIds(ids: List<Long>): List<Template> {
		val data = findAll()
		// The result follows the order of ids and repeats duplicates, and first throws
		// NoSuchElementException if any id has no stored template.
		return ids.map { id -> data.first { it.id == id } }
	}
}
