/*
 * Builds the settings screen as a vertical RecyclerView of view-backed items: login or user info,
 * module-provided settings, intro page, legal links and version info. onViewCreated sizes the
 * list, wires the adapter and collects the main space's app configuration, caching each emission
 * in the view model and calling refreshContent. refreshContent does nothing until that cache and a
 * context exist, then rebuilds the whole list, themes it and applies root-element margins as
 * padding. Login and logout callbacks also call refreshContent, so auth changes rebuild the list
 * from scratch.
 */
package one.space.spapp.core.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.ui.BaseFragment
import one.space.spapp.core.ui.settings.information.IntroSettingsView
import one.space.spapp.core.ui.settings.information.LegalView
import one.space.spapp.core.ui.settings.information.VersionView
import one.space.spapp.core.ui.settings.login.LoginView
import one.space.spapp.core.ui.settings.login.UserView
import one.space.spapp.core.util.AndroidUnitConverter
import one.space.spapp.core.util.DeviceScreen
import one.space.spapp.core.util.ElementLayoutMarginHelper
import one.space.spapp.core.util.RecyclerViewItemDecoration

class SettingsFragment : BaseFragment()
{
	init
	{
		// Injection runs in the constructor, before any lifecycle callback.
		SpApp.di.inject(this)
	}

