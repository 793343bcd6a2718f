package one.space.networking.core.model.configuration.auth

data class SpoAuthCustomHeader(
    var headers: Map<String, String> = emptyMap()
) : AbstractSpoAuth() {
    override var authType: AuthType = AuthType.CustomHeader
    override fun getAuthHeader(): Map<String, String> {
        // Headers are returned as given; the default empty map yields no headers.
        return headers
    }
}
