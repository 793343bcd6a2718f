/*
 * Declares an empty Dagger module that contributes no bindings to the component.
 */
package one.space.spapp.core.di.module

import dagger.Module

@Module
class ViewModelModule
