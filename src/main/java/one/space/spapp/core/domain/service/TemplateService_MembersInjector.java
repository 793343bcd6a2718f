/*
 * Sets the templateMapper field of an ElementService-like TemplateService that was built
 * elsewhere, reading a fresh value from the stored provider on every injectMembers call.
 */
package one.space.spapp.core.domain.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.data.mapper.TemplateMapper;

public final class TemplateService_MembersInjector implements MembersInjector<TemplateService> {
  private final Provider<TemplateMapper> templateMapperProvider;

  public TemplateService_MembersInjector(Provider<TemplateMapper> templateMapperProvider) {
    this.templateMapperProvider = templateMapperProvider;
  }

  public static MembersInjector<TemplateService> create(
      Provider<TemplateMapper> templateMapperProvider) {
    return new TemplateService_MembersInjector(templateMapperProvider);
  }

  @Override
  public void injectMembers(TemplateService instance) {
    injectTemplateMapper(instance, templateMapperProvider.get());
  }

  /**
   * Plain assignment into a package-visible field; whatever the provider yields, null included, is
   * stored as is.
   */
  public static void injectTemplateMapper(TemplateService instance,
      TemplateMapper templateMapper) {
    instance.templateMapper = templateMapper;
  }
}
