package one.space.spapp.core.util

import android.content.Context
import android.content.res.Configuration

/**
 * The screen as the context's configuration reports it when this is built. A tablet is a screen
 * whose smallest width is at least 600 dp.
 */
class DeviceScreen(context: Context) {

    private val configuration: Configuration = context.resources.configuration

    val widthDp: Int = configuration.screenWidthDp

    val isTablet: Boolean = configuration.smallestScreenWidthDp >= 600

    val isPhone: Boolean = !isTablet

    val isLandscape: Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    val isPortrait: Boolean = !isLandscape
}
