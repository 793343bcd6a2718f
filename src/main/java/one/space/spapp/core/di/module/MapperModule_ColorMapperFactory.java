package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.ColorMapper;

/**
 * get() does no caching. Every call runs the module's colorMapper() method again.
 */
public final class MapperModule_ColorMapperFactory implements Factory<ColorMapper> {
  private final MapperModule module;

  public MapperModule_ColorMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ColorMapper get() {
    return colorMapper(module);
  }

  public static MapperModule_ColorMapperFactory create(MapperModule module) {
    return new MapperModule_ColorMapperFactory(module);
  }

  public static ColorMapper colorMapper(MapperModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.colorMapper());
  }
}