	/**
	 * Created on first access and scoped to this fragment, so the cached configuration outlives
	 * view recreation.
	 */
	private val viewModel: SettingsViewModel by lazy { ViewModelProvider(this).get(SettingsViewModel::class.java) }
	private lateinit var deviceScreen: DeviceScreen
	private lateinit var listAdapter: SettingsListAdapter

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View?
	{
		return inflater.inflate(R.layout.spapp_settings, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		val context = requireContext()
		deviceScreen = DeviceScreen(context)

		// The card width is converted to dp to compare with the screen width. Example: with a
		// 600dp card, a landscape phone 800dp wide gets the fixed card width, while a portrait
		// phone fills the parent.
		val maxWidthDp = AndroidUnitConverter.pxToDp(requireContext().resources.getDimensionPixelSize(R.dimen.spApp_core_settings_tablet_card_width), context)
		if (deviceScreen.isTablet || (deviceScreen.isLandscape && deviceScreen.widthDp > maxWidthDp)) {
			requireView().findViewById<RecyclerView>(R.id.recyclerView).also { it.layoutParams?.width = requireContext().resources.getDimensionPixelSize(R.dimen.spApp_core_settings_tablet_card_width) }
		} else {
			requireView().findViewById<RecyclerView>(R.id.recyclerView).also { it.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT }
		}

		listAdapter = SettingsListAdapter(viewModel)
		// Rows react through their own views; the list-level click does nothing.
		listAdapter.onItemClickListener = { _, _ -> }
		requireView().findViewById<RecyclerView>(R.id.recyclerView).also { it.adapter = listAdapter }
		requireView().findViewById<RecyclerView>(R.id.recyclerView).also { it.layoutManager = LinearLayoutManager(context) }
		requireView().findViewById<RecyclerView>(R.id.recyclerView).also {
			it.addItemDecoration(
				RecyclerViewItemDecoration(
					resources.getDimensionPixelSize(R.dimen.spApp_core_marginDefault),
					RecyclerViewItemDecoration.Spacing.SimpleSpacing(0)
				)
			)
		}

		// Collection is bound to the view lifecycle, so it stops when the view is destroyed;
		// refreshContent is switched onto the main thread because it touches views.
		viewLifecycleOwner.lifecycle.coroutineScope.launch {
			viewModel.getAppConfiguration(viewModel.config.spaceConfig.mainSpace).collect {
				viewModel.cachedAppConfiguration = it
				withContext(Dispatchers.Main) { refreshContent() }
			}
		}

		// Renders at once if the view model already holds a configuration from an earlier view,
		// without waiting for the flow.
		refreshContent()
	}

	override fun onStart()
	{
		super.onStart()
		viewModel.trackOpened()
	}

	override fun onResume()
	{
		super.onResume()
		super.setHeader(getString(R.string.spApp_core_menu_settings), null, "settings")
	}

	override fun onStop()
	{
		super.onStop()
		viewModel.trackClosed()
	}

	fun refreshContent()
	{
		// Bails out when detached or before the first configuration arrives, leaving the list as
		// it was.
		val context = context ?: return
		val appConfiguration = viewModel.cachedAppConfiguration ?: return

		// Item order is fixed: login, module settings, intro, legal, version.
		val itemList = mutableListOf<SettingsListItem>()

		// User login/ user info
		getUserLoginItem(context)?.let { itemList.add(it) }

		// Module settings
		viewModel.config.modules.filter { it.getSettings(context).isNotEmpty() }
			.map { it.getSettings(context) }
			.flatten()
			.forEach { itemList.add(SettingsListItem(it.name, it.view)) }

		// Intro page
		viewModel.config.introConfig?.let { itemList.add(getIntroPageItem(context)) }

		// Legal information
		getLegalItem(context, appConfiguration)?.let { itemList.add(it) }

		// Version information
		getVersionsItem(context).let { itemList.add(it) }

		// Theming
		itemList.forEach { item -> item.view.applyTheme(appConfiguration.theme?.settings ?: AppTheme.AppThemeSettings()) }

		// The adapter receives a completely new list on every refresh.
		listAdapter.set(itemList)

		// Each missing margin falls back to the current start padding. Example: start padding 16
		// and only a top margin of 8 gives padding (16, 8, 16, 16).
		appConfiguration.rootElement?.let { element ->
			val currentPadding = view?.paddingStart ?: 0
			val spacing = ElementLayoutMarginHelper.of(requireContext(), element)
			view?.setPadding(
				spacing.marginLeftPx ?: currentPadding,
				spacing.marginTopPx ?: currentPadding,
				spacing.marginRightPx ?: currentPadding,
				spacing.marginBottomPx ?: currentPadding,
			)
		}
	}

	/**
	 * Returns null when login is disabled or unconfigured. A signed-in user gets a user view whose
	 * logout rebuilds the list; otherwise a login view is shown.
	 */
	private fun getUserLoginItem(context: Context): SettingsListItem?
	{
		return if (viewModel.config.loginConfig?.isEnabled == true) {
			if (viewModel.spoClient.auth().currentUser != null) {
				UserView(context).apply { logoutListener = { refreshContent() } }.let {
					SettingsListItem(getString(R.string.spApp_core_user_info_title), it)
				}
			} else {
				// Only a successful login triggers a rebuild.
				LoginView(context).apply { loginObserver = { didLogin -> if(didLogin) refreshContent() } }.let {
					SettingsListItem(getString(R.string.spApp_core_login_title), it)
				}
			}
		} else {
			null
		}
	}

	/**
	 * Shown when either the imprint or the privacy policy is non-blank; each link navigates with a
	 * title, the text content and an identifier as arguments.
	 */
	private fun getLegalItem(context: Context, appConfiguration: AppConfiguration): SettingsListItem?
	{
		return if (appConfiguration.imprint.isNotBlank() || appConfiguration.privacyPolicy.isNotBlank()) {
			LegalView(context).also { view ->
				view.onStartImprintObserver = {
					Navigation.findNavController(requireActivity(), R.id.coreContentNavHost).navigate(R.id.action_settingsFragment_to_imprintFragment, Bundle().also {
						it.putString("ARG_TITLE", getString(R.string.spApp_core_menu_imprint))
						it.putString("ARG_CONTENT", appConfiguration.imprint)
						it.putString("ARG_IDENTIFIER", "imprint")
					})
				}
				view.onStartPrivacyPolicyObserver = {
					Navigation.findNavController(requireActivity(), R.id.coreContentNavHost).navigate(R.id.action_settingsFragment_to_privacyPolicyFragment, Bundle().also {
						it.putString("ARG_TITLE", getString(R.string.spApp_core_menu_privacy_policy))
						it.putString("ARG_CONTENT", appConfiguration.privacyPolicy)
						it.putString("ARG_IDENTIFIER", "privacyPolicy")
					})
				}
			}.let {
				SettingsListItem(getString(R.string.spApp_core_settings_info_legal_title), it)
			}
		} else {
			null
		}
	}

	/**
	 * Added on every refresh, unlike the optional items.
	 */
	private fun getVersionsItem(context: Context): SettingsListItem
	{
		return VersionView(context).let {
			SettingsListItem(getString(R.string.spApp_core_settings_info_version_title), it)
		}
	}

	private fun getIntroPageItem(context: Context): SettingsListItem
	{
		return IntroSettingsView(context).let {
			SettingsListItem(getString(R.string.spapp_element_settings_intro_page), it)
		}
	}
}
