/*
 * Converts the app configuration between its remote, local and domain forms, handing the theme and
 * meta parts to the injected AppThemeMapper and MetaMapper. The dependencies are filled in by
 * SpApp.di during construction, and the mapping lambdas are built lazily on first access and use
 * them. Turning a local view into a domain object also resolves the root structure id through a
 * blocking ElementRepository lookup.
 */
package one.space.spapp.core.data.mapper

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import one.space.networking.core.model.api.entity.EntityMeta
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.AppConfigurationLocalView
import one.space.spapp.core.data.remote.AppConfigurationRemoteView
import one.space.spapp.core.domain.ElementRepository
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.model.StructureElement

class AppConfigurationMapper {

    /**
     *
     * Inject dependencies
     */
    @Inject
    internal lateinit var appThemeMapper: AppThemeMapper

    @Inject
    internal lateinit var elementRepository: ElementRepository

    @Inject
    internal lateinit var metaMapper: MetaMapper

    /**
     * Constructor for init the Dependency Injection
     */
    init {
        // Every mapping lambda reads these lateinit fields, so an instance whose injection did not
        // run fails with an uninitialised property error.
        SpApp.di.inject(this)
    }



    val mapRemoteToLocal: (input: AppConfigurationRemoteView) -> AppConfigurationLocalView by lazy {
        { it: AppConfigurationRemoteView ->
            val output = AppConfigurationLocalView().apply {
                this.id = it.id
                this.meta = metaMapper.mapRemoteToLocal(it.meta)
                // Missing imprint and privacy policy are stored as empty text on this path rather
                // than null.
                this.imprint = it.imprint ?: ""
                this.privacyPolicy = it.privacyPolicy ?: ""
                this.rootStructureId = it.rootStructureId
                this.theme = it.theme?.let { theme ->
                    appThemeMapper.mapRemoteToLocal(theme)
                }
                this.name = it.name
                // The enable flags are copied as they are, null included; mapLocalToDomain turns
                // null into false.
                this.enableDownloadOverview = it.enableDownloadOverview
                this.enableFavoritesOverview = it.enableFavoritesOverview
                this.enableContentSharing = it.enableContentSharing
                this.enableSpaceCreation = it.enableSpaceCreation
                this.enableSpaceUserManagement = it.enableSpaceUserManagement
            }
            output
        }
    }


    /**
     * Missing meta falls back to a new EntityMeta and each null enable flag to false; a missing or
     * unresolved root structure id gives a null rootElement.
     */
    val mapLocalToDomain: (input: AppConfigurationLocalView) -> AppConfiguration by lazy {
        { it: AppConfigurationLocalView ->

            val output = AppConfiguration(
                id = it.id,
                meta = it.meta?.let { meta -> metaMapper.mapLocalToDomain(meta) } ?: EntityMeta(),
                imprint = it.imprint,
                privacyPolicy = it.privacyPolicy,
                rootElement = it.rootStructureId?.let { elementId ->
                    runBlocking {
                        // Blocks the calling thread until the lookup returns; an element that is
                        // not a StructureElement becomes null through the safe cast.
                        elementRepository.findById(elementId) as? StructureElement
                    }
                }?.let { structureElement ->
                    // Only keep the element if it really is the configured root structure
                    if (structureElement.id == it.rootStructureId) {
                        structureElement
                    } else {
                        null
                    }
                },
                theme = it.theme?.let {
                    // Here it is the theme, shadowing the outer local view.
                    appThemeMapper.mapLocalToDomain(it)
                },
                name = it.name,
                enableDownloadOverview = it.enableDownloadOverview ?: false,
                enableFavoritesOverview = it.enableFavoritesOverview ?: false,
                enableContentSharing = it.enableContentSharing ?: false,
                enableSpaceCreation = it.enableSpaceCreation ?: false,
                enableSpaceUserManagement = it.enableSpaceUserManagement ?: false
            )

            output
        }
    }


    val mapLocalToRemote: (input: AppConfigurationLocalView) -> AppConfigurationRemoteView by lazy {
        { _: AppConfigurationLocalView ->
            TODO("Not yet implemented")
        }
    }

}
