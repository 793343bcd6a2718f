package one.space.networking.core.model.configuration

class LocalAuthInformation {
    var authApp: SpoAuth? = null
    var authUser: SpoAuth? = null
    var id = -1L

    /**
     * authUser takes precedence over authApp; None only when both are null.
     */
    internal fun getCurrentAuthSource(): AuthSource {
        return if (authUser != null) {
            AuthSource.User
        } else if (authApp != null) {
            AuthSource.App
        } else {
            AuthSource.None
        }
    }

    /**
     * Uses the same precedence as getCurrentAuthSource, so both agree.
     */
    internal fun getCurrentAuth(): SpoAuth? {
        return authUser ?: authApp
    }
}
