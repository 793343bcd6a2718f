package one.space.networking.core.model.configuration.auth

abstract class AbstractSpoAuth {
    enum class AuthType {
        Basic, OAuth2, CustomHeader;

        companion object {
            // Case-insensitive lookup by name; null when no type matches
            fun getForKey(key: String): AuthType? {
                return values().firstOrNull { it.name.toLowerCase() == key.toLowerCase() }
            }
        }

        /**
         * Maps to and from the stored name. Lookup ignores case, so "oauth2" yields OAuth2.
         */
        class Converter {
            fun toAuthType(value: String): AuthType? {
                return getForKey(value)
            }

            fun fromAuthType(authType: AuthType) = authType.name
        }
    }

    abstract var authType: AuthType

    abstract fun getAuthHeader(): Map<String, String>
}
