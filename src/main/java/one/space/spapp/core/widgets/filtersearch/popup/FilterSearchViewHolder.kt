/*
 * Binds the search row of the dialog's list: an edit text whose changes are written into the bound
 * Search object and reported through the adapter's onSearchUpdated. The adapter's theme colours
 * the icon, the rounded row background and the text.
 */
package one.space.spapp.core.widgets.filtersearch.popup

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import one.space.spapp.core.R
import one.space.spapp.core.util.afterTextChanged
import one.space.spapp.core.util.setRoundedBackground
import one.space.spapp.core.widgets.filtersearch.model.Search

internal class FilterSearchViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val adapter: FilterAdapter
) : RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.spapp_filter_search,
        parent,
        false
    )
),
    LayoutContainer {
    override val containerView: View
        get() = itemView

    /**
     * The Search currently shown; it is null while onBind fills the field, so programmatic text
     * changes are not treated as edits.
     */
    private var boundSearch: Search? = null

    init {
        // The watcher is added once per holder in init and writes to whichever Search is bound
        // when the text changes, so reused holders need no new listener.
        containerView.findViewById<EditText>(R.id.searchInputEditText).afterTextChanged {
            boundSearch?.let { bound ->
                bound.searchText = it
                adapter.onSearchUpdated(bound)
            }
        }
    }

    fun onBind(search: Search) {

        adapter.appThemeFilterSearch?.let {
            containerView.findViewById<AppCompatImageView>(R.id.searchIcon).imageTintList =
                ColorStateList.valueOf(it.controlsSecondaryForegroundColor.color)

            itemView.setRoundedBackground(it.controlsCornerRadius, it.controlsBackgroundColor.color)
            containerView.findViewById<AppCompatEditText>(R.id.searchInputEditText).setTextColor(it.controlsForegroundColor.color)



        }

        // Clearing the binding before setText stops the watcher from writing the text back or
        // notifying the adapter; the binding is restored right after.
        boundSearch = null
        containerView.findViewById<AppCompatEditText>(R.id.searchInputEditText).setText(search.searchText)
        boundSearch = search
    }

}
