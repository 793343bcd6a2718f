/*
 * Supplies TemplateMapper instances to Dagger by asking the wrapped MapperModule for one, so both
 * the instance get() and the static templateMapper method follow the same path.
 */
package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.TemplateMapper;

public final class MapperModule_TemplateMapperFactory implements Factory<TemplateMapper> {
  private final MapperModule module;

  public MapperModule_TemplateMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public TemplateMapper get() {
    return templateMapper(module);
  }

  public static MapperModule_TemplateMapperFactory create(MapperModule module) {
    return new MapperModule_TemplateMapperFactory(module);
  }

  public static TemplateMapper templateMapper(MapperModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null mapper never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.templateMapper());
  }
}
