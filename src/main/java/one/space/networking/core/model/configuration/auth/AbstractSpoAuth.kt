/*
 * Base for credential kinds: each one declares its type and the HTTP headers to send, and the
 * nested converter lets Room store the type by name.
 */
package one.space.networking.core.model.configuration.auth

import androidx.room.TypeConverter
import java.util.Locale

abstract class AbstractSpoAuth {
    enum class AuthType {
        Basic, OAuth2, CustomHeader;

        companion object {
            // Case-insensitive lookup by name; null when no type matches
            fun getForKey(key: String): AuthType? {
                return values().firstOrNull { it.name.lowercase(Locale.getDefault()) == key.lowercase(Locale.getDefault()) }
            }
        }

        /**
         * The name is written out and read back through the case-insensitive lookup, so an unknown
         * stored string reads as null.
         */
        class Converter {
            @TypeConverter
            fun toAuthType(value: String): AuthType? {
                return getForKey(value)
            }

            @TypeConverter
            fun fromAuthType(authType: AuthType) = authType.name
        }
    }

    abstract var authType: AuthType

    /**
     * Header names mapped to values, sent with requests that use this credential.
     */
    abstract val authHeader: Map<String, String>
}
