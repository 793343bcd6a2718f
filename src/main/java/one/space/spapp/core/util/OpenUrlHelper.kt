/*
 * Opens a URI in an installed app that handles it, and falls back to a Custom Tab when no such app
 * is started. The Custom Tab uses the given toolbar color, or the core primary color. On API 30
 * and up, the system is asked to launch only a non-browser handler. On older versions, apps that
 * handle the URI are compared with apps that handle plain http links.
 */
package one.space.spapp.core.util

import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import one.space.spapp.core.R

object OpenUrlHelper {

    fun open(context: Context, uri: Uri, color: Int? = null) {
        val success = when {
            // Both native paths return false, without launching anything, when only browsers could
            // handle the URI.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> launchNativeApi30(context, uri)
            else -> launchNativeBeforeApi30(context, uri)
        }
        if (!success) {
            launchCustomTab(context, uri, color)
        }
    }

    private fun launchCustomTab(context: Context, uri: Uri, color: Int? = null): Boolean {
        val customTabsIntent = CustomTabsIntent
                .Builder()
                .addDefaultShareMenuItem()
                .setToolbarColor(color
                ?: ContextCompat.getColor(context, R.color.spApp_core_primary))
                .setShowTitle(true)
                .build()

        // Starting an activity from a context that is not an Activity needs a new task.
        if (context !is Activity) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        customTabsIntent.launchUrl(context, uri)
        // Failure is never reported back to open.
        return true
    }

    @TargetApi(Build.VERSION_CODES.R)
    private fun launchNativeApi30(context: Context, uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            // With REQUIRE_NON_BROWSER, startActivity throws ActivityNotFoundException when only a
            // browser would resolve the intent, and that case becomes false.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (ex: ActivityNotFoundException) {
            false
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun launchNativeBeforeApi30(context: Context, uri: Uri): Boolean {
        val pm = context.packageManager
        // Probe intent for an http URL: any app that resolves it is treated as a browser.
        val schemeBrowserIntent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null))

        val supportedWebSearchActivities = pm.queryIntentActivities(schemeBrowserIntent, 0)
                .mapNotNull { it.activityInfo?.packageName }
                .toSet()

        val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                .addCategory(Intent.CATEGORY_BROWSABLE)

        val supportedCustomSchemeActivities = pm.queryIntentActivities(browserIntent, 0)
                .mapNotNull { it.activityInfo?.packageName }
                .toMutableSet()

        // Leaves apps that handle this URI but not http links, for example {browser, maps} minus
        // {browser} leaves {maps}.
        supportedCustomSchemeActivities.removeAll(supportedWebSearchActivities)

        if (supportedCustomSchemeActivities.isEmpty()) {
            return false
        }

        // The launched intent is not restricted to the remaining apps; the set only decides
        // whether to launch.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(browserIntent)
        return true
    }
}
