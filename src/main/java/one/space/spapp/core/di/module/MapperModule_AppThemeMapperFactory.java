package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.AppThemeMapper;

/**
 * get() does no caching. Every call runs the module's appThemeMapper() method again.
 */
public final class MapperModule_AppThemeMapperFactory implements Factory<AppThemeMapper> {
  private final MapperModule module;

  public MapperModule_AppThemeMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AppThemeMapper get() {
    return appThemeMapper(module);
  }

  public static MapperModule_AppThemeMapperFactory create(MapperModule module) {
    return new MapperModule_AppThemeMapperFactory(module);
  }

  public static AppThemeMapper appThemeMapper(MapperModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.appThemeMapper());
  }
}
