package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.AppConfigurationMapper;

/**
 * get() does no caching. Every call runs the module's appConfigurationMapper() method again.
 */
public final class MapperModule_AppConfigurationMapperFactory implements Factory<AppConfigurationMapper> {
  private final MapperModule module;

  public MapperModule_AppConfigurationMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AppConfigurationMapper get() {
    return appConfigurationMapper(module);
  }

  public static MapperModule_AppConfigurationMapperFactory create(MapperModule module) {
    return new MapperModule_AppConfigurationMapperFactory(module);
  }

  public static AppConfigurationMapper appConfigurationMapper(MapperModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.appConfigurationMapper());
  }
}
