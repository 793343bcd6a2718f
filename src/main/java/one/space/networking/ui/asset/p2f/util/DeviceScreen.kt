package one.space.networking.ui.asset.p2f.util

import android.content.Context
import android.content.res.Configuration

class DeviceScreen(private val context: Context) {
    /**
     * Read on every call, so it follows rotation.
     */
    fun isPortrait(): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
}
