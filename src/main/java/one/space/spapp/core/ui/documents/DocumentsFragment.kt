/*
 * Shows the documents screen with a search box, filter button, tabbed pager and a delete bar for
 * selections. In onViewCreated it first wires the delete bar, then collects the main space's app
 * configuration from DocumentsViewModel. On every emission it rebuilds the pager tabs and
 * reapplies both themes on the main thread. Typed search text passes through a debounced flow into
 * the view model, and the view model's selection-mode LiveData shows or hides the delete bar.
 * onStart and onStop report each visible period of the screen to the view model.
 */
package one.space.spapp.core.ui.documents

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.ui.BaseFragment
import one.space.spapp.core.ui.documents.downloads.DocumentsDownloadsFragment
import one.space.spapp.core.ui.documents.favorites.DocumentsFavoritesFragment
import one.space.spapp.core.ui.documents.mydocuments.DocumentsMyDocumentsFragment
import one.space.spapp.core.util.textChanges

class DocumentsFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so the same instance survives configuration changes of this
     * fragment but not its removal.
     */
    private val viewModel by viewModels<DocumentsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.spapp_documents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in onViewCreated because requireView() throws until onCreateView has returned the
        // inflated layout.
        initDeleteSelectionItem()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection ends when the view lifecycle scope is cancelled; each new configuration
            // replaces the tabs and reapplies themes rather than merging.
            viewModel.getAppConfiguration(viewModel.config.spaceConfig.mainSpace).collect {
                withContext(Dispatchers.Main) {
                    // With a null configuration no adapter is set, but the documents theme still
                    // falls back to a default-constructed AppThemeDocuments.
                    if (it != null) {
                        initViewPager(it)
                    }
                    applyAppDocumentsTheme( it?.theme?.documents ?: AppTheme.AppThemeDocuments() )
                    // A null menu theme makes applyAppTheme a no-op, keeping the layout's own
                    // delete-bar colors.
                    applyAppTheme(appThemeMenu = it?.theme?.menu)
                }
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.filterButton).setOnClickListener {
            viewModel.showFilterSearch()
        }

        val searchInput = requireView().findViewById<EditText>(R.id.searchInputEditText)
        // Consecutive duplicates are dropped and blank or whitespace-only text never reaches the
        // view model; debounce(300) emits only after 300 ms without change, so typing "Rep"
        // quickly sends just "rep" once, lowercased.
        searchInput.textChanges()
            .distinctUntilChanged()
            .filterNot(CharSequence::isNullOrBlank)
            .debounce(300)
            .onEach { text -> viewModel.applySearchFilter(text.toString().lowercase()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // stale view is touched.
        viewModel.onSelectionModeChanged
            .observe(viewLifecycleOwner) { isInSelectionMode ->
                val deleteSelectionContainer = requireView().findViewById<ConstraintLayout>(R.id.deleteSelectionContainer)
                deleteSelectionContainer.visibility = if (isInSelectionMode) View.VISIBLE else View.GONE
            }
    }

    override fun onStart() {
        super.onStart()
        // Paired with trackClosed in onStop, so each start/stop cycle produces exactly one open
        // and one close call.
        viewModel.trackOpened()
    }

    override fun onStop() {
        super.onStop()
        viewModel.trackClosed()
    }

    private fun initDeleteSelectionItem() {
        requireView().findViewById<View>(R.id.deleteMenuItem)
            .findViewById<AppCompatImageView>(R.id.menuItemIcon)
            .setImageResource(R.drawable.spapp_icon_delete)
        requireView().findViewById<View>(R.id.deleteMenuItem)
            .findViewById<TextView>(R.id.menuItemTitle).text =
            getString(R.string.spApp_core_delete)

        // The bar is hidden immediately after deleteSelected instead of waiting for
        // onSelectionModeChanged to emit false.
        requireView().findViewById<ConstraintLayout>(R.id.deleteSelectionContainer).setOnClickListener{
            viewModel.deleteSelected()
            requireView().findViewById<ConstraintLayout>(R.id.deleteSelectionContainer).visibility = View.GONE
        }
    }

    @VisibleForTesting
    internal fun initViewPager(appConfiguration: AppConfiguration) {
        // Tab order is Downloads, Favorites, My Documents; the first two depend on their flags, so
        // with both flags off the pager has a single My Documents tab.
        val items = mutableListOf<DocumentsViewPagerAdapter.PagerFragmentItem>()
        if (appConfiguration.enableDownloadOverview) items.add(
            DocumentsViewPagerAdapter.PagerFragmentItem(
                getString(R.string.spApp_core_documents_downloads),
                { DocumentsDownloadsFragment() }
            )
        )
        if (appConfiguration.enableFavoritesOverview) items.add(
            DocumentsViewPagerAdapter.PagerFragmentItem(
                getString(R.string.spApp_core_documents_favorites),
                { DocumentsFavoritesFragment() }
            )
        )
        items.add(
            DocumentsViewPagerAdapter.PagerFragmentItem(
                getString(R.string.spApp_core_documents_my_documents),
                { DocumentsMyDocumentsFragment() }
            )
        )

        // Page fragments are given as factory lambdas and hosted by childFragmentManager, making
        // them children of this fragment.
        requireView().findViewById<ViewPager>(R.id.documentsViewPager).adapter =
            DocumentsViewPagerAdapter(items.toList(), childFragmentManager)

        // At most three tabs exist, so a limit of 3 keeps every created page alive while swiping
        // between tabs.
        requireView().findViewById<ViewPager>(R.id.documentsViewPager).offscreenPageLimit = 3

        // Listeners are cleared before adding because initViewPager runs again on every
        // configuration emission and would otherwise stack duplicate listeners.
        @Suppress("DEPRECATION")
        requireView().findViewById<ViewPager>(R.id.documentsViewPager).clearOnPageChangeListeners()
        requireView().findViewById<ViewPager>(R.id.documentsViewPager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById(R.id.documentsTabLayout))
        )

        requireView().findViewById<TabLayout>(R.id.documentsTabLayout).clearOnTabSelectedListeners()
        requireView().findViewById<TabLayout>(R.id.documentsTabLayout).addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(requireView().findViewById(R.id.documentsViewPager))
        )

        // setupWithViewPager creates the tabs from the adapter's page titles, so the tab labels
        // come from the PagerFragmentItem strings above.
        requireView().findViewById<TabLayout>(R.id.documentsTabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.documentsViewPager))

    }

    @VisibleForTesting
    internal fun applyAppTheme(appThemeMenu: AppTheme.AppThemeMenu?) {
        // Each menu color is applied only when present; missing values leave whatever tint the
        // view already has.
        appThemeMenu?.backgroundColor?.let{
            requireView().findViewById<ConstraintLayout>(R.id.deleteSelectionContainer).backgroundTintList =
                ColorStateList.valueOf(it.color)
        }
        appThemeMenu?.iconTint?.let {
            requireView()
                .findViewById<View>(R.id.deleteMenuItem)
                .findViewById<AppCompatImageView>(R.id.menuItemIcon)
                .imageTintList = ColorStateList.valueOf(it.color)
        }
        appThemeMenu?.textColor?.let{
            requireView().findViewById<View>(R.id.deleteMenuItem)
                .findViewById<TextView>(R.id.menuItemTitle).setTextColor(it.color)
        }
    }

    @VisibleForTesting
    internal fun applyAppDocumentsTheme(appThemeDocuments: AppTheme.AppThemeDocuments) {
        // One tint is shared by the search card and the filter card so both controls match.
        val color = ColorStateList.valueOf(appThemeDocuments.inputBackgroundColor.color)
        requireView().findViewById<CardView>(R.id.searchInput).backgroundTintList = color
        requireView().findViewById<CardView>(R.id.filterButtonCard).backgroundTintList = color
        // controlsCornerRadius is in dp and is converted to pixels, e.g. 8 dp on a density of 2.0
        // gives a 16 px radius.
        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            appThemeDocuments.controlsCornerRadius,
            resources.displayMetrics
        )
        requireView().findViewById<CardView>(R.id.searchInput).radius = cornerRadius
        requireView().findViewById<CardView>(R.id.filterButtonCard).radius = cornerRadius
        requireView().findViewById<AppCompatEditText>(R.id.searchInputEditText).setTextColor(
            appThemeDocuments.inputTextColor.color
        )
        // Active color tints icons, the tab indicator and the selected tab text, while inactive
        // color is used only for unselected tab text.
        val colorActive = appThemeDocuments.activeForegroundColor.color
        val colorInactive = appThemeDocuments.inactiveForegroundColor.color
        val colorListActive = ColorStateList.valueOf(colorActive)
        requireView().findViewById<AppCompatImageView>(R.id.searchIcon).imageTintList = colorListActive
        requireView().findViewById<AppCompatImageView>(R.id.filterButton).imageTintList = colorListActive
        requireView().findViewById<TabLayout>(R.id.documentsTabLayout).apply {
            setSelectedTabIndicatorColor(colorActive)
            // First argument is the normal (unselected) text color, second the selected one.
            setTabTextColors(colorInactive, colorActive)
        }
        // Sets the image view's own background, which sits inside the filter card tinted above.
        requireView().findViewById<AppCompatImageView>(R.id.filterButton).setBackgroundColor(appThemeDocuments.buttonBackgroundColor.color)

    }
}
