/*
 * Exposes the Context and SpAppConfig passed to its constructor as graph bindings, and supplies
 * one shared SpAppLoader.
 */
package one.space.spapp.core.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.ui.load.SpAppLoader

@Module
class LibraryModule(private val context: Context, private val configuration: SpAppConfig) {

    @Provides
    @Singleton
    fun provideContext() = context

    @Provides
    @Singleton
    fun provideConfiguration() = configuration

    @Provides
    @Singleton
    fun provideLoader() = SpAppLoader()
}
