package one.space.spapp.core.util

import android.content.Context
import android.content.SharedPreferences

private const val SPAPP_CONFIG_PREFS = "spapp_config"
private const val KEY_INTRO_ENABLED = "intro_enabled"

/**
 * The spApp's own settings that the user changes in the app, e.g. whether the intro is shown.
 */
fun Context.getSpappConfigSharedPrefs(): SharedPreferences =
    getSharedPreferences(SPAPP_CONFIG_PREFS, Context.MODE_PRIVATE)

/**
 * The intro is on until the user switches it off.
 */
fun SharedPreferences.isIntroEnabled(): Boolean = getBoolean(KEY_INTRO_ENABLED, true)

@JvmName("isIntroEnabledIn")
fun isIntroEnabled(prefs: SharedPreferences): Boolean = prefs.isIntroEnabled()

fun SharedPreferences.setIntroEnabled(enabled: Boolean) {
    edit().putBoolean(KEY_INTRO_ENABLED, enabled).apply()
}
