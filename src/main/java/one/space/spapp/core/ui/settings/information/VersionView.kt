/*
 * Settings card showing a title and the app's version name, read from the package manager and
 * coloured from the app theme.
 */
package one.space.spapp.core.ui.settings.information

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.widget.TextView
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.ui.settings.SettingsBaseView

internal class VersionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SettingsBaseView(
    context,
    attrs,
    defStyleAttr
) {
    init {
        inflate(context, R.layout.spapp_settings_versions, this)
        initView(context)
    }

    private fun initView(context: Context) {
        findViewById<TextView>(R.id.titleTextview).text = context.getString(R.string.spApp_core_settings_info_version_text)
        // Shows "?" when the version name is null or the package lookup fails.
        findViewById<TextView>(R.id.versionAppTextview).text = context.getString(R.string.spApp_core_settings_info_version_app, getAppVersion(context) ?: "?")
    }

    @Suppress("DEPRECATION")
    private fun getAppName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // A labelRes of 0 means there is no string resource, so the label set directly on the
        // application info is used instead.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }

    private fun getAppVersion(context: Context): String? {
        return try {
            // Looks up this app's own package with no flags. versionName itself may be null.
            context.packageManager.getPackageInfo(context.applicationContext.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    public override fun applyTheme(appThemeSettings: AppTheme.AppThemeSettings) {
        // Title and version text both take the card text colour.
        findViewById<TextView>(R.id.titleTextview).setTextColor(appThemeSettings.cardTextColor.color)
        findViewById<TextView>(R.id.versionAppTextview).setTextColor(appThemeSettings.cardTextColor.color)
    }
}
