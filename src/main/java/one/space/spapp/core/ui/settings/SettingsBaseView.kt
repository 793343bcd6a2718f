/*
 * Base for custom settings views: each constructor chains into the three-argument FrameLayout one,
 * and subclasses must restyle themselves from the settings theme in applyTheme.
 */
package one.space.spapp.core.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import one.space.spapp.core.domain.model.AppTheme

abstract class SettingsBaseView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    abstract fun applyTheme(appThemeSettings: AppTheme.AppThemeSettings)
}
