/*
 * Gives module code the element repository, app config and network client through field injection,
 * and builds PendingIntents that open HomeActivity on the sync screen with a deep-link
 * destination.
 */
package one.space.spapp.core.module

import android.app.PendingIntent

import androidx.navigation.NavDeepLinkBuilder

import javax.inject.Inject

import one.space.networking.core.SpoClient
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.domain.ElementRepository
import one.space.spapp.core.ui.home.HomeActivity
import one.space.spapp.core.ui.sync.container.SyncFragmentArgs

class SpAppModuleApi {

    @Inject
    lateinit var elementRepository: ElementRepository

    @Inject
    lateinit var spAppConfig: SpAppConfig

    @Inject
    lateinit var spoClient: SpoClient

    /**
     * Injection happens during construction, so the lateinit fields are set once the constructor
     * returns, with no separate setup call.
     */
    init {
        SpApp.di.inject(this)
    }

    /**
     * The destination string is not resolved here; it travels in SyncFragmentArgs, while
     * navigation always targets syncFragment in navigation_main.
     */
    fun getNavIntentForDestination(destination: String): PendingIntent {
        return NavDeepLinkBuilder(
            SpApp.di.context
        )
            .setComponentName(HomeActivity::class.java)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.syncFragment)
            .setArguments(
                SyncFragmentArgs.Builder()
                    .setDeepLinkDestination(
                        destination
                    )
                    .build()
                    .toBundle()
            )
            .createPendingIntent()
    }
}
