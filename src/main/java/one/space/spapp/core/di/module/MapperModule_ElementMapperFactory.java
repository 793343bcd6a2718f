package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.ElementMapper;

/**
 * get() does no caching. Every call runs the module's elementMapper() method again.
 */
public final class MapperModule_ElementMapperFactory implements Factory<ElementMapper> {
  private final MapperModule module;

  public MapperModule_ElementMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ElementMapper get() {
    return elementMapper(module);
  }

  public static MapperModule_ElementMapperFactory create(MapperModule module) {
    return new MapperModule_ElementMapperFactory(module);
  }

  public static ElementMapper elementMapper(MapperModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.elementMapper());
  }
}
