/*
 * Shows a bottom sheet in which the user picks one sort key from a wheel picker, and reports the
 * pick when the sheet closes. initialize creates the fragment, puts the keys and theme into its
 * arguments and sets the callback on the instance. onCreate reads the arguments back, and
 * onViewCreated fills the picker, preselects the key marked as selected and applies the theme
 * colours. onDismiss reads the item the wheel shows at that moment and passes it to the callback
 * if one is set.
 */
package one.space.spapp.core.widgets.filtersearch.popup.sort

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.widgets.filtersearch.model.SortKey
import one.space.spapp.core.widgets.picker.WheelPickerItem
import one.space.spapp.core.widgets.picker.WheelPickerWidget

class SelectSortDialog : BottomSheetDialogFragment() {

    /**
     * Filled from arguments in onCreate; the empty list stays only when initialize got no keys.
     */
    private var sortKeys: List<SortKey> = emptyList()
    /**
     * Replaced in onCreate by the theme from arguments, or by a default theme when none was
     * passed.
     */
    private var appThemeFilterSearch: AppTheme.AppThemeFilterSearch = AppTheme.AppThemeFilterSearch()

    /**
     * Assigned only by initialize and not stored in arguments, so it is unset after recreation and
     * onDismiss then skips it.
     */
    lateinit var onSortSelectedListener: (selectedSortKey: SortKey) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // initialize leaves this entry out for an empty list, so it reads back as empty and
            // the picker gets no rows.
            sortKeys = it.getParcelableArrayList<SortKey>(ARG_SORT_KEYS) ?: emptyList()
            appThemeFilterSearch =
                it.getParcelable(ARG_APP_THEME_FILTER_SEARCH) ?: AppTheme.AppThemeFilterSearch()
        } ?: kotlin.run {
            // A fragment created without arguments, for example not through initialize, fails here
            // and not later with empty data.
            throw IllegalArgumentException("Could not read arguments")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.spapp_sort_select_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wheel always shows seven rows, whatever the number of keys.
        requireView().findViewById<WheelPickerWidget>(R.id.sortByPicker).visibleRowsCount = 7
        val wheelPickerItems = ArrayList<WheelPickerItem>().apply {
            // Each key is stored as the item's value next to its name, so that onDismiss can cast
            // the selected item back to a SortKey.
            addAll(sortKeys.map { WheelPickerItem(it.name, null, it) })
        }
        requireView().findViewById<WheelPickerWidget>(R.id.sortByPicker)
            .itemList = wheelPickerItems
        (sortKeys.find { it.isSelected })?.let {
            requireView().findViewById<WheelPickerWidget>(R.id.sortByPicker)
                .setSelectedValue(it)
        }
        // Runs last because applyTheme looks up views through requireView, which needs the
        // inflated layout.
        applyTheme()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The wheel's current item is read on any dismissal, so closing the sheet in any way
        // reports whatever row is showing.
        val selectedItem =
            requireView().findViewById<WheelPickerWidget>(R.id.sortByPicker).getSelectedItem()
        (selectedItem as? SortKey)?.let {
            if (::onSortSelectedListener.isInitialized) {
                onSortSelectedListener.invoke(it)
            }
        }
        // Called after the read, while the view can still be looked up.
        super.onDismiss(dialog)
    }

    private fun applyTheme() {
        view?.setBackgroundColor(appThemeFilterSearch.primaryBackgroundColor.color)
        requireView().findViewById<AppCompatImageView>(R.id.selectImageView).imageTintList =
            ColorStateList.valueOf(appThemeFilterSearch.subtitleColor.color)
        requireView().findViewById<TextView>(R.id.selectTextView).setTextColor(
            appThemeFilterSearch.subtitleColor.color
        )
        requireView().findViewById<WheelPickerWidget>(R.id.sortByPicker)
            .primaryBackgroundColor = appThemeFilterSearch.primaryBackgroundColor.color
        requireView().findViewById<WheelPickerWidget>(R.id.sortByPicker)
            .secondaryBackgroundColor = appThemeFilterSearch.secondaryBackgroundColor.color
        requireView().findViewById<WheelPickerWidget>(R.id.sortByPicker)
            .controlsCornerRadius = appThemeFilterSearch.controlsCornerRadius
    }

    companion object {

        private const val ARG_SORT_KEYS = "ARG_SORT_KEY"
        private const val ARG_APP_THEME_FILTER_SEARCH = "ARG_APP_THEME_FILTER_SEARCH"

        fun initialize(
            appThemeFilterSearch: AppTheme.AppThemeFilterSearch?,
            sortKeys: List<SortKey>,
            onSortSelected: (selectedSortKey: SortKey) -> Unit
        ) = SelectSortDialog().also {

            it.onSortSelectedListener = onSortSelected
            it.arguments = Bundle().apply {
                // An empty list is not stored, and onCreate then falls back to an empty list.
                if (sortKeys.isNotEmpty()) {
                    putParcelableArrayList(ARG_SORT_KEYS, ArrayList(sortKeys))
                }
                // A null theme is left out, so onCreate uses the default AppThemeFilterSearch.
                appThemeFilterSearch?.let { appThemeFilterSearch ->
                    putParcelable(ARG_APP_THEME_FILTER_SEARCH, appThemeFilterSearch)
                }
            }
        }
    }
}
