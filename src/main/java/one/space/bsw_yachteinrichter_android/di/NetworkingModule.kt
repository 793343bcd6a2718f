package one.space.bsw_yachteinrichter_android.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import one.space.networking.core.SpoClient

/** Hands the app's views and fragments the client the content framework created. */
@Module
@InstallIn(ViewComponent::class, FragmentComponent::class)
object NetworkingModule {

    @Provides
    fun provideSpoClient(@ApplicationContext context: Context): SpoClient = SpoClient.get("spApp")
}
