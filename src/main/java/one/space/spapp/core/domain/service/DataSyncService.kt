package one.space.spapp.core.domain.service

import javax.inject.Inject

import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.domain.AppConfigurationRepository
import one.space.spapp.core.domain.ElementRepository
import one.space.spapp.core.domain.SpaceRepository
import one.space.spapp.core.domain.SubmitActionRepository
import one.space.spapp.core.domain.TemplateRepository

/**
 * DataSyncService
 * Coordinates data synchronization across multiple repositories
 */
class DataSyncService {

    @Inject
    lateinit var config: SpAppConfig

    @Inject
    lateinit var spaceRepository: SpaceRepository

    @Inject
    lateinit var submitActionRepository: SubmitActionRepository

    @Inject
    lateinit var templateRepository: TemplateRepository

    @Inject
    lateinit var elementRepository: ElementRepository

    @Inject
    lateinit var appConfigurationRepository: AppConfigurationRepository

    init {
        // Injection runs at construction, so every lateinit repository is set before sync can read
        // it.
        SpApp.di.inject(this)
    }

    /**
     * Loads the data of all repositories in turn
     * @return true if the space, templates, elements and app configuration all loaded, false otherwise
     */
    suspend fun sync(): Boolean {
        var spaceLoaded = spaceRepository.load()
        // The result is not kept, so a failed submit action load never makes sync return false.
        submitActionRepository.loadAll()
        
        // Continue with other data sync
        var templatesLoaded = templateRepository.loadAll()
        var elementsLoaded = elementRepository.loadAll()
        val appConfigurationLoaded = appConfigurationRepository.load()
        
        // Every load has already run here, so one failure does not skip the others; && only
        // combines the results.
        return appConfigurationLoaded && spaceLoaded && templatesLoaded && elementsLoaded
    }
}
