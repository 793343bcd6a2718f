/*
 * Activity helpers. One attaches a bottom-edge swipe-to-dismiss gesture with the Slidr library and
 * passes slide progress to an optional observer. The other changes the light status bar flag on
 * the window's decor view on API 23 and later.
 */
package one.space.spapp.core.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrInterface
import com.r0adkll.slidr.model.SlidrListener
import com.r0adkll.slidr.model.SlidrPosition

/**
 * Returns the SlidrInterface given back by Slidr.attach. When observer is non-null, it receives
 * every percent reported by onSlideChange.
 */
fun Activity.applySlideToDismiss(observer: ((percent: Float) -> Unit)? = null): SlidrInterface {
    // The slide is treated as a dismiss when the drag passes a quarter of the screen or when a
    // fling exceeds the velocity threshold of 2400.
    return Slidr.attach(
        this,
        SlidrConfig.Builder()
            .primaryColor(Color.BLACK)
            .secondaryColor(Color.BLACK)
            .position(SlidrPosition.BOTTOM)
            .sensitivity(1f)
            .scrimColor(Color.BLACK)
            .scrimStartAlpha(1f)
            .scrimEndAlpha(0f)
            .velocityThreshold(2400f)
            .distanceThreshold(.25f)
            .edge(false)
            .edgeSize(0.18f) // The % of the screen that counts as the edge
            .listener(object : SlidrListener {
                override fun onSlideClosed(): Boolean {
                    return false
                }

                override fun onSlideOpened() {}

                override fun onSlideStateChanged(state: Int) {}

                override fun onSlideChange(percent: Float) {
                    observer?.invoke(percent)
                }
            })
            .build()
    )
}

/**
 * The systemUiVisibility flags are deprecated on newer APIs, and this annotation silences those
 * warnings.
 */
@Suppress("DEPRECATION")
fun Activity.setSystemUiLightStatusBar(isLight: Boolean) {
    // Without a window there is no decor view to change.
    if (window == null) {
        return
    }

    // Below API 23 the light status bar flag does not exist, so the call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.decorView.systemUiVisibility =
            if(isLight)
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    }
}
