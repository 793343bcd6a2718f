package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.AssetMapper;

/**
 * get() does no caching. Every call runs the module's assetMapper() method again.
 */
public final class MapperModule_AssetMapperFactory implements Factory<AssetMapper> {
  private final MapperModule module;

  public MapperModule_AssetMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AssetMapper get() {
    return assetMapper(module);
  }

  public static MapperModule_AssetMapperFactory create(MapperModule module) {
    return new MapperModule_AssetMapperFactory(module);
  }

  public static AssetMapper assetMapper(MapperModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.assetMapper());
  }
}
