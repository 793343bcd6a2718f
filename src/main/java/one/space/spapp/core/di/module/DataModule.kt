/*
 * Builds the data layer for Dagger: one network client, one Realm configuration and one repository
 * per domain interface, each bound to its implementation. The Context and SpAppConfig that feed
 * the client are bindings LibraryModule provides. Most repositories receive both the shared
 * RealmConfiguration and SpoClient; DocumentRepositoryImpl gets only the Realm configuration, and
 * UsersRepositoryImpl gets only the client. Every provider is @Singleton, so the component builds
 * each object once and hands the same client and Realm configuration to all repositories. Dagger
 * orders construction from the parameter lists, so no call order is kept by hand.
 */
package one.space.spapp.core.di.module

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.realm.RealmConfiguration

import javax.inject.Singleton

import one.space.networking.core.SpoClient
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.model.SpoAppCredentials
import one.space.networking.core.util.GsonHelper
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.data.AppConfigurationRepositoryImpl
import one.space.spapp.core.data.DocumentRepositoryImpl
import one.space.spapp.core.data.ElementRepositoryImpl
import one.space.spapp.core.data.SpaceRepositoryImpl
import one.space.spapp.core.data.SubmitActionRepositoryImpl
import one.space.spapp.core.data.TemplateRepositoryImpl
import one.space.spapp.core.data.UserConfigurationRepositoryImpl
import one.space.spapp.core.data.UsersRepositoryImpl
import one.space.spapp.core.data.local.realm.MyRealmDatabase
import one.space.spapp.core.domain.AppConfigurationRepository
import one.space.spapp.core.domain.DocumentRepository
import one.space.spapp.core.domain.ElementRepository
import one.space.spapp.core.domain.SpaceRepository
import one.space.spapp.core.domain.SubmitActionRepository
import one.space.spapp.core.domain.TemplateRepository
import one.space.spapp.core.domain.UserConfigurationRepository
import one.space.spapp.core.domain.UsersRepository

@Module
class DataModule {

    @Provides
    @Singleton
    fun provideSpoClient(context: Context, config: SpAppConfig): SpoClient {

        // appCredentials is optional. When it is null, appCredentials is passed as null and
        // the client is built without OAuth client credentials.
        val credentials = config.appCredentials?.let {
            // Turns the configured clientId and clientSecret pair into the networking library's
            // OAuth client-secret credentials type.
            SpoAppCredentials.fromOAuthClientSecret(
                clientId = it.clientId,
                clientSecret = it.clientSecret
            )
        }

        // The client's scope is taken from spaceConfig.mainSpace, while baseUrl and context pass
        // through unchanged from the app configuration.
        val spoClientConfig = SpoClientConfig(
            context = context,
            baseUrl = config.baseUrl,
            scope = config.spaceConfig.mainSpace,
            appCredentials = credentials
        )

        // The client is created under the name "spApp" with the assembled configuration; because
        // of @Singleton, this runs at most once per component.
        return SpoClient.create("spApp", spoClientConfig)
    }

    @Provides
    @Singleton
    fun provideRealmConfig(context: Context): RealmConfiguration {
        // A MyRealmDatabase is constructed only to read its config, and the graph shares that
        // RealmConfiguration rather than the database object.
        return MyRealmDatabase(context).config
    }

    @Provides
    @Singleton
    fun gson(): Gson = GsonHelper.getGson()

    @Provides
    @Singleton
    fun provideSpaceRepository(
        realmConfig: RealmConfiguration,
        spoClient: SpoClient
    ): SpaceRepository {
        return SpaceRepositoryImpl(
            realmConfig = realmConfig,
            spoClient = spoClient
        )
    }

    @Provides
    @Singleton
    fun provideAppConfigurationRepository(
        realmConfig: RealmConfiguration,
        spoClient: SpoClient
    ): AppConfigurationRepository {
        return AppConfigurationRepositoryImpl(
            spoClient = spoClient,
            realmConfig = realmConfig
        )
    }

    @Provides
    @Singleton
    fun provideElementRepository(
        realmConfig: RealmConfiguration,
        spoClient: SpoClient
    ): ElementRepository {
        return ElementRepositoryImpl(spoClient = spoClient, realmConfig = realmConfig)
    }

    @Provides
    @Singleton
    fun provideTemplateRepository(
        realmConfig: RealmConfiguration,
        spoClient: SpoClient
    ): TemplateRepository {
        return TemplateRepositoryImpl(spoClient = spoClient, realmConfig = realmConfig)
    }

    @Provides
    @Singleton
    fun userConfigurationRepository(
        realmConfig: RealmConfiguration,
        spoClient: SpoClient
    ): UserConfigurationRepository {
        return UserConfigurationRepositoryImpl(spoClient = spoClient, realmConfig = realmConfig)
    }

    @Provides
    @Singleton
    fun submitActionRepository(
        realmConfig: RealmConfiguration,
        spoClient: SpoClient
    ): SubmitActionRepository {
        return SubmitActionRepositoryImpl(spoClient = spoClient, realmConfig = realmConfig)
    }

    /**
     * Document favorites are served from Realm alone, so this repository receives no SpoClient.
     */
    @Provides
    @Singleton
    fun documentRepository(realmConfig: RealmConfiguration): DocumentRepository {
        return DocumentRepositoryImpl(realmConfig = realmConfig)
    }

    /**
     * Users go through the network client only, so no RealmConfiguration is passed here.
     */
    @Provides
    @Singleton
    fun usersRepository(spoClient: SpoClient): UsersRepository {
        return UsersRepositoryImpl(spoClient = spoClient)
    }
}
