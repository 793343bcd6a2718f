package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.SubmitActionMapper;

/**
 * get() does no caching. Every call runs the module's submitActionMapper() method again.
 */
public final class MapperModule_SubmitActionMapperFactory implements Factory<SubmitActionMapper> {
  private final MapperModule module;

  public MapperModule_SubmitActionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public SubmitActionMapper get() {
    return submitActionMapper(module);
  }

  public static MapperModule_SubmitActionMapperFactory create(MapperModule module) {
    return new MapperModule_SubmitActionMapperFactory(module);
  }

  public static SubmitActionMapper submitActionMapper(MapperModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.submitActionMapper());
  }
}
