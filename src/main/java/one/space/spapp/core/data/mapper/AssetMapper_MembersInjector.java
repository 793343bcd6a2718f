package one.space.spapp.core.data.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;



/**
 * Fills one field of AssetMapper by direct assignment, so that field must stay non-private and keep
 * its name.
 */
public final class AssetMapper_MembersInjector implements MembersInjector<AssetMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public AssetMapper_MembersInjector(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  public static MembersInjector<AssetMapper> create(Provider<MetaMapper> metaMapperProvider) {
    return new AssetMapper_MembersInjector(metaMapperProvider);
  }

  @Override
  public void injectMembers(AssetMapper instance) {
    injectMetaMapper(instance, metaMapperProvider.get());
  }

  public static void injectMetaMapper(AssetMapper instance, MetaMapper metaMapper) {
    instance.metaMapper = metaMapper;
  }
}
