/*
 * Acts as the entry point of the library: init must run first, building the dependency graph from
 * the application context and config, creating the module API and initialising each configured
 * module, and until then launch and tracker fail.
 */
package one.space.spapp.core

import android.content.Context
import android.content.Intent

import one.space.spapp.core.di.component.DaggerMainComponent
import one.space.spapp.core.di.component.MainComponent
import one.space.spapp.core.di.module.LibraryModule
import one.space.spapp.core.module.SpAppModuleApi
import one.space.spapp.core.ui.home.HomeActivity

object SpApp {

    private var component: MainComponent? = null

    internal fun isInitialized() = component != null

    /**
     * Reading this before init throws rather than returning null.
     */
    internal val di: MainComponent
        get() = component
            ?: throw RuntimeException("You must call init() before using it")

    lateinit var module: SpAppModuleApi

    val tracker get() = di.tracker

    fun launch(context: Context) {
        if (!isInitialized()) throw IllegalArgumentException("You must call SpApp.init() first")

        val applicationContext = context.applicationContext
        val startActivityIntent = Intent(
            context,
            HomeActivity::class.java
        )
        // The flag is needed because the home screen is started from the application context,
        // which has no task of its own.
        startActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContext.startActivity(startActivityIntent)
    }

    fun init(context: Context, config: SpAppConfig) {
        // Later calls are ignored, so a second config never takes effect.
        if (isInitialized()) return
        component = DaggerMainComponent.builder()
            .libraryModule(LibraryModule(context.applicationContext, config))
            .build()

        module = SpAppModuleApi()

        config.modules.forEach { module ->
            module.initModule(context)
        }
    }

}
