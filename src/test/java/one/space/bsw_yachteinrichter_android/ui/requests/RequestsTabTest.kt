package one.space.bsw_yachteinrichter_android.ui.requests

import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.ui.settings.AppOnStandIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Alone in its class, so that it runs on the process's first app: SpApp keeps the config of the first App it was given, and App stores the chosen space from that config. */
@RunWith(RobolectricTestRunner::class)
class RequestsTabTest {
    @get:Rule
    val run = AppOnStandIn()

    @Test
    fun theRequestsTabOpensTheSpacesListThenTheSpaceChosenThere() {
        val home = run.home
        home.signIn("anna", "secret1")
        home.tap("Anfragen")
        home.waitUntil { home.destination == R.id.spacesFragment }
        home.tap("Crew")
        home.waitUntil { home.destination == R.id.elementsContainerFragment && SpApp.di.config.spaceConfig.activeSpace == "crew" }

        home.tap("Home")
        home.waitUntil { SpApp.di.config.spaceConfig.activeSpace == "bsw" }
        home.tap("Anfragen")

        home.waitUntil { home.destination == R.id.elementsContainerFragment && SpApp.di.config.spaceConfig.activeSpace == "crew" }
    }
}
