package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.MetaMapper;

/**
 * get() does no caching. Every call runs the module's metaMapper() method again.
 */
public final class MapperModule_MetaMapperFactory implements Factory<MetaMapper> {
  private final MapperModule module;

  public MapperModule_MetaMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public MetaMapper get() {
    return metaMapper(module);
  }

  public static MapperModule_MetaMapperFactory create(MapperModule module) {
    return new MapperModule_MetaMapperFactory(module);
  }

  public static MetaMapper metaMapper(MapperModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.metaMapper());
  }
}
