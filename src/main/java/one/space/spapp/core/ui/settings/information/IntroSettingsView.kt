/*
 * Settings row with a switch that turns the intro page on or off. The row reads and writes that
 * flag in the config shared preferences, and applyTheme recolours the label and the switch from
 * the app theme.
 */
package one.space.spapp.core.ui.settings.information

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.ui.settings.SettingsBaseView
import one.space.spapp.core.util.getSpappConfigSharedPrefs
import one.space.spapp.core.util.isIntroEnabled
import one.space.spapp.core.util.setColors
import one.space.spapp.core.util.setIntroEnabled

@Suppress("JoinDeclarationAndAssignment", "JoinDeclarationAndAssignment", "JoinDeclarationAndAssignment")
internal class IntroSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SettingsBaseView(context, attrs, defStyleAttr) {

    init {
        // Must come before initView, since initView looks up the switch in this inflated layout
        // and would find nothing without it.
        inflate(context, R.layout.spapp_settings_intro, this)
        initView(context)
    }

    private fun initView(context: Context) {
        // The stored value is applied before the listener is attached, so setting it here does not
        // write the preference back.
        findViewById<SwitchCompat>(R.id.introPageSwitchButton).isChecked = context.getSpappConfigSharedPrefs().isIntroEnabled()
        // Every toggle writes straight to preferences; no other state is kept in the view.
        findViewById<SwitchCompat>(R.id.introPageSwitchButton).setOnCheckedChangeListener { _, isChecked ->
            context.getSpappConfigSharedPrefs().setIntroEnabled(isChecked)
        }
    }

    public override fun applyTheme(appThemeSettings: AppTheme.AppThemeSettings) {
        findViewById<TextView>(R.id.introPageSwitchText).setTextColor(appThemeSettings.cardTextColor.color)
        findViewById<SwitchCompat>(R.id.introPageSwitchButton).apply {
            // The thumb takes the button background colour when off and the button text colour
            // when on. The track reuses the button background at alpha 127 of 255 (about half)
            // when off and 85 (a third) when on. For example, 0xFF336699 becomes 0x7F336699 off
            // and 0x55336699 on.
            this.setColors(
                thumbColor = appThemeSettings.buttonBackgroundColor.color,
                thumbColorActive = appThemeSettings.buttonTextColor.color,
                trackColor = ColorUtils.setAlphaComponent(appThemeSettings.buttonBackgroundColor.color, 127),
                trackColorActive = ColorUtils.setAlphaComponent(appThemeSettings.buttonBackgroundColor.color, 85),
            )
        }
    }
}
