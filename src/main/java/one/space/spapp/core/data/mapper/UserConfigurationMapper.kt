/*
 * Converts user configuration between the locally stored view and the domain model. Each direction
 * is a function value that is built lazily on first access, so callers can pass it around like a
 * method reference.
 */
package one.space.spapp.core.data.mapper

import io.realm.RealmList
import one.space.spapp.core.SpApp
import one.space.spapp.core.data.local.UserConfigurationLocalView
import one.space.spapp.core.domain.model.UserConfiguration

class UserConfigurationMapper {

    init {
        SpApp.di.inject(this)
    }

    val mapRemoteToLocal: (input: String) -> UserConfigurationLocalView by lazy {
        { input: String ->
            TODO("Not implemented yet")
        }
    }

    val mapLocalToRemote: (input: UserConfigurationLocalView) -> String by lazy {
        { input: UserConfigurationLocalView ->
            TODO("Not implemented yet")
        }
    }

    /**
     * Copies the pinned spaces into a new mutable list, so later edits to the domain object do not
     * change the local view's list.
     */
    val mapLocalToDomain: (input: UserConfigurationLocalView) -> UserConfiguration by lazy {
        { input: UserConfigurationLocalView ->
            UserConfiguration(input.pinnedSpaces.toMutableList())
        }
    }

    val mapDomainToLocal: (input: UserConfiguration) -> UserConfigurationLocalView by lazy {
        { input: UserConfiguration ->
            UserConfigurationLocalView().also{
                // Spreads the domain list into the RealmList varargs constructor, so an empty
                // pinned list gives an empty RealmList.
                it.pinnedSpaces = RealmList(*input.pinnedSpaces.toTypedArray())
            }
        }
    }
}
