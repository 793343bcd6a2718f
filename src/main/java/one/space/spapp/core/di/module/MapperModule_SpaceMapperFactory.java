package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.SpaceMapper;

/**
 * get() does no caching. Every call runs the module's spaceMapper() method again.
 */
public final class MapperModule_SpaceMapperFactory implements Factory<SpaceMapper> {
  private final MapperModule module;

  public MapperModule_SpaceMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public SpaceMapper get() {
    return spaceMapper(module);
  }

  public static MapperModule_SpaceMapperFactory create(MapperModule module) {
    return new MapperModule_SpaceMapperFactory(module);
  }

  public static SpaceMapper spaceMapper(MapperModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.spaceMapper());
  }
}
