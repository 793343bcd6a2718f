/*
 * Hands UserConfigurationMapper instances to Dagger by calling userConfigurationMapper() on the
 * held MapperModule; get() just forwards to the static method, so callers that already have a
 * module can skip building this factory.
 */
package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.UserConfigurationMapper;

public final class MapperModule_UserConfigurationMapperFactory implements Factory<UserConfigurationMapper> {
  private final MapperModule module;

  public MapperModule_UserConfigurationMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public UserConfigurationMapper get() {
    return userConfigurationMapper(module);
  }

  public static MapperModule_UserConfigurationMapperFactory create(MapperModule module) {
    return new MapperModule_UserConfigurationMapperFactory(module);
  }

  public static UserConfigurationMapper userConfigurationMapper(MapperModule instance) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // being passed on to whatever depends on the mapper.
    return Preconditions.checkNotNullFromProvides(instance.userConfigurationMapper());
  }
}
