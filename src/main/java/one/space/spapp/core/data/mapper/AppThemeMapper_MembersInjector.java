/*
 * Sets the meta, asset and color mappers of an AppThemeMapper after construction. Each
 * injectMembers call fetches one value from each held Provider and assigns it through a static
 * setter.
 */
package one.space.spapp.core.data.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;



/**
 * Fills three fields of AppThemeMapper by direct assignment, so those fields must stay non-private
 * and keep their names.
 */
public final class AppThemeMapper_MembersInjector implements MembersInjector<AppThemeMapper> {
  /**
   * Providers, not mappers, are kept, so each injection may get new or shared mapper objects
   * depending on how the providers are scoped.
   */
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<AssetMapper> assetMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public AppThemeMapper_MembersInjector(Provider<MetaMapper> metaMapperProvider,
      Provider<AssetMapper> assetMapperProvider, Provider<ColorMapper> colorMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.assetMapperProvider = assetMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  public static MembersInjector<AppThemeMapper> create(Provider<MetaMapper> metaMapperProvider,
      Provider<AssetMapper> assetMapperProvider, Provider<ColorMapper> colorMapperProvider) {
    return new AppThemeMapper_MembersInjector(metaMapperProvider, assetMapperProvider, colorMapperProvider);
  }

  @Override
  public void injectMembers(AppThemeMapper instance) {
    // Assigned in declaration order; a failure in a later provider leaves the earlier fields
    // already set.
    injectMetaMapper(instance, metaMapperProvider.get());
    injectAssetMapper(instance, assetMapperProvider.get());
    injectColorMapper(instance, colorMapperProvider.get());
  }

  public static void injectMetaMapper(AppThemeMapper instance, MetaMapper metaMapper) {
    instance.metaMapper = metaMapper;
  }

  public static void injectAssetMapper(AppThemeMapper instance, AssetMapper assetMapper) {
    instance.assetMapper = assetMapper;
  }

  /**
   * Static, so the color mapper can be set alone with a ready value; null is stored as given.
   */
  public static void injectColorMapper(AppThemeMapper instance, ColorMapper colorMapper) {
    instance.colorMapper = colorMapper;
  }
}
