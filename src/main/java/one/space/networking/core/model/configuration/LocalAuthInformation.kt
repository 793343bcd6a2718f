/*
 * Room entity holding up to two credential sets, one for the app and one for the user, stored side
 * by side in one table row.
 */
package one.space.networking.core.model.configuration

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "authInformation")
class LocalAuthInformation {
    /**
     * The distinct prefixes keep the two embedded SpoAuth column sets from clashing.
     */
    @Embedded(prefix = "authApp_")
    var authApp: SpoAuth? = null
    @Embedded(prefix = "authUser_")
    var authUser: SpoAuth? = null
    @PrimaryKey(autoGenerate = true)
    var id = -1L

    /**
     * User credentials win over app credentials when both are present.
     */
    internal val currentAuthSource: AuthSource get() {
        return if (authUser != null) {
            AuthSource.User
        } else if (authApp != null) {
            AuthSource.App
        } else {
            AuthSource.None
        }
    }

    /**
     * Uses the same precedence as currentAuthSource, so the two agree; null exactly when the
     * source is None.
     */
    internal val currentAuth: SpoAuth? get() {
        return authUser ?: authApp
    }
}
