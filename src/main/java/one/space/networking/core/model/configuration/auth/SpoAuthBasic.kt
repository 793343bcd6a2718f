/*
 * Basic credentials that become a single Authorization header.
 */
package one.space.networking.core.model.configuration.auth

import okhttp3.Credentials

data class SpoAuthBasic(var username: String, var password: String) : AbstractSpoAuth() {
    override var authType = AuthType.Basic

    override val authHeader: Map<String, String> get() {
        // Built again on each read, so changes to username or password take effect at once.
        val authHeader = Credentials.basic(username, password)
        return mapOf("Authorization" to authHeader)
    }
}
