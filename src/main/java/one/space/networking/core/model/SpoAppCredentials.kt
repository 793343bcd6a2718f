package one.space.networking.core.model

/**
 *  Class to contain a client id and a client secret to authenticate the default user agent for the registered client at the Space One.
 */
class SpoAppCredentials private constructor(
    /**
     * The clientId from Space One.
     */
    val clientId: String,
    /**
     * The clientSecret from Space One.
     */
    val clientSecret: String
) {

    /**
     * The constructor is private, so instances can only be created through this factory.
     */
    companion object {
        /**
         * Builds a new SpoAppCredentials object.
         * @param clientId the client id from the registered client at the Space One.
         * @param clientSecret the client secret from the registered client at Space One.
         * @return returns a new SpoAppCredentials instance
         */
        fun fromOAuthClientSecret(clientId: String, clientSecret: String): SpoAppCredentials {
            // Both strings are stored exactly as given, with no validation.
            return SpoAppCredentials(clientId, clientSecret)
        }
    }

}
