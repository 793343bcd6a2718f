package one.space.spapp.core

import android.graphics.Color
import android.text.TextUtils
import android.webkit.URLUtil
import java.io.Serializable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import one.space.spapp.core.module.SpAppModule
import one.space.spapp.core.ui.intro.IntroView
import one.space.spapp.core.ui.sync.SyncView
import one.space.spapp.core.widgets.header.ToolbarMenuItem
import one.space.spapp.core.widgets.menu.MenuAppearanceConfig
import one.space.spapp.core.widgets.menu.MenuItem

class SpAppConfig private constructor() : Serializable {
    lateinit var baseUrl: String
    lateinit var spaceConfig: SpaceConfig

    // The modules within space.app
    val modules: MutableList<SpAppModule> = mutableListOf()

    var appCredentials: AppCredentials? = null

    /**
     * If sync is enabled, you need to provide a suitable sync view
     */
    var syncConfig: SyncConfig? = null

    /**
     * This configures the menu
     */
    var menuConfig: MenuConfig? = null

    /**
     * This configures the toolbar
     */
    var toolbarConfig: ToolbarConfig? = null

    /**
     * If login is enabled, an user needs to login before he can use space.app.
     * You can provide the necessary config params.
     */
    var loginConfig: LoginConfig? = null

    /**
     * You can provide an intro via this config params
     */
    var introConfig: IntroConfig? = null

    /**
     * Set the basic styling like background color here
     */
    var basicStyling: BasicStyling = BasicStyling()


    data class AppCredentials(val clientId: String, val clientSecret: String)

    data class SpaceConfig(
        val mainSpace: String,
        val enableMultiSpaceSupport: Boolean,
        val isSpacePinEnabled: Boolean = true,
        val emptySpaceMessage: String? = null,
        val spaceCreationText: String? = null,
        val spaceCreationWorkflowName: String? = null
    ) {

        // This flow has no replay and no buffer, so a value emitted while nobody collects is
        // dropped and a late collector receives only later switches.
        private val _events: MutableSharedFlow<String> = MutableSharedFlow()
        val activeSpaceFlow: SharedFlow<String> = _events.asSharedFlow()

        // activeSpace and the flow sit in the class body, so equals, hashCode and copy ignore
        // them, and a copy starts over at mainSpace with a new flow.
        var activeSpace: String = mainSpace
            set(value) {
                val oldSpace = field
                field = value
                // Every assignment is emitted, even one that repeats the current value, but only a
                // real change is tracked. The field is written before the emit starts, so
                // collectors reading activeSpace see the new value.
                GlobalScope.launch { _events.emit(value) }
                if (oldSpace != value) {
                    SpApp.di.tracker.trackEvent(SpAppTracker.TrackingEvent.SwitchSpaceEvent(value))
                }
            }

        init {
            // Announces the starting space, but a collector that subscribes after this emit never
            // receives mainSpace.
            GlobalScope.launch { _events.emit(mainSpace) }
        }
    }

    data class LoginConfig(
        val isEnabled: Boolean,
        val isRegistrationEnabled: Boolean = false,
        val isForgotPasswordEnabled: Boolean = false,
        val clientId: String? = null
    )

    data class SyncConfig(val viewProvider: () -> SyncView)

    data class IntroConfig(
        /**
         * If set to true, people can skip the intro during a delay time
         */
        val canSkip: Boolean = false,
        /**
         * If this value is set, the intro skips automatically after this time (in ms)
         */
        val duration: Long? = null,
        /**
         * Allows to disable the intro before the start
         */
        var isEnabled: Boolean = true,
        /**
         * You must provide a view that depicts the intro
         */
        val viewProvider: () -> IntroView
    )

    /**
     * A six-digit hex colour parses as fully opaque.
     */
    data class BasicStyling(val backgroundColor: Int = Color.parseColor("#eeeeee"))

    /**
     * Allows to configure the menu
     */
    data class MenuConfig(
        /**
         * Enable or disable default entries or adjust the entry points
         */
        val appearance: MenuAppearanceConfig,
        val modifyMenuEntries: ((entries: List<MenuItem>) -> List<MenuItem>)? = null,
    ) {

        enum class DefaultMenuEntry { None, Home, Spaces, Documents, Settings }
    }

    data class ToolbarConfig(
        internal val toolbarItemsByDescription: MutableMap<String, List<ToolbarMenuItem>> = mutableMapOf()
    ) {

        /**
         * Registers the toolbar items for documents with the given template description
         */
        fun addToolbarItems(templateDescription: String, itemList: List<ToolbarMenuItem>) {
            // A repeated description replaces the earlier list rather than adding to it.
            toolbarItemsByDescription[templateDescription] = itemList
        }
    }

    class Builder(baseUrl: String, spaceConfig: SpaceConfig) {

        private val configuration = SpAppConfig().apply {
            this.baseUrl = baseUrl
            this.spaceConfig = spaceConfig
        }

        /**
         * Returns the same instance on every call, so builder calls made after build still change
         * the returned config.
         */
        fun build() = configuration

        fun setAppCredentials(credentials: AppCredentials) = apply {
            configuration.appCredentials = credentials
        }

        fun setSyncConfig(config: SyncConfig) = apply {
            configuration.syncConfig = config
        }

        fun setMenuConfig(config: MenuConfig) = apply {
            configuration.menuConfig = config
        }

        fun setToolbarConfig(config: ToolbarConfig) = apply {
            configuration.toolbarConfig = config
        }

        fun setLoginConfig(config: LoginConfig) = apply {
            configuration.loginConfig = config
        }

        fun setIntroConfig(introConfig: IntroConfig) = apply {
            configuration.introConfig = introConfig
        }

        fun setBasicStyling(basicStyling: BasicStyling) = apply {
            configuration.basicStyling = basicStyling
        }

        /**
         * Modules are appended in the given order, and duplicates are kept.
         */
        fun addModules(modules: List<SpAppModule>) = apply { configuration.modules.addAll(modules) }

        fun addModule(module: SpAppModule) = apply { configuration.modules.add(module) }
    }

    companion object {

        fun builder(baseUrl: String, spaceConfig: SpaceConfig): Builder {

            // Only http and https URLs pass this check. An empty or other-scheme baseUrl fails
            // before a Builder is created.
            if (TextUtils.isEmpty(baseUrl) || !URLUtil.isNetworkUrl(baseUrl))
                throw IllegalArgumentException("You must set a valid baseUrl")


            // An empty mainSpace is refused because activeSpace starts out equal to it.
            if (TextUtils.isEmpty(spaceConfig.mainSpace))
                throw IllegalArgumentException("You must set a valid main space")

            return Builder(baseUrl, spaceConfig)
        }
    }
}
