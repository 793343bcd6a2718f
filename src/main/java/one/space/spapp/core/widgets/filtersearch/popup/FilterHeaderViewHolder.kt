/*
 * Shows a filter's name as a category header row in the dialog's list. The text is coloured with
 * the adapter's theme when one is set.
 */
package one.space.spapp.core.widgets.filtersearch.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import one.space.spapp.core.R
import one.space.spapp.core.widgets.filtersearch.model.Filter

internal class FilterHeaderViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val adapter: FilterAdapter
) : RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.spapp_filter_category_header,
        parent,
        false
    )
),
    LayoutContainer {
    override val containerView: View
        get() = itemView

    fun onBind(filter: Filter) {
        containerView.findViewById<AppCompatTextView>(R.id.filterCategoryHeader).text = filter.name

        // With no theme on the adapter, the layout's own text colour is left unchanged.
        adapter.appThemeFilterSearch?.let {
            containerView.findViewById<AppCompatTextView>(R.id.filterCategoryHeader).setTextColor(it.subtitleColor.color)
        }
    }

}
