/*
 * Binds one filter option to a row with a name label and a checkbox. Checkbox changes are written
 * back into that option, and then adapter.onFilterUpdated is called.
 */
package one.space.spapp.core.widgets.filtersearch.popup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.spapp_filter_category_item.view.*

import one.space.spapp.core.R
import one.space.spapp.core.util.applyButtonTintColors
import one.space.spapp.core.widgets.filtersearch.model.Filter

internal class FilterCheckboxViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val adapter: FilterAdapter
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.spapp_filter_category_item, parent, false)),
    LayoutContainer {
    override val containerView
        get() = itemView

    fun onBind(filter: Filter, optionIndex: Int) {
        // An index past the end of the options shows "?" and an unchecked box.
        val option = filter.options.getOrNull(optionIndex)

        containerView.filterOptionName.text = option?.name ?: "?"

        // The old listener is removed first. Otherwise setting isChecked on a recycled row would
        // write into the option from its previous binding.
        containerView.filterOptionCheckbox.setOnCheckedChangeListener(null)
        containerView.filterOptionCheckbox.isChecked = option?.isChecked ?: false

        containerView.filterOptionCheckbox.setOnCheckedChangeListener { _, isChecked ->
            filter.options.getOrNull(optionIndex)?.isChecked = isChecked

            adapter.onFilterUpdated(filter)
        }

        adapter.appThemeFilterSearch?.let { appTheme ->
            containerView.filterOptionName.setTextColor(appTheme.controlsForegroundColor.color)

            containerView.filterOptionCheckbox.applyButtonTintColors(
                buttonColor = appTheme.buttonBackgroundColor.color,
                foregroundColor = appTheme.controlsBackgroundColor.color
            )
        }

        containerView.setOnClickListener {
            // Flipping isChecked fires the listener set above, so tapping the row updates the
            // model the same way as tapping the box.
            containerView.filterOptionCheckbox.isChecked = !containerView.filterOptionCheckbox.isChecked
        }
    }
}
