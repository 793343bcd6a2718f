/*
 * Configures and starts the content framework when the process starts, then keeps the last chosen
 * space in preferences. onCreate reads the backend URL, space names and client credentials from
 * string resources, registers eleven element modules, rewrites two default menu entries and sets
 * an intro factory before calling SpApp.init. After init, each active space value other than the
 * main space is written to bsw_prefs under activeSpace, collected in a MainScope that is never
 * cancelled.
 */
package one.space.bsw_yachteinrichter_android

import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import one.space.bsw_yachteinrichter_android.ui.intro.CustomIntroView
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.widgets.menu.MenuAppearanceConfig
import one.space.spapp.element.collection.SpAppCollectionElementModule
import one.space.spapp.element.comments.SpAppCommentsElementModule
import one.space.spapp.element.date.SpAppDateElementModule
import one.space.spapp.element.form.SpAppFormElementModule
import one.space.spapp.element.image.SpAppImageElementModule
import one.space.spapp.element.p2fdocument.SpAppP2fDocumentElementModule
import one.space.spapp.element.pager.SpAppPagerElementModule
import one.space.spapp.element.stack.SpAppStackElementModule
import one.space.spapp.element.text.SpAppTextElementModule
import one.space.spapp.element.video.SpAppVideoElementModule
import one.space.spapp.element.web.SpAppWebElementModule

/**
 * Sets up the content framework for the app: backend, main space and app credentials from the app's
 * settings (res/values/settings.xml), the element modules, login, the menu with the app's Requests
 * and Settings tabs, and the intro.
 */
@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Hilt_App.onCreate runs its injection step before Application.onCreate, so calling super
     * first leaves the Hilt component set up before any config work.
     */
    override fun onCreate() {
        super.onCreate()
        // Kept in a local because the same instance later supplies mainSpace and activeSpaceFlow
        // to the preference writer.
        val spaceConfig = SpAppConfig.SpaceConfig(
            mainSpace = getString(R.string.bsw_main_space),
            enableMultiSpaceSupport = true,
            spaceCreationWorkflowName = getString(R.string.bsw_space_creation_workflow)
        )
        // The client id resource is used twice, as the app credential here and as the login client
        // id, so changing it changes both.
        val config = SpAppConfig.builder(getString(R.string.bsw_backend_base_url), spaceConfig)
            .setAppCredentials(
                SpAppConfig.AppCredentials(getString(R.string.bsw_app_client_id), getString(R.string.bsw_app_client_secret))
            )
            .addModules(
                listOf(
                    SpAppCollectionElementModule(),
                    SpAppPagerElementModule(),
                    SpAppStackElementModule(),
                    SpAppTextElementModule(),
                    SpAppDateElementModule(),
                    SpAppImageElementModule(),
                    SpAppVideoElementModule(),
                    SpAppWebElementModule(),
                    SpAppFormElementModule(),
                    SpAppCommentsElementModule(),
                    SpAppP2fDocumentElementModule()
                )
            )
            .setLoginConfig(SpAppConfig.LoginConfig(isEnabled = true, clientId = getString(R.string.bsw_app_client_id)))
            .setMenuConfig(SpAppConfig.MenuConfig(MenuAppearanceConfig()) { entries ->
                entries.onEach {
                    // Each entry is changed in place by its defaultMenuEntry: Spaces gets a new
                    // title and the requests graph, Settings keeps its title but gets the settings
                    // graph, any other entry keeps its defaults.
                    when (it.defaultMenuEntry) {
                        SpAppConfig.MenuConfig.DefaultMenuEntry.Spaces -> {
                            it.title = getString(R.string.bsw_menu_requests)
                            it.navigationGraphId = R.navigation.requests_navigation
                        }
                        SpAppConfig.MenuConfig.DefaultMenuEntry.Settings -> it.navigationGraphId = R.navigation.settings_navigation
                        else -> {}
                    }
                }
            })
            .setIntroConfig(SpAppConfig.IntroConfig(canSkip = true, duration = 10_000L) { CustomIntroView(introContext) })
            .build()
        // init takes the finished config, and the space flow collected below belongs to the
        // spaceConfig passed into it.
        SpApp.init(this, config)

        // The Requests tab opens the space chosen last; the main space is not one of those.
        getSharedPreferences("bsw_prefs", Context.MODE_PRIVATE).let { prefs ->
            spaceConfig.activeSpaceFlow.filter { it != spaceConfig.mainSpace }
                .onEach { prefs.edit().putString("activeSpace", it).apply() }
                .launchIn(MainScope())
        }
    }

    /**
     * introContext is read each time the intro factory lambda runs, not when the config is built,
     * so MainActivity only has to assign it before that lambda is invoked; otherwise lateinit
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        /** The Hilt activity the intro view is created with; MainActivity sets it before it launches. */
        internal lateinit var introContext: Context
    }
}
