package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.TemplateDefinitionMapper;

/**
 * get() does no caching. Every call runs the module's templateDefinitionMapper() method again.
 */
public final class MapperModule_TemplateDefinitionMapperFactory implements Factory<TemplateDefinitionMapper> {
  private final MapperModule module;

  public MapperModule_TemplateDefinitionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public TemplateDefinitionMapper get() {
    return templateDefinitionMapper(module);
  }

  public static MapperModule_TemplateDefinitionMapperFactory create(MapperModule module) {
    return new MapperModule_TemplateDefinitionMapperFactory(module);
  }

  public static TemplateDefinitionMapper templateDefinitionMapper(MapperModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.templateDefinitionMapper());
  }
}
