/*
 * Acts as the app's shell screen. It hands the navigation host's controller to HomeViewModel,
 * builds the bottom menu and header from app configuration, and updates header, menu and toolbar
 * on every destination change. onCreate must store viewModel.navController before any menu
 * callback or highlight runs, because all of them navigate through or read that controller. Once
 * the view model reports the initial sync as completed, onFinishedInitialSync installs the default
 * menu and starts collectors for the main and active space configurations, the space list and
 * loading events. Picking a photo, video or file goes through a system chooser, and the resulting
 * URIs are passed back to the view model.
 */
package one.space.spapp.core.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.model.AppTheme.AppThemeHeader
import one.space.spapp.core.domain.model.Element
import one.space.spapp.core.domain.model.Space
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.domain.model.Template
import one.space.spapp.core.ui.custom.CustomFragmentArgs
import one.space.spapp.core.ui.elements.structure.StructureContainerFragmentArgs
import one.space.spapp.core.util.loadAsset
import one.space.spapp.core.util.setSystemUiLightStatusBar
import one.space.spapp.core.widgets.header.HeaderView
import one.space.spapp.core.widgets.menu.MenuAppearanceConfig
import one.space.spapp.core.widgets.menu.MenuItem
import one.space.spapp.core.widgets.menu.MenuView

/**
 * Diese Activity stellt das Grundgerüst der App bereit und beherbergt beliebige Surface-Fragmente auf der
 * die verschiedenen Arten von Inhalten aus den [StructureElement]s dargestellt werden.
 */
internal class HomeActivity : AppCompatActivity() {

    /**
     * Filled by SpApp.di.inject in the init block, so it is set during construction, before
     * onCreate. The menu entry list and the spaces check read it, and so does the menu appearance
     * fallback.
     */
    @Inject
    lateinit var config: SpAppConfig

    /**
     * Lazy because getString needs the activity's resources. Each built-in item is created once,
     * and that same instance is later passed to removeBottomMenuEntry, indexOf and
     * setActiveMenuItem.
     */
    private val menuHome: MenuItem by lazy {
        MenuItem(
            title = getString(R.string.spApp_core_menu_home),
            icon = R.drawable.spapp_icon_home,
            callback = HomeMenuAction(this),
            defaultMenuEntry = SpAppConfig.MenuConfig.DefaultMenuEntry.Home
        )
    }

    /**
     * The callback reads viewModel.navController only when tapped, so it relies on onCreate having
     * assigned the controller.
     */
    private val menuSettings: MenuItem by lazy {
        MenuItem(
            title = getString(R.string.spApp_core_menu_settings),
            icon = R.drawable.spapp_icon_einstellungen,
            callback = { viewModel.navController.navigate(R.id.action_global_settingsFragment) },
            defaultMenuEntry = SpAppConfig.MenuConfig.DefaultMenuEntry.Settings
        )
    }

    /**
     * applySpacesMenu removes this entry and adds it again at index 1, depending on the current
     * space list.
     */
    private val menuSpaces: MenuItem by lazy {
        MenuItem(
            title = getString(R.string.spApp_core_menu_spaces),
            icon = R.drawable.spapp_icon_spaces,
            callback = { viewModel.navController.navigate(R.id.action_global_spacesFragment) },
            defaultMenuEntry = SpAppConfig.MenuConfig.DefaultMenuEntry.Spaces
        )
    }

    /**
     * Shown only while the app configuration enables the download or favorites overview; see
     * applyDocumentsMenu.
     */
    private val menuDocuments: MenuItem by lazy {
        MenuItem(
            title = getString(R.string.spApp_core_menu_documents),
            icon = R.drawable.spapp_icon_documents,
            callback = { viewModel.navController.navigate(R.id.action_global_documentsFragment) },
            defaultMenuEntry = SpAppConfig.MenuConfig.DefaultMenuEntry.Documents
        )
    }


    /**
     * Injection runs during construction, so config is ready for every lifecycle callback.
     */
    init {
        SpApp.di.inject(this)
    }

