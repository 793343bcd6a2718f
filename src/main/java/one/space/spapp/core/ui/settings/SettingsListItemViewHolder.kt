/*
 * Binds one settings row by applying the card theme from the view model's cached configuration,
 * then moving the item's own view into the row's content container.
 */
package one.space.spapp.core.ui.settings

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.util.AndroidUnitConverter

class SettingsListItemViewHolder(
    val view: View,
    val adapter: SettingsListAdapter,
) : RecyclerView.ViewHolder(view) {
    fun hold(
        item: SettingsListItem,
    ) {
        // Falls back to default AppThemeSettings while no configuration has been cached.
        applyTheme(
            settingsTheme = adapter.viewModel.cachedAppConfiguration?.theme?.settings
                ?: AppTheme.AppThemeSettings()
        )

        view.findViewById<FrameLayout>(R.id.contentContainer)
            .removeAllViews()
        (item.view.parent as? ViewGroup)?.removeView(item.view)
        view.findViewById<FrameLayout>(R.id.contentContainer)
            .addView(
                item.view
            )
    }

    private fun applyTheme(
        settingsTheme: AppTheme.AppThemeSettings,
    ) {
        view.findViewById<FrameLayout>(R.id.contentContainer)
            .setBackgroundColor(settingsTheme.cardBackgroundColor.color)
        (view as? CardView)?.let {
            it.radius = AndroidUnitConverter.dpToPx(settingsTheme.cardCornerRadius, it.context).toFloat()
        }
    }
}
