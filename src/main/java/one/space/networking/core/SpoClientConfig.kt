/*
 * Holds the settings for one client instance and pushes changes on to it. Most setters call
 * onSpoClientConfigUpdate on each module. A changed baseUrl also invalidates backend services and
 * logs the current user out through SpoClient.get(instanceId), and lifecycle is forwarded to the
 * client's events. instanceId can only be set once from blank. set copies another config field by
 * field in a fixed order.
 */
package one.space.networking.core

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.properties.Delegates
import one.space.networking.core.model.SpoAppCredentials
import one.space.networking.module.SpoModule

class SpoClientConfig(
    context: Context,
    baseUrl: String = "",
    scope: String = "",
    appName: String = "",
    appVersion: String = "",
    appCredentials: SpoAppCredentials? = null,
    lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle,
    modules: List<SpoModule> = emptyList(),
    enableLogging: Boolean = false

) {
    /**
     * instanceId may go from blank to any value or be set to the value it already has; any other
     * change throws, e.g. "a" to "a" passes but "a" to "b" throws IllegalStateException.
     */
    var instanceId: String by Delegates.vetoable("") { _, old, new ->
        if (old.isBlank() || old == new) {
            true
        } else {
            throw IllegalStateException("You can not change the instanceId ")
        }
    }
        internal set


    /**
     * Only the application context is kept, both when constructed and when set through the private
     * setter.
     */
    var context: Context = context.applicationContext
        private set(value) {
            field = value.applicationContext
        }

    var enableLogging: Boolean = enableLogging

    /**
     * A change only counts when the old value was non-blank, so "" to "x" is initial setup and
     * logs nobody out; errors such as no client for instanceId are swallowed by runCatching.
     */
    var baseUrl: String by Delegates.observable(baseUrl) { _, old, new ->
        val isValueChanged = old.isNotBlank() && old != new
        if (isValueChanged) {
            kotlin.runCatching {
                val client = SpoClient.get(instanceId)
                client.state.spoApi.invalidateBackendServices()
                client.auth().logoutCurrentUser()
            }
        }
        // Modules are notified on every assignment, not only on a change
        this.modules.forEach {
            it.onSpoClientConfigUpdate()
        }

    }


    /**
     * Modules hear of a scope change only when it replaces a non-blank value with a different one.
     */
    var scope: String by Delegates.observable(scope) { _, old, new ->
        val isValueChanged = old.isNotBlank() && old != new
        if (isValueChanged) {
            this.modules.forEach {
                it.onSpoClientConfigUpdate()
            }
        }
    }


    /**
     * Going from null to credentials counts as initial setup and notifies no module.
     */
    var appCredentials: SpoAppCredentials? by Delegates.observable(appCredentials) { _, old, new ->
        val isValueChanged = old != null && old != new
        if (isValueChanged) {
            this.modules.forEach {
                it.onSpoClientConfigUpdate()
            }
        }
    }

    /**
     * The client's events lifecycle is updated on every assignment, and any exception, e.g. no
     * client for instanceId yet, is ignored; modules are notified only on a real change.
     */
    var lifecycle: Lifecycle by Delegates.observable(lifecycle) { _, old, new ->
        val isValueChanged = old != new
        try {
            SpoClient.get(instanceId).events().lifecycle = new
        } catch (e: Exception) {

        }
        if (isValueChanged) {
            this.modules.forEach {
                it.onSpoClientConfigUpdate()
            }
        }
    }

    /**
     * Only modules missing from the old list are initialised, with the client for the current
     * instanceId, so that client must exist first; removed modules get no call.
     */
    var modules: List<SpoModule> by Delegates.observable(modules) { _, old, new ->
        (new - old).forEach {
            it.init(SpoClient.get(instanceId))
        }
    }

    /**
     * Reads fall back to the package name when blank and drop every character other than letters,
     * digits, dot, hyphen and underscore, e.g. "My App!" reads as "MyApp".
     */
    var appName: String = appName
        get() = field.ifBlank { getFallbackAppName() }.replace("[^a-zA-Z0-9\\.\\-\\_]".toRegex(), "")
        set(value) {
            val isValueChanged = field.isNotBlank() && field != value
            field = value
            if (isValueChanged) {
                modules.forEach {
                    it.onSpoClientConfigUpdate()
                }
            }
        }

    /**
     * Falls back to the installed versionName, or "0" when it is missing or the package is not
     * found, then strips characters the same way as appName.
     */
    var appVersion: String = appVersion
        get() = field.ifBlank { getFallbackAppVersion() }.replace("[^a-zA-Z0-9\\.\\-\\_]".toRegex(), "")
        set(value) {
            val isValueChanged = field.isNotBlank() && field != value
            field = value
            if (isValueChanged) {
                modules.forEach {
                    it.onSpoClientConfigUpdate()
                }
            }
        }

    /**
     * Copies everything except modules and enableLogging; instanceId goes first because the
     * observers below look up the client by it, and appName and appVersion arrive through their
     * getters, so fallback values become stored values.
     */
    fun set(spoClientConfig: SpoClientConfig) {
        instanceId = spoClientConfig.instanceId
        context = spoClientConfig.context
        baseUrl = spoClientConfig.baseUrl
        scope = spoClientConfig.scope
        appName = spoClientConfig.appName
        appVersion = spoClientConfig.appVersion
        appCredentials = spoClientConfig.appCredentials
        lifecycle = spoClientConfig.lifecycle
    }

    private fun getFallbackAppName(): String {
        return try {
            context.applicationContext.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    private fun getFallbackAppVersion(): String {
        return try {
            val packName = context.applicationContext.packageName
            val pm = context.packageManager
            val pInfo = pm.getPackageInfo(packName, 0)
            (pInfo?.versionName ?: "0")
        } catch (e: PackageManager.NameNotFoundException) {
            "0"
        }
    }
}
