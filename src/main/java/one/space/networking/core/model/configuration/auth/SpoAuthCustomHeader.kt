/*
 * Credential that sends the supplied headers unchanged; the empty default adds no headers.
 */
package one.space.networking.core.model.configuration.auth

data class SpoAuthCustomHeader(
    var headers: Map<String, String> = emptyMap()
) : AbstractSpoAuth() {
    override var authType: AuthType = AuthType.CustomHeader
    override val authHeader: Map<String, String> get() {
        return headers
    }
}
