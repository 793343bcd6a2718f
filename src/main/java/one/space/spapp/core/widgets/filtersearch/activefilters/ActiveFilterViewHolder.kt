/*
 * Renders one active filter as a rounded chip with text and a close icon, all coloured from a
 * theme fixed when the holder is created; tapping anywhere on the chip asks the adapter to remove
 * that filter.
 */
package one.space.spapp.core.widgets.filtersearch.activefilters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.util.setRoundedBackground
import one.space.spapp.core.widgets.filtersearch.model.ActiveFilter

class ActiveFilterViewHolder(
    private val adapter: ActiveFiltersAdapter,
    private val appThemeFilterSearch: AppTheme.AppThemeFilterSearch,
    inflater: LayoutInflater,
    parent: ViewGroup
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.spapp_active_filter_item, parent, false)),
    LayoutContainer {
    override val containerView: View
        get() = itemView

    fun onBind(item: ActiveFilter) {
        containerView.findViewById<TextView>(R.id.activeFilterText).text = item.text
        // The whole row is the click target, and the listener captures this bind's item, so a
        // recycled holder removes the filter it currently shows.
        containerView.setOnClickListener {
            adapter.remove(item)
        }
        containerView.findViewById<TextView>(R.id.activeFilterText)
            .setTextColor(appThemeFilterSearch.textColor.color)
        // Corner radius and fill come from one theme for every chip, as the adapter passes the
        // same instance to all holders.
        containerView.setRoundedBackground(appThemeFilterSearch.controlsCornerRadius,
            appThemeFilterSearch.controlsBackgroundColor.color)
        containerView.findViewById<AppCompatImageView>(R.id.closeButton).setImageTintList(
            ColorStateList.valueOf(appThemeFilterSearch.controlsSecondaryForegroundColor.color))
    }
}
