/*
 * Binds the sort row of the filter list: it shows the name of the active sort key and colours the
 * row from the adapter's theme. A tap opens SelectSortDialog with the same keys, and the key
 * picked there goes to adapter.onSortUpdated.
 */
package one.space.spapp.core.widgets.filtersearch.popup.sort

import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.util.setRoundedBackground
import one.space.spapp.core.widgets.filtersearch.model.SortKey
import one.space.spapp.core.widgets.filtersearch.popup.FilterAdapter

internal class SortViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val adapter: FilterAdapter
) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.spapp_sort_category, parent, false)),
    LayoutContainer {

    /**
     * LayoutContainer needs a root view, and here that is the item view itself.
     */
    override val containerView: View get() = itemView

    fun onBind(sortKeys: List<SortKey>) {

        // Only when the adapter has a theme; otherwise the row keeps its layout colours.
        adapter.appThemeFilterSearch?.let { appThemeFilterSearch ->
            containerView.findViewById<AppCompatTextView>(R.id.sortCategoryHeader)
                .setTextColor(appThemeFilterSearch.subtitleColor.color)
            containerView.findViewById<View>(R.id.sortContainer).setRoundedBackground(
                appThemeFilterSearch.controlsCornerRadius,
                appThemeFilterSearch.controlsBackgroundColor.color
            )
            containerView.findViewById<AppCompatTextView>(R.id.sortText)
                .setTextColor(appThemeFilterSearch.controlsForegroundColor.color)
            containerView.findViewById<AppCompatImageView>(R.id.downArrowImageView)
                .imageTintList = ColorStateList.valueOf(
                appThemeFilterSearch.controlsSecondaryForegroundColor.color
            )
        }

        // For keys [A, B(selected)] the row shows B; with none selected it shows A; with no keys
        // the text is set to null.
        containerView.findViewById<AppCompatTextView>(R.id.sortText).text =
            sortKeys.find { it.isSelected }?.name ?: sortKeys.firstOrNull()?.name

        // Set again on each bind, so the dialog gets the keys from the latest bind.
        containerView.findViewById<ConstraintLayout>(R.id.sortContainer).setOnClickListener {

            // The dialog needs an AppCompatActivity's fragment manager. The row sits in a dialog
            // whose context wraps the activity, so the wrappers are unwound; without an activity
            // the tap does nothing.
            val appCompatActivity = generateSequence(containerView.context) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<AppCompatActivity>().firstOrNull()
            appCompatActivity?.let {
                // The chosen key goes back to the adapter, and the dialog is added under the tag
                // "SELECT_SORT".
                SelectSortDialog.initialize(
                    onSortSelected = {
                        adapter.onSortUpdated(it)
                    },

                    appThemeFilterSearch = adapter.appThemeFilterSearch, sortKeys = sortKeys
                )
                    .show(appCompatActivity.supportFragmentManager, "SELECT_SORT")
            }
        }
    }
}