    /**
     * ViewModelProvider scoped to this activity returns the same HomeViewModel across
     * configuration changes. Lazy creation waits until the activity is attached.
     */
    internal val viewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        // finish() only schedules the activity to close; execution continues into super.onCreate
        // and layout inflation.
        if (!SpApp.isInitialized()) {
            finish()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spapp_home_activity)

        // Second check after the layout is set. Without initialisation this throws, so nothing
        // below runs while SpApp is uninitialised.
        if (!SpApp.isInitialized()) {
            throw IllegalArgumentException("You must call SpApp.init() first")
        }

        // The cast requires coreContentNavHost to be a NavHostFragment. Every later navigate call
        // goes through the controller stored here.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.coreContentNavHost) as NavHostFragment
        viewModel.navController = navHost.navController
        // Each destination change is forwarded, so menu, header and toolbar follow navigation.
        viewModel.navController.addOnDestinationChangedListener { _, navDestination, bundle ->
            onNavigationDestinationChanged(navDestination, bundle)
        }

        viewModel.onChooseAsset.observe(this) {
            // Returns early when the event yields no content, so the chooser opens only for a
            // not-yet-handled event.
            val chooseAssetEvent = it.contentIfNotHandled ?: return@observe

            // Building this intent may also create an empty temp image file and record its path in
            // the view model. onActivityResult falls back to that path.
            val takePicIntent = dispatchTakePictureIntent()

            val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

            val openFile = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }

