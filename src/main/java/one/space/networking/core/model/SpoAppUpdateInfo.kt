package one.space.networking.core.model

import android.net.Uri

/**
 * Class to inform about the update state of the client.
 */
data class SpoAppUpdateInfo(
    /** The current update state of the client in relation to the server requirements */
    var state: State = State.Unknown,
    /** The current version string of the client. */
    var currentVersion: String? = null,
    /** The minimum required version. */
    var minRequiredVersion: String? = null,
    /** The download location of the newest client version. */
    var updateDownloadLocation: Uri? = null
) {
    /**
     * prio ranks the states from Unknown at 0 up to AppUpdateRequired at 3, so a higher number
     * means a stricter update demand. A default SpoAppUpdateInfo() has state Unknown and all other
     * fields null.
     */
    enum class State(val prio: Int) {
        /** The state is unknown because of missing or errors in the server requests. */
        Unknown(0),

        /** The current version meets the latest version from the server. */
        No(1),

        /** The current version is lower than the recommended high latest version, but not the minimum required version. */
        AppUpdateAvailable(2),

        /** The current version is lower than the required minimal version. */
        AppUpdateRequired(3)

    }
}
