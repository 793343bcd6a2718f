/*
 * Gives static helpers for activity orientation: one locks the screen in its current orientation,
 * one turns display rotation and size into an ActivityInfo constant, and one finds the Activity
 * behind a Context.
 */
package one.space.networking.ui.asset.video.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.view.Surface

object ActivityHelper {
    fun lockCurrentOrientation(activity: Activity) {
        // SCREEN_ORIENTATION_LOCKED keeps whichever orientation is current.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    /**
     * Rotation alone does not show the device's natural orientation, so width and height settle
     * it. For example, ROTATION_90 with width greater than height gives LANDSCAPE, while
     * ROTATION_90 on a device that reports portrait dimensions gives REVERSE_PORTRAIT.
     */
    fun getCurrentOrientation(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val rotation = display.rotation
        val size = Point()
        display.getSize(size)
        val height = size.y
        val width = size.x
        return when (rotation) {
            Surface.ROTATION_90 -> if (width > height) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            }
            Surface.ROTATION_180 -> if (height > width) {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
            Surface.ROTATION_270 -> if (width > height) {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            else -> if (height > width) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    /**
     * Returns null when the base context is itself another wrapper rather than an Activity.
     */
    fun getActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) return context
        // Only one level of ContextWrapper is unwrapped
        return if (context is ContextWrapper) context.baseContext as? Activity else null
    }
}