            // The camera intent is the chooser's main target. Video capture and the multi-select
            // document picker are offered as initial intents, so one dialog covers all three
            // sources.
            val chooser = Intent.createChooser(takePicIntent, getString(R.string.spapp_choose_asset_dialog_title))
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(videoIntent, openFile))
            // The result comes back in onActivityResult under CHOOSE_ASSET_CODE.
            startActivityForResult(chooser, CHOOSE_ASSET_CODE)
        }

        viewModel.onAddToolbarItems.observe(this) {
            val items = it.contentIfNotHandled ?: return@observe
            // These items are added directly. refreshToolbarItems runs on each navigation and
            // starts by passing an empty list.
            findViewById<HeaderView>(R.id.headerView).addToolbarItems(items)
        }

        // The collector receives both the launched coroutine scope and the activity. The
        // collection lives as long as the lifecycle scope.
        lifecycle.coroutineScope.launch {
            viewModel
                .isInitialSyncCompletedFlow
                .collect(InitialSyncCollector(this, this@HomeActivity))
        }

        // The loading overlay starts hidden.
        findViewById<ConstraintLayout>(R.id.loadingContainer)?.visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.loadingContainer)?.setOnClickListener {
            // no-op, this view is just intended to not allow user interaction while initial sync is running
        }
    }

    /**
     * Calls made before the view model reports a completed initial sync do nothing, so menus and
     * collectors are not set up before synced data exists.
     */
    internal fun onFinishedInitialSync() {
        if (!viewModel.isInitialSyncCompleted) {
            return
        }
        // The default entries must exist before the spaces and documents updates insert entries at
        // fixed indices or next to settings.
        applyDefaultMenuEntries()

        // The main space configuration goes to InitialSyncRootCollector.
        lifecycle.coroutineScope.launch {
            viewModel
                .getMainSpaceAppConfiguration()
                .collect(InitialSyncRootCollector(this@HomeActivity))
        }

        // The active space configuration is collected separately, into the theme collector.
        lifecycle.coroutineScope.launch {
            viewModel
                .getActiveSpaceAppConfiguration()
                .collect(InitialSyncThemeCollector(this@HomeActivity))
        }

        lifecycle.coroutineScope.launch {
            viewModel
                .getSpaces()
                .collect(InitialSyncSpacesCollector(this@HomeActivity))
        }

        // Destination changes may have arrived before the menu entries existed, so the current
        // entry is highlighted again now. Missing arguments become an empty Bundle.
        viewModel.navController.currentBackStackEntry?.let {
            highlightMenu(it.destination, it.arguments ?: Bundle())
        }

        // A new LoadingEventsUpdater is built for each emitted value and invoked at once.
        lifecycle.coroutineScope.launch {
            viewModel
                .loadingEvents()
                .collect { loadingEvents ->
                    LoadingEventsUpdater(loadingEvents, this@HomeActivity)()
                }
        }
    }

    /**
     * Rebuilds the spaces part of the bottom menu on every call. Removing first keeps the spaces
     * entry from being added twice.
     */
    internal fun applySpacesMenu(spaces: List<Space>) {
        findViewById<MenuView>(R.id.menuView)?.removeBottomMenuEntry(menuSpaces)

        // the spaces entry is only useful if there is any space besides the main space
        val shouldShowMenuSpaces = spaces.isNotEmpty() && spaces.any { it.scopeKey != config.spaceConfig.mainSpace }
        // Example: a list holding only the main space gives false, so the entry stays removed
        // unless menuSpaces carries a navigationGraphId. A list of main plus one other space adds
        // it at index 1, right after home.
        if (shouldShowMenuSpaces || menuSpaces.navigationGraphId != null)
            findViewById<MenuView>(R.id.menuView)?.addBottomMenuEntry(menuSpaces, 1)

        // Pinned entries are recognised by the "spacePin_" id prefix. All of them are removed
        // before the currently pinned spaces are added again, so unpinned spaces disappear.
        findViewById<MenuView>(R.id.menuView)?.getBottomMenuEntries()
            ?.filter { it.id.startsWith("spacePin_") }
            ?.forEach {
                findViewById<MenuView>(R.id.menuView)?.removeBottomMenuEntry(it)
            }

        // Pinned spaces are inserted from index 2 in list order. For example, two pinned spaces
        // land at indices 2 and 3.
        spaces.filter { it.isPinned }
            .forEachIndexed { i, space ->
                findViewById<MenuView>(R.id.menuView)?.addBottomMenuEntry(
                    menuEntry = MenuItem(
                        id = "spacePin_${space.scopeKey}",
                        title = getString(R.string.spApp_core_menu_space_pinned, space.name),
                        icon = R.drawable.spapp_icon_pinned_space,
                        callback = {
                            lifecycle.coroutineScope.launch {
                                // Runs in the lifecycle coroutine scope, so a navigation still
                                // pending when the activity is destroyed is cancelled.
                                SpaceMenuNavigation(this@HomeActivity, space)()
                            }
                        }
                    ),
                    index = i + 2
                )
            }

        // The entries were just replaced, so the current destination is highlighted again.
        viewModel.navController.currentBackStackEntry?.let {
            highlightMenu(it.destination, it.arguments ?: Bundle())
        }
    }

    /**
     * If a modifyMenuEntries hook exists, it receives all four built-in items and its result is
     * used. Without menuConfig or the hook, only home and settings are shown. Any returned item
     * with a navigationGraphId gets a callback that opens customFragment with that id under
     * "navGraphId". highlightMenu later matches on that id.
     */
    private fun applyDefaultMenuEntries() {
        findViewById<MenuView>(R.id.menuView)?.apply {
            setBottomMenuEntries(
                config.menuConfig?.modifyMenuEntries?.invoke(
                    listOf(
                        menuHome,
                        menuSpaces,
                        menuDocuments,
                        menuSettings
                    )
                )
                    ?.onEach { menuItem ->
                        menuItem.navigationGraphId?.let { graphId ->
                            menuItem.callback = {
                                viewModel.navController.navigate(
                                    R.id.customFragment,
                                    bundleOf("navGraphId" to graphId)
                                )
                            }
                        }
                    }
                    ?: listOf(menuHome, menuSettings)
            )
        }
        // The pop menu is always emptied.
        findViewById<MenuView>(R.id.menuView)?.setPopMenuEntries(listOf())
    }

    /**
     * Sets the overall visual appearance from the given app configuration.
     */
    internal fun applyTheme(appConfiguration: AppConfiguration) {
        // Applies header, then content background, then menu.
        applyHeaderTheme(appConfiguration)
        applyContentTheme(appConfiguration)
        applyMenuTheme(appConfiguration)
    }

    /**
     * A missing header theme, or size GONE, hides the header and returns early. In that case none
     * of the colours, logo or click handlers below are set.
     */
    private fun applyHeaderTheme(appConfiguration: AppConfiguration) {
        val header = appConfiguration.theme?.header
        if (header == null) {
            findViewById<HeaderView>(R.id.headerView).visibility = View.GONE
            return
        }

        val headerSize = when (header.size) {
                AppThemeHeader.Size.GONE -> {
                    findViewById<HeaderView>(R.id.headerView).visibility = View.GONE
                    return
                }

                AppThemeHeader.Size.S -> HeaderView.HeaderSize.Small
                AppThemeHeader.Size.M -> HeaderView.HeaderSize.Medium
                AppThemeHeader.Size.L -> HeaderView.HeaderSize.Large
            }
        findViewById<HeaderView>(R.id.headerView).setHeaderSize(
            logoHeaderSize = headerSize,
            textHeaderSize = headerSize
        )
        findViewById<HeaderView>(R.id.headerView).setHeaderText(appConfiguration.name)
        header.textColor?.color?.let {
            findViewById<HeaderView>(R.id.headerView).setHeaderTextColor(it)
        }
        // The HOMEONLY display types allow override text. setHeaderTextOnNavigation narrows this
        // per destination.
        findViewById<HeaderView>(R.id.headerView).allowOverrideText(
            when (header.displayType) {
                AppThemeHeader.DisplayType.LOGO, AppThemeHeader.DisplayType.APPNAME -> false
                AppThemeHeader.DisplayType.LOGOHOMEONLY, AppThemeHeader.DisplayType.APPNAMEHOMEONLY -> true
            }
        )
        // The status bar takes the header colour. A luminance below 0.5 passes true to
        // setSystemUiLightStatusBar: black (0.0) gives true and white (1.0) gives false.
        header.backgroundColor?.color?.let {
            findViewById<HeaderView>(R.id.headerView).setHeaderBackgroundColor(it)
            window?.statusBarColor = it
            val calculateLuminance = ColorUtils.calculateLuminance(it)
            setSystemUiLightStatusBar(calculateLuminance < 0.5)
        }
        // Clearing the logo first means a theme without a logo does not keep the previous theme's
        // logo.
        findViewById<HeaderView>(R.id.headerView)?.setHeaderLogo(null)
        header.logo?.let { logo ->
            findViewById<HeaderView>(R.id.headerView).setHeaderLogo(HeaderImageLoader(logo))
        }
        findViewById<HeaderView>(R.id.headerView).setHeaderLogoAlignment(
            when (header.logoAlignment) {
                AppThemeHeader.Alignment.LEFT -> HeaderView.HeaderLogoAlignment.Start
                AppThemeHeader.Alignment.CENTER -> HeaderView.HeaderLogoAlignment.Center
                AppThemeHeader.Alignment.RIGHT -> HeaderView.HeaderLogoAlignment.End
            }
        )

        // Header taps are replaced with a no-op.
        findViewById<HeaderView>(R.id.headerView).onHeaderClickObserver = { }
        // The refresh button takes its normal and pressed colours from the menu theme's icon
        // tints.
        appConfiguration.theme?.menu?.let { menu ->
            findViewById<HeaderView>(R.id.headerView).setRefreshColor(
                default = menu.iconTint?.color,
                pressed = menu.iconPressedTint?.color
            )
        }
        findViewById<HeaderView>(R.id.headerView).onRefreshClickObserver = {
            viewModel.refreshClicked()
        }
        findViewById<HeaderView>(R.id.headerView).onUserManagementClickObserver = {
            viewModel.navController.navigate(R.id.action_global_userManagementFragment)
        }
    }

    /**
     * The background image and overlay are cleared when not configured, so a theme switch removes
     * stale images. The background colour is left as it is when absent.
     */
    private fun applyContentTheme(appConfiguration: AppConfiguration) {
        appConfiguration.theme?.content?.backgroundColor?.color?.let {
            findViewById<ConstraintLayout>(R.id.homeBackground).setBackgroundColor(it)
        }
        appConfiguration.theme?.content?.backgroundImage?.let {
            findViewById<AppCompatImageView>(R.id.homeBackgroundImage).loadAsset(it)
        } ?: run {
            findViewById<AppCompatImageView>(R.id.homeBackgroundImage).setImageDrawable(null)
        }
        appConfiguration.theme?.content?.backgroundImageOverlay?.let {
            findViewById<AppCompatImageView>(R.id.homeBackgroundImageOverlay).loadAsset(it)
        } ?: run {
            findViewById<AppCompatImageView>(R.id.homeBackgroundImageOverlay).setImageDrawable(null)
        }
    }

    /**
     * Menu colours from the theme take precedence. The SpAppConfig appearance is used only when
     * the theme has no menu section. With neither, MenuView keeps its current appearance.
     */
    private fun applyMenuTheme(appConfiguration: AppConfiguration) {
        var configurationApplied = false
        appConfiguration.theme?.menu?.let { menu ->
            findViewById<MenuView>(R.id.menuView)?.setMenuConfig(MenuAppearanceConfig(
                menuItemAlignment = MenuAppearanceConfig.Alignment.Start,
                menuDividerColor = menu.dividerColor?.color,
                menuBackgroundColor = menu.backgroundColor?.color,
                menuItemBackgroundColor = menu.iconBackgroundColor?.color,
                menuItemBackgroundSelectedColor = menu.iconBackgroundSelectedColor?.color,
                menuItemBackgroundPressedColor = menu.iconBackgroundPressedColor?.color,
                menuItemIconTint = menu.iconTint?.color,
                menuItemIconSelectedTint = menu.iconSelectedTint?.color,
                menuItemIconPressedTint = menu.iconPressedTint?.color,
                menuItemTextColor = menu.textColor?.color,
                menuItemTextSelectedColor = menu.textSelectedColor?.color,
                menuItemTextPressedColor = menu.textPressedColor?.color
            ))
            configurationApplied = true
        }

        if (!configurationApplied) {
            config.menuConfig?.appearance?.let { menuAppearanceConfig ->
                findViewById<MenuView>(R.id.menuView)?.setMenuConfig(menuAppearanceConfig)
            }
        }
    }

    /**
     * The documents entry is re-added at settings' current index, which places it directly before
     * settings. For example, [home, spaces, settings] becomes [home, spaces, documents, settings].
     */
    internal fun applyDocumentsMenu(appConfiguration: AppConfiguration) {
        findViewById<MenuView>(R.id.menuView)?.removeBottomMenuEntry(menuDocuments)
        if (appConfiguration.enableDownloadOverview || appConfiguration.enableFavoritesOverview) {
            val index = findViewById<MenuView>(R.id.menuView)?.getBottomMenuEntries()?.indexOf(menuSettings) ?: 0
            findViewById<MenuView>(R.id.menuView)?.addBottomMenuEntry(menuDocuments, index)
        }
    }

    /**
     * Sync and intro destinations hide the menu, header and action bar; every other destination
     * shows them.
     */
    private fun onNavigationDestinationChanged(navDestination: NavDestination, bundle: Bundle?) {
        viewModel.onNavigationDestinationChanged(navDestination, bundle)
        val hideMenui =
            listOf(R.id.syncFragment, R.id.introFragment).contains(navDestination.id)
        findViewById<MenuView>(R.id.menuView)?.visibility =
            if (hideMenui) View.GONE
            else View.VISIBLE

        findViewById<HeaderView>(R.id.headerView)?.visibility =
            if (hideMenui) View.GONE
            else View.VISIBLE.also {
                // This runs inside also, before the assignment, so it reads the old visibility.
                // The logo is refreshed only when the header goes from GONE to visible.
                if (findViewById<HeaderView>(R.id.headerView)?.visibility == View.GONE) {
                    findViewById<HeaderView>(R.id.headerView)?.refreshHeaderLogo()
                }
            }

        if (hideMenui) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
        refreshToolbarItems(navDestination, bundle)
        highlightMenu(navDestination, bundle)
        setHeaderTextOnNavigation(navDestination, bundle)
    }

    /**
     * Toolbar items are reset to empty on each navigation. On a structure container with an
     * element, the items configured for that template description are shown. The payload is set on
     * those configured item objects themselves, so it holds the element shown last.
     */
    private fun refreshToolbarItems(navDestination: NavDestination, bundle: Bundle?) {
        findViewById<HeaderView>(R.id.headerView).refreshToolbarItems(emptyList())
        if (navDestination.id == R.id.elementsContainerFragment && bundle != null) {
            val element = StructureContainerFragmentArgs.fromBundle(bundle).element
            if (element != null) {
                val description = element.template.description
                viewModel.config.toolbarConfig?.toolbarItemsByDescription?.let { itemsByDescription ->
                    itemsByDescription[description]?.let { toolbarItems ->
                        findViewById<HeaderView>(R.id.headerView).refreshToolbarItems(
                            list = toolbarItems.map {
                                it.payload = element
                                it
                            })
                    }
                }
            }
        }

        // The refresh button appears only on elementsContainerFragment.
        findViewById<HeaderView>(R.id.headerView).setRefreshVisibility(
            listOf(R.id.elementsContainerFragment).contains(navDestination.id)
        )
        showUserManagement(navDestination)
    }

    /**
     * User management needs both that destination and the view model's flag.
     */
    internal fun showUserManagement(navDestination: NavDestination) {
        findViewById<HeaderView>(R.id.headerView).setUserManagementVisibility(
            listOf(R.id.elementsContainerFragment).contains(navDestination.id) && viewModel.isUserManagementEnabled
        )
    }

    /**
     * Home is highlighted only when the element's id equals the cached main configuration's root
     * element id. Without a cached configuration, content pages leave every item inactive.
     */
    private fun highlightMenu(navDestination: NavDestination, bundle: Bundle?) {
        when (navDestination.id) {
            R.id.elementsContainerFragment -> {
                val elementId: Long? = bundle?.let { bdl ->
                    StructureContainerFragmentArgs.fromBundle(bdl).element.id
                }
                val isStartPage =
                    elementId != null && elementId == viewModel.cachedMainSpaceAppConfiguration?.rootElement?.id
                if (isStartPage) {
                    findViewById<MenuView>(R.id.menuView)?.setActiveMenuItem(menuHome)
                } else {
                    findViewById<MenuView>(R.id.menuView)?.setAllMenuItemsInactive()
                }
            }

            R.id.settingsFragment -> findViewById<MenuView>(R.id.menuView)?.setActiveMenuItem(menuSettings)
            R.id.spacesFragment -> findViewById<MenuView>(R.id.menuView)?.setActiveMenuItem(menuSpaces)
            R.id.documentsFragment -> findViewById<MenuView>(R.id.menuView)?.setActiveMenuItem(menuDocuments)
            // Custom destinations highlight the bottom entry with the same navigation graph id. If
            // no entry matches, the highlight is left unchanged.
            R.id.customFragment -> {
                bundle?.let { bundle ->
                    val navigationGraphId = CustomFragmentArgs.fromBundle(bundle).navGraphId
                    findViewById<MenuView>(R.id.menuView)?.getBottomMenuEntries()
                        ?.find { it.navigationGraphId == navigationGraphId }
                        ?.let { menuItem ->
                            findViewById<MenuView>(R.id.menuView)?.setActiveMenuItem(menuItem)
                        }
                }
            }

            else -> {
                findViewById<MenuView>(R.id.menuView)?.setAllMenuItemsInactive()
            }
        }
    }

    /**
     * Example: the root element under LOGOHOMEONLY gives isHomeScreen true, so override text is
     * disallowed. Any other element page allows its own title. With no cached theme, LOGOHOMEONLY
     * is assumed.
     */
    private fun setHeaderTextOnNavigation(navDestination: NavDestination, bundle: Bundle?) {
        val currentElementId =
            if (navDestination.id == R.id.elementsContainerFragment)
                bundle?.let { StructureContainerFragmentArgs.fromBundle(it).element.id }
            else null
        val isHomeScreen = navDestination.id == R.id.elementsContainerFragment &&
                bundle != null &&
                currentElementId != null &&
                currentElementId == viewModel.cachedMainSpaceAppConfiguration?.rootElement?.id
        val headerDisplayType = when (viewModel.cachedMainSpaceAppConfiguration?.theme?.header?.displayType
            ?: AppThemeHeader.DisplayType.LOGOHOMEONLY) {
            AppThemeHeader.DisplayType.LOGO, AppThemeHeader.DisplayType.APPNAME -> false
            AppThemeHeader.DisplayType.LOGOHOMEONLY, AppThemeHeader.DisplayType.APPNAMEHOMEONLY -> true
        }
        findViewById<HeaderView>(R.id.headerView)?.apply {
            // The override text is reset before its allowance changes, so the previous
            // destination's title does not remain.
            setOverrideText(null)
            allowOverrideText(headerDisplayType && !isHomeScreen)
            setOverrideText(when (navDestination.id) {
                // The title comes from layout.collectionTitleText in the DETAIL template, falling
                // back to PREVIEW. It is null when neither is set.
                R.id.elementsContainerFragment ->
                    (bundle?.let { StructureContainerFragmentArgs.fromBundle(it).element })?.let { element ->
                        element.get(
                            property = "layout.collectionTitleText",
                            settings = Element.PropertySourceSettings(
                                forceTemplateType = Template.TemplateDefinitionType.DETAIL
                            )
                        ).asString()
                            ?: element.get(
                                property = "layout.collectionTitleText",
                                settings = Element.PropertySourceSettings(
                                    forceTemplateType = Template.TemplateDefinitionType.PREVIEW
                                )
                            ).asString()
                    }

                R.id.settingsFragment -> getString(R.string.spApp_core_menu_settings)
                R.id.spacesFragment -> getString(R.string.spApp_core_menu_spaces)
                R.id.imprintFragment -> getString(R.string.spApp_core_menu_imprint)
                R.id.documentsFragment -> getString(R.string.spApp_core_menu_documents)
                R.id.privacyPolicyFragment -> getString(R.string.spApp_core_menu_privacy_policy)
                else -> null
            })
        }
    }

    /**
     * Handles only successful chooser results. Multiple picks come as ClipData and a single pick
     * as data. When neither is present, the path of the file prepared for the camera is used. If
     * no path is stored either, nothing is passed to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == CHOOSE_ASSET_CODE && resultCode == RESULT_OK) {
            val clipData = intent?.clipData
            if (clipData != null) {
                val items = arrayListOf<Uri>()
                // Each ClipData item's URI is collected in order.
                for (n in 0 until clipData.itemCount) {
                    items.add(clipData.getItemAt(n).uri)
                }
                viewModel.assetChosen(items)
            } else {
                intent?.data?.let { viewModel.assetChosen(arrayListOf(it)) } ?:
                run {
                    viewModel.currentPhotoPath?.let { path ->
                        val uri = Uri.fromFile(File(path))
                        viewModel.assetChosen(arrayListOf(uri))
                    }
                }

            }
        }
    }

    /**
     * The name is "SpApp_" plus a yyyyMMdd_HHmmss timestamp; createTempFile adds random characters
     * before ".jpg". The path is stored in the view model before the file is used.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // getExternalFilesDir may return null, and File.createTempFile then uses the default temp
        // directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "SpApp_${timeStamp}", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Save a file: path for use with ACTION_VIEW intents
            viewModel.currentPhotoPath = absolutePath
        }
    }

    /**
     * Always returns a capture intent. EXTRA_OUTPUT is added only when a camera activity resolves
     * and the temp file is created. Otherwise the intent goes out without an output location.
     */
    private fun dispatchTakePictureIntent(): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority is the package name. FileProvider throws
                    // IllegalArgumentException when no provider with that authority covers the
                    // file's path.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "${packageName}",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
            }
        }
    }

    companion object {
        /**
         * The request code that onActivityResult matches to recognise chooser results.
         */
        const val CHOOSE_ASSET_CODE = 12
        val TAG = HomeActivity::class.java.simpleName
    }
}
