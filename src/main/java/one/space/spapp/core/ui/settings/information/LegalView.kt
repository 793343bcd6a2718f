/*
 * Settings card with imprint and privacy policy buttons. Clicks on them go to callbacks that the
 * owner sets. applyTheme colours both buttons and the divider from the app theme, and it tints the
 * icons on the buttons to the card text colour.
 */
package one.space.spapp.core.ui.settings.information

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.ui.settings.SettingsBaseView

internal class LegalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SettingsBaseView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Called on an imprint button click. While it is null, the click does nothing.
     */
    public var onStartImprintObserver: (() -> Unit)? = null
    /**
     * Called on a privacy policy button click. While it is null, the click does nothing.
     */
    public var onStartPrivacyPolicyObserver: (() -> Unit)? = null

    init {
        // Inflation has to come first because initView finds the buttons in this layout.
        inflate(context, R.layout.spapp_settings_legal, this)
        initView(context)
    }

    private fun initView(context: Context) {
        findViewById<Button>(R.id.imprintButton).setOnClickListener {
            onStartImprintObserver?.invoke()
        }
        findViewById<Button>(R.id.privacyPolicyButton).setOnClickListener {
            onStartPrivacyPolicyObserver?.invoke()
        }
    }

    /**
     * Loads three icons (imprint, privacy policy and a forward arrow) through nested lets, so all
     * three are ready before they are attached. Both buttons share the arrow.
     */
    public override fun applyTheme(appThemeSettings: AppTheme.AppThemeSettings) {
        val textColor = appThemeSettings.cardTextColor.color
        findViewById<Button>(R.id.imprintButton).apply {
            setBackgroundColor(appThemeSettings.cardBackgroundColor.color)
            setTextColor(textColor)
        }
        findViewById<Button>(R.id.privacyPolicyButton).apply {
            setBackgroundColor(appThemeSettings.cardBackgroundColor.color)
            setTextColor(textColor)
        }
        // Each icon is loaded, wrapped, tinted and sized in the same way. A drawable that cannot
        // be loaded stays null, and that slot on the button is left empty.
        ContextCompat.getDrawable(context, R.drawable.spapp_icon_imprint)?.let {
            DrawableCompat.wrap(it)
        }.also {
            it?.apply {
                // mutate keeps the tint from spreading through shared constant state to other
                // users of the same drawable resource.
                this.let { DrawableCompat.setTint(this.mutate(), textColor) }
                // Needed because setCompoundDrawables draws with the drawable's existing bounds,
                // and a drawable with empty bounds would not show.
                this.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
            }
        }.let { drawableImprint ->
            ContextCompat.getDrawable(context, R.drawable.spapp_icon_dataprotection)?.let {
                DrawableCompat.wrap(it)
            }.also {
                it?.apply {
                    this.let { DrawableCompat.setTint(this.mutate(), textColor) }
                    this.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
                }
            }.let { drawablePrivacy ->
                ContextCompat.getDrawable(context, R.drawable.spapp_icon_forward)?.let {
                    DrawableCompat.wrap(it)
                }.also {
                    it?.apply {
                        this.let { DrawableCompat.setTint(this.mutate(), textColor) }
                        this.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
                    }
                }.let { drawableArrow ->
                    findViewById<Button>(R.id.imprintButton).setCompoundDrawables(drawableImprint, null, drawableArrow, null)
                    // Each button gets its own icon at the start and the shared arrow at the end.
                    // Top and bottom stay empty.
                    findViewById<Button>(R.id.privacyPolicyButton).setCompoundDrawables(drawablePrivacy, null, drawableArrow, null)
                }
            }
        }
        // The divider uses the text colour so it matches the tinted icons and labels.
        findViewById<View>(R.id.divider).setBackgroundColor(textColor)
    }
}
