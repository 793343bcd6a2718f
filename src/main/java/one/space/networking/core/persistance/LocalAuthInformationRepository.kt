/*
 * Keeps one LocalAuthInformation, with separate set and clear calls for its user auth and its app
 * auth.
 */
package one.space.networking.core.persistance

import one.space.networking.core.model.configuration.LocalAuthInformation
import one.space.networking.core.model.configuration.SpoAuth

interface LocalAuthInformationRepository {
    fun set(item: LocalAuthInformation)
    fun get(): LocalAuthInformation
    fun clearUserAuth()
    fun setUserAuth(authToken: SpoAuth)
    fun clearAppAuth()
    fun setAppAuth(applicationAuthToken: SpoAuth)
}
