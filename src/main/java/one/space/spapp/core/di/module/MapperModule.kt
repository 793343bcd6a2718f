/*
 * Registers one @Singleton instance of each of the twelve data-layer mappers, each built with a
 * no-argument constructor. Any class in the component that injects a mapper receives that same
 * shared instance. None of these providers take parameters, so they depend on nothing else in the
 * graph, and there is no construction order to keep. The repository providers in DataModule build
 * their implementations without passing any mapper. These bindings therefore reach only classes
 * that request a mapper through injection.
 */
package one.space.spapp.core.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import one.space.spapp.core.data.mapper.AppConfigurationMapper
import one.space.spapp.core.data.mapper.AppThemeMapper
import one.space.spapp.core.data.mapper.AssetMapper
import one.space.spapp.core.data.mapper.ColorMapper
import one.space.spapp.core.data.mapper.ElementMapper
import one.space.spapp.core.data.mapper.FavoriteDocumentMapper
import one.space.spapp.core.data.mapper.MetaMapper
import one.space.spapp.core.data.mapper.SpaceMapper
import one.space.spapp.core.data.mapper.SubmitActionMapper
import one.space.spapp.core.data.mapper.TemplateDefinitionMapper
import one.space.spapp.core.data.mapper.TemplateMapper
import one.space.spapp.core.data.mapper.UserConfigurationMapper

@Module
class MapperModule {

    /**
     * Each provider declares its return type explicitly, so the bound type stays the mapper class
     * itself.
     */
    @Provides
    @Singleton
    fun appConfigurationMapper(): AppConfigurationMapper = AppConfigurationMapper()

    @Provides
    @Singleton
    fun appThemeMapper(): AppThemeMapper = AppThemeMapper()

    @Provides
    @Singleton
    fun assetMapper(): AssetMapper = AssetMapper()

    @Provides
    @Singleton
    fun colorMapper(): ColorMapper = ColorMapper()

    @Provides
    @Singleton
    fun elementMapper(): ElementMapper = ElementMapper()

    @Provides
    @Singleton
    fun metaMapper(): MetaMapper = MetaMapper()

    @Provides
    @Singleton
    fun templateDefinitionMapper(): TemplateDefinitionMapper = TemplateDefinitionMapper()

    @Provides
    @Singleton
    fun templateMapper(): TemplateMapper = TemplateMapper()

    @Provides
    @Singleton
    fun spaceMapper(): SpaceMapper = SpaceMapper()

    @Provides
    @Singleton
    fun userConfigurationMapper(): UserConfigurationMapper = UserConfigurationMapper()

    @Provides
    @Singleton
    fun favoriteDocumentMapper(): FavoriteDocumentMapper = FavoriteDocumentMapper()

    @Provides
    @Singleton
    fun submitActionMapper(): SubmitActionMapper = SubmitActionMapper()

}
