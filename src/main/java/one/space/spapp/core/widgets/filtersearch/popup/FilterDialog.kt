/*
 * Shows a bottom sheet where a search, sort keys and filters are edited in a list and handed back
 * to a listener. The companion's initialize packs the default values and an optional theme into
 * the fragment arguments. onCreate unpacks them, falling back to empty lists and a default theme,
 * so it must run before the view is built. onViewCreated themes the layout, wires the close and
 * view-results buttons, and gives the unpacked values to a FilterAdapter. The adapter's cached
 * search, sort keys and filters are what the view-results button reports.
 */
package one.space.spapp.core.widgets.filtersearch.popup

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.util.RecyclerViewItemDecoration
import one.space.spapp.core.util.setRoundedBackground
import one.space.spapp.core.widgets.filtersearch.model.Filter
import one.space.spapp.core.widgets.filtersearch.model.Search
import one.space.spapp.core.widgets.filtersearch.model.SortKey

class FilterDialog : BottomSheetDialogFragment() {


    /**
     * Handler for when one views the results; it receives the search, sort keys and filters
     * as currently set in the dialog.
     */
    var onViewResultsListener: ((Search?, List<SortKey>, List<Filter>) -> Unit)? = null

    private var search: Search? = null
    /**
     * Both lists are assigned in onCreate and hold an empty list when the argument was absent;
     * reading them before onCreate throws because they are lateinit.
     */
    private lateinit var sortKeys: List<SortKey>
    private lateinit var filters: List<Filter>
    /**
     * Declared nullable, but onCreate always assigns a non-null value, so applyTheme's let block
     * runs once onCreate has run.
     */
    private var appThemeFilterSearch: AppTheme.AppThemeFilterSearch? = null

    /**
     * Assigned in onViewCreated after the button listeners are attached; the click handlers read
     * it only when a click is delivered, after onViewCreated has returned.
     */
    private lateinit var listAdapter: FilterAdapter

