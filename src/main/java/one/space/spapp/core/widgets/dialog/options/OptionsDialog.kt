/*
 * Shows a bottom sheet with a title, a description and one themed button per menu item; tapping a
 * button runs that item's callback and closes the sheet. Callers build it through initialize,
 * which writes the content straight into private fields, and then show it under TAG. onViewCreated
 * colours the static views, fills the texts and attaches a lazily built OptionsAdapter, handing it
 * the theme and a selection handler.
 */
package one.space.spapp.core.widgets.dialog.options

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.widgets.dialog.options.list.OptionsAdapter
import one.space.spapp.core.widgets.menu.MenuItem

class OptionsDialog : BottomSheetDialogFragment() {
    private var title: String? = null
    private var description: String? = null
    /**
     * Default theme, kept when initialize receives null for the theme.
     */
    private var appThemeFilterSearch: AppTheme.AppThemeFilterSearch = AppTheme.AppThemeFilterSearch()
    private var options: List<MenuItem> = emptyList()

    companion object {
        const val TAG = "OptionsDialog"
        // Sets fields on the new instance instead of an arguments Bundle, so the content lives
        // only in this object; a null title or description is stored as is and leaves that text
        // view empty.
        fun initialize(
            appThemeFilterSearch: AppTheme.AppThemeFilterSearch?,
            title: String?,
            description: String?,
            options: List<MenuItem>
        ): OptionsDialog {
            val dialog = OptionsDialog()
            appThemeFilterSearch?.let {
                dialog.appThemeFilterSearch = it
            }
            dialog.title = title
            dialog.description = description
            dialog.options = options
            return dialog
        }
    }

    /**
     * Built on first access in onViewCreated, after initialize has filled options, so it starts
     * with the full item list.
     */
    private val adapter: OptionsAdapter by lazy {
        OptionsAdapter().apply { setItems(options) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options' callbacks live only on the instance initialize built, so a sheet the
        // framework recreates (rotation, restored process) closes instead of showing empty.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.spapp_options_dialog,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because applyTheme looks views up through requireView, which is only valid
        // once the view has been created.
        applyTheme()
        requireView().findViewById<TextView>(R.id.titleTextView).text = title
        requireView().findViewById<AppCompatTextView>(R.id.descriptionTextView).text = description
        requireView().findViewById<AppCompatImageView>(R.id.closeButton).setOnClickListener {
            this.dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.optionsRecyclerView).adapter = adapter
        // Set after the adapter is attached; the theme setter forces a full rebind so every button
        // picks up these colours.
        adapter.theme = appThemeFilterSearch
        // For every option the item's callback runs first and the sheet closes afterwards.
        adapter.onOptionSelected = {
            it.callback.invoke()
            this.dismiss()
        }
    }

    private fun applyTheme(){
        view?.setBackgroundColor(appThemeFilterSearch.primaryBackgroundColor.color)
        requireView().findViewById<TextView>(R.id.titleTextView)
            .setTextColor(appThemeFilterSearch.titleColor.color)
        requireView().findViewById<AppCompatTextView>(R.id.descriptionTextView)
            .setTextColor(appThemeFilterSearch.textColor.color)
        requireView().findViewById<AppCompatImageView>(R.id.closeButton)
            .setBackgroundTintList(ColorStateList.valueOf(appThemeFilterSearch.controlsBackgroundColor.color))
        requireView().findViewById<AppCompatImageView>(R.id.closeButton)
            .setImageTintList(ColorStateList.valueOf(appThemeFilterSearch.controlsSecondaryForegroundColor.color))
    }
}
