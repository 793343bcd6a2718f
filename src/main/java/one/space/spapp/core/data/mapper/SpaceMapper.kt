/*
 * Maps a network Scope into a SpaceLocalView for storage, and maps a stored view into the domain
 * Space, adding whether the space is pinned. The pinned state comes from the user configuration.
 * Injection in the init block fills userConfigurationRepository, and only the local-to-domain path
 * uses it.
 */
package one.space.spapp.core.data.mapper

import io.realm.RealmList

import kotlinx.coroutines.runBlocking

import javax.inject.Inject

import one.space.networking.core.model.api.scope.Scope
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.SpaceLocalView
import one.space.spapp.core.domain.UserConfigurationRepository
import one.space.spapp.core.domain.model.Space

class SpaceMapper {

    init {
        SpApp.di.inject(this)
    }

    @Inject
    internal lateinit var userConfigurationRepository: UserConfigurationRepository

    val mapRemoteToLocal: (Scope) -> SpaceLocalView by lazy {
        { input: Scope ->
            SpaceLocalView().apply {
                this.scopeKey = input.scopeKey
                this.features = RealmList(*input.features.toTypedArray())
                // A missing name or description is stored as an empty string instead of null.
                this.name = input.name ?: ""
                this.description = input.description ?: ""
            }
        }
    }

    val mapLocalToDomain: (SpaceLocalView) -> Space by lazy {
        { input: SpaceLocalView ->
            mapLocalToRemote(input)
        }
    }

    val mapLocalToRemote: (SpaceLocalView) -> Space by lazy {
        { input: SpaceLocalView ->
            Space(
                input.scopeKey,
                ArrayList(input.features),
                input.name,
                input.description,
                // Pinned state is read synchronously from the user configuration
                runBlocking {
                    // runBlocking holds the calling thread until the configuration is loaded. The
                    // space counts as pinned only when its scopeKey is in pinnedSpaces.
                    userConfigurationRepository.get().pinnedSpaces.contains(input.scopeKey)
                }
            )
        }
    }
}