    companion object {
        /**
         * initialize writes under these keys and onCreate reads back under the same ones, so both
         * sides must keep using these constants.
         */
        private const val ARG_SEARCH_PROPERTIES = "ARG_SEARCH_PROPERTIES"
        private const val ARG_SORT_KEYS = "ARG_SORT_KEYS"
        private const val ARG_FILTERS = "ARG_FILTERS"
        private const val ARG_APP_THEME_FILTER_SEARCH = "ARG_APP_THEME_FILTER_SEARCH"

        /**
         *@param search is the [Search] model with default values
         *@param sortKeys is the list [SortKey] with default values
         *@param filters is the list [Filter] with default values
         *@param appThemeFilterSearch the theme to use for the dialog. If not supplied a default theme is used
         */
        fun initialize(
            appThemeFilterSearch: AppTheme.AppThemeFilterSearch?,
            search: Search?,
            sortKeys: List<SortKey> = emptyList(),
            filters: List<Filter> = emptyList()
        ): FilterDialog {
            return FilterDialog().apply {
                val args = Bundle()
                // The search is stored even when null; onCreate then reads null back for it.
                args.putParcelable(ARG_SEARCH_PROPERTIES, search)
                // Empty lists are left out of the bundle; onCreate turns a missing key back into
                // an empty list, so both cases end up the same.
                if (sortKeys.isNotEmpty())
                    args.putParcelableArrayList(ARG_SORT_KEYS, ArrayList(sortKeys))
                if (filters.isNotEmpty())
                    args.putParcelableArrayList(ARG_FILTERS, ArrayList(filters))

                // Leaving the key out for a null theme makes onCreate substitute a default
                // AppThemeFilterSearch.
                if (appThemeFilterSearch != null) {
                    args.putParcelable(ARG_APP_THEME_FILTER_SEARCH, appThemeFilterSearch)
                }
                arguments = args
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without initialize and without arguments fails here with
        // IllegalArgumentException.
        val args = arguments ?: throw IllegalArgumentException("Could not read arguments")
        search = args.getParcelable(ARG_SEARCH_PROPERTIES)
        sortKeys = args.getParcelableArrayList(ARG_SORT_KEYS) ?: emptyList()
        filters = args.getParcelableArrayList(ARG_FILTERS) ?: emptyList()
        appThemeFilterSearch = args.getParcelable(ARG_APP_THEME_FILTER_SEARCH) ?: AppTheme.AppThemeFilterSearch()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet container is looked up only when the dialog is shown, and then forced
        // to the expanded state instead of whatever state its behavior starts in.
        dialog.setOnShowListener {
            // The cast assumes the Material bottom sheet container is a FrameLayout; a null or
            // different view would throw here.
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.spapp_filter_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme()

        // Closing only dismisses: the listener is not called, so edits made in the list are not
        // reported.
        requireView().findViewById<AppCompatImageView>(R.id.closeButton).setOnClickListener {
            dismiss()
        }

        // Reports the adapter's cached values, not the arguments passed to initialize, and then
        // dismisses the dialog.
        requireView().findViewById<Button>(R.id.viewResultsButton).setOnClickListener {
            onViewResultsListener?.invoke(
                listAdapter.cachedSearch,
                listAdapter.cachedSortKeys,
                listAdapter.cachedFilters
            )
            dismiss()
        }

        listAdapter = FilterAdapter(appThemeFilterSearch, requireContext())
        requireView().findViewById<RecyclerView>(R.id.filterList).layoutManager = LinearLayoutManager(requireContext())
        // Turns off nested scrolling for the list, so it does not pass nested scroll events up to
        // the bottom sheet.
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.filterList), false)
        requireView().findViewById<RecyclerView>(R.id.filterList).adapter = listAdapter
        // The same margin dimension is passed as both the first argument and the SimpleSpacing
        // value of the decoration.
        val defaultSpacing = resources.getDimensionPixelSize(R.dimen.spApp_core_marginDefault)
        val itemDecoration =
            RecyclerViewItemDecoration(
                defaultSpacing,
                RecyclerViewItemDecoration.Spacing.SimpleSpacing(resources.getDimensionPixelSize(R.dimen.spApp_core_marginDefault))
            )
        requireView().findViewById<RecyclerView>(R.id.filterList).addItemDecoration(itemDecoration)
        // Data is handed over last, after the layout manager, adapter and decoration are attached
        // to the list.
        listAdapter.setData(search, sortKeys, filters)
    }

    /**
     * Runs before the adapter exists and colours only the dialog's own views; list rows are
     * coloured by their view holders through adapter.appThemeFilterSearch.
     */
    private fun applyTheme() {
        appThemeFilterSearch?.let { theme ->

            requireView().setBackgroundColor(theme.primaryBackgroundColor.color)

            requireView().findViewById<TextView>(R.id.titleTextView).setTextColor(theme.titleColor.color)

            requireView().findViewById<AppCompatImageView>(R.id.closeButton).backgroundTintList =
                ColorStateList.valueOf(theme.controlsBackgroundColor.color)

            requireView().findViewById<AppCompatImageView>(R.id.closeButton).imageTintList =
                ColorStateList.valueOf(theme.controlsSecondaryForegroundColor.color)

            requireView().findViewById<TextView>(R.id.saveFiltersText).setTextColor(theme.subtitleColor.color)
            requireView().findViewById<ConstraintLayout>(R.id.saveFiltersContainer)
                .setBackgroundColor(theme.secondaryBackgroundColor.color)

            requireView().findViewById<View>(R.id.viewResultsButton).setRoundedBackground(theme.controlsCornerRadius, theme.buttonBackgroundColor.color)
            requireView().findViewById<Button>(R.id.viewResultsButton).setTextColor(theme.buttonForegroundColor.color)

        }
    }

}
