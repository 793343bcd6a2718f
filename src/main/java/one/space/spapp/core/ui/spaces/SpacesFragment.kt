/*
 * Shows the spaces list and wires its pin, unpin, open and create actions to SpacesViewModel.
 * onViewCreated builds the adapter, then starts two view-scoped collectors: the spaces flow feeds
 * refreshContent, and the main space's app configuration controls the create button, theme and
 * margins. applyTheme and refreshContent use listAdapter, so they depend on it being built before
 * those collectors start. Tracking calls are paired across onStart and onStop.
 */
package one.space.spapp.core.ui.spaces

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.domain.model.Space
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.ui.BaseFragment
import one.space.spapp.core.util.AndroidUnitConverter
import one.space.spapp.core.util.DeviceScreen
import one.space.spapp.core.util.ElementLayoutMarginHelper
import one.space.spapp.core.util.RecyclerViewItemDecoration
import one.space.spapp.core.widgets.dialog.TextInputDialog

/**
 * Shows a list of spaces and provides the option to enter, pin, unpin or create a space.
 */
class SpacesFragment : BaseFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so it survives view recreation.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this)[SpacesViewModel::class.java]
    }

    /**
     * Assigned in onViewCreated before any collector starts; applyTheme and refreshContent would
     * throw if called before that.
     */
    private lateinit var listAdapter: SpacesListAdapter
    private lateinit var deviceScreen: DeviceScreen
    /**
     * Stays null until the app configuration emits; applyTheme does nothing while it is null.
     */
    internal var appTheme: AppTheme? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.spapp_spaces, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any click handler can call navigateToSpace.
        viewModel.navController = findNavController()

        val context = requireContext()

        deviceScreen = DeviceScreen(context)

        val cardWidth = requireContext().resources.getDimensionPixelSize(
            R.dimen.spApp_core_settings_tablet_card_width)
        val cardWidthDp = AndroidUnitConverter.pxToDp (cardWidth, requireContext())
        // && binds tighter than ||, so tablets always get the card width. A landscape phone gets
        // it only when wider than the card: an 800 dp screen with a 600 dp card gets the card
        // width, and a 400 dp portrait phone fills the parent.
        if (deviceScreen.isTablet || deviceScreen.isLandscape && deviceScreen.widthDp > cardWidthDp) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutParams?.width = cardWidth
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        listAdapter = SpacesListAdapter(viewModel)
        // Runs on the fragment lifecycle scope, not the view's. A failed navigation is only
        // logged.
        listAdapter.onItemClickListener = { space ->
            lifecycle.coroutineScope.launch {
                if (!viewModel.navigateToSpace(space)) {
                    Log.e(TAG, "Space Navigation failed for space '${space.scopeKey}'")
                }
            }
        }
        listAdapter.onPinSpaceObserver = { space ->
            lifecycle.coroutineScope.launch {
                viewModel.pinSpace(space)
            }
        }
        listAdapter.onUnpinSpaceObserver = { space ->
            lifecycle.coroutineScope.launch {
                viewModel.unpinSpace(space)
            }
        }
        this.view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = listAdapter
        }
        this.view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(context)
        }
        // Uses the same default margin dimension for both the vertical spacing and the simple
        // spacing.
        this.view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            val verticalSpacing =
                resources.getDimensionPixelSize(R.dimen.spApp_core_marginDefault)
            val spacing = RecyclerViewItemDecoration.Spacing.SimpleSpacing(
                    resources.getDimensionPixelSize(R.dimen.spApp_core_marginDefault))
            val space = RecyclerViewItemDecoration(verticalSpacing, spacing)
            addItemDecoration(space)
        }


        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // list is moved to the main thread because refreshContent touches views.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewModel.getSpaces()
                .collect { list ->
                    withContext(Dispatchers.Main) {
                        refreshContent(list)
                    }
                }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            val spaceId = viewModel.config.spaceConfig.mainSpace
            viewModel.getAppConfiguration(spaceId)
                .collect { appConfiguration -> withContext(Dispatchers.Main) {
                    // A null configuration leaves the button's visibility as it was. It still
                    // clears appTheme, so applyTheme and applyMargins both return early.
                    if (appConfiguration != null) {
                        this@SpacesFragment.view?.findViewById<ConstraintLayout>(R.id.createNewSpaceButton)
                            ?.setVisibility(if (appConfiguration.enableSpaceCreation) View.VISIBLE else View.GONE)
                    }

                    appTheme = appConfiguration?.theme
                    applyTheme()
                    applyMargins(appConfiguration?.rootElement)
                }}
        }

        this.view?.findViewById<ConstraintLayout>(R.id.createNewSpaceButton)
            ?.setOnClickListener {
                // The dialog gets the theme's filterSearch part and a configured title, or the
                // default string when none is configured.
                val theme = appTheme?.filterSearch
                val title = viewModel.config.spaceConfig.spaceCreationText ?: getString(R.string.spApp_core_create_new_space)
                TextInputDialog
                    .initialize(theme, title, getString(R.string.spApp_core_name)) { name ->
                        lifecycle.coroutineScope.launch {
                            viewModel.createSpace(name)
                        }

                    }
                    .show(childFragmentManager, "TextInputDialog")
            }
    }

    /**
     * Replaces the view padding with the margins derived from the root element. Any side without a
     * value falls back to the current start padding. With a start padding of 16 and only a top
     * margin of 8, the result is (16, 8, 16, 16).
     */
    internal fun applyMargins(rootElement: StructureElement?) {
        if (rootElement == null)
            return

        val defaultMargin = view?.paddingStart ?: 0

        val margins = ElementLayoutMarginHelper.of(requireContext(), rootElement)
        view?.setPadding(
            margins.marginLeftPx ?: defaultMargin,
            margins.marginTopPx ?: defaultMargin,
            margins.marginRightPx ?: defaultMargin,
            margins.marginBottomPx ?: defaultMargin
        )
    }

    /**
     * The menu's iconSelectedTint color tints both the create-space text and its icon. The whole
     * menu config is then passed to the adapter.
     */
    internal fun applyTheme() {
        val appTheme = appTheme ?: return

        appTheme.menu?.let { themeConfig ->
            themeConfig.iconSelectedTint?.let { iconThemeConfig ->
                val color = iconThemeConfig.color

                view?.findViewById<AppCompatTextView>(R.id.createNewSpaceText)?.setTextColor(color)
                view?.findViewById<AppCompatImageView>(R.id.createNewSpaceImage)?.setColorFilter(color)
            }
        }

        appTheme.menu?.let {
            listAdapter.applyTheme(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // Matched by trackClosed in onStop, so each start/stop cycle reports one open and one
        // close.
        viewModel.trackOpened()
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume so the header is restored when returning from another screen.
        super.setHeader(getString(R.string.spApp_core_menu_spaces), null, "spaces")
    }

    override fun onStop() {
        super.onStop()

        viewModel.trackClosed()
    }

    internal fun refreshContent(spaces: List<Space>) {
        // Guards against emissions that arrive after the fragment has detached from its context.
        if (context == null)
            return

        // The adapter receives the list first; the empty message below reflects that same list.
        listAdapter.set(spaces)

        // show empty text
        view?.findViewById<AppCompatTextView>(R.id.emptyListMessage)?.apply {
            visibility = if (spaces.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Configured texts override the layout defaults on every refresh. Nothing changes when
        // they are null.
        viewModel.config.spaceConfig.spaceCreationText?.let { name ->
            view?.findViewById<AppCompatTextView>(R.id.createNewSpaceText)?.text = name
        }

        viewModel.config.spaceConfig.emptySpaceMessage?.let { message ->
            view?.findViewById<AppCompatTextView>(R.id.emptyListMessage)?.text = message
        }
    }

    companion object {
        private val TAG = SpacesFragment::class.java.simpleName
    }

}
