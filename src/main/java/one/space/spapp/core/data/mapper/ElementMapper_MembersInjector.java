/*
 * Sets the template repository and the meta mapper of an ElementMapper after construction.
 * injectMembers takes one value from each held Provider and passes it to the static setter for
 * that field.
 */
package one.space.spapp.core.data.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.domain.TemplateRepository;

/**
 * Fills two fields of ElementMapper by direct assignment, so those fields must stay non-private and
 * keep their names.
 */
public final class ElementMapper_MembersInjector implements MembersInjector<ElementMapper> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  public ElementMapper_MembersInjector(Provider<TemplateRepository> templateRepositoryProvider,
      Provider<MetaMapper> metaMapperProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.metaMapperProvider = metaMapperProvider;
  }

  public static MembersInjector<ElementMapper> create(Provider<TemplateRepository> templateRepositoryProvider,
      Provider<MetaMapper> metaMapperProvider) {
    return new ElementMapper_MembersInjector(templateRepositoryProvider, metaMapperProvider);
  }

  @Override
  public void injectMembers(ElementMapper instance) {
    // The repository is fetched first; if its provider throws, the meta mapper is never fetched
    // and its field keeps its old value.
    injectTemplateRepository(instance, templateRepositoryProvider.get());
    injectMetaMapper(instance, metaMapperProvider.get());
  }

  /**
   * Lets a caller set only this field from a value it already holds, with no provider and no null
   * check.
   */
  public static void injectTemplateRepository(ElementMapper instance,
      TemplateRepository templateRepository) {
    instance.templateRepository = templateRepository;
  }

  public static void injectMetaMapper(ElementMapper instance, MetaMapper metaMapper) {
    instance.metaMapper = metaMapper;
  }
}
