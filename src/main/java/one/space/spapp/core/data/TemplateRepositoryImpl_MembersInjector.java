/*
 * Sets the four dependencies of a TemplateRepositoryImpl after the object already exists. The
 * injector keeps one Provider per dependency, and injectMembers asks each for a value and hands it
 * to the matching static setter, which assigns one field. Because providers rather than values are
 * kept, nothing is resolved when the injector is built, and each injectMembers call fetches again.
 * Whether two repositories share a mapper or service depends only on how those providers are
 * scoped.
 */
package one.space.spapp.core.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.data.mapper.TemplateMapper;
import one.space.spapp.core.domain.SpaceRepository;
import one.space.spapp.core.domain.service.TemplateService;

/**
 * Fills four fields of TemplateRepositoryImpl by direct assignment, so those fields must stay non-
 * private and keep their names.
 */
public final class TemplateRepositoryImpl_MembersInjector implements MembersInjector<TemplateRepositoryImpl> {
  /**
   * One provider per injected field, matched by type; all four are read only inside injectMembers.
   */
  private final Provider<SpAppConfig> spAppConfigProvider;

  private final Provider<TemplateMapper> templateMapperProvider;

  private final Provider<TemplateService> templateServiceProvider;

  private final Provider<SpaceRepository> spaceRepositoryProvider;

  public TemplateRepositoryImpl_MembersInjector(Provider<SpAppConfig> spAppConfigProvider,
      Provider<TemplateMapper> templateMapperProvider,
      Provider<TemplateService> templateServiceProvider,
      Provider<SpaceRepository> spaceRepositoryProvider) {
    this.spAppConfigProvider = spAppConfigProvider;
    this.templateMapperProvider = templateMapperProvider;
    this.templateServiceProvider = templateServiceProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
  }

  public static MembersInjector<TemplateRepositoryImpl> create(Provider<SpAppConfig> spAppConfigProvider,
      Provider<TemplateMapper> templateMapperProvider,
      Provider<TemplateService> templateServiceProvider,
      Provider<SpaceRepository> spaceRepositoryProvider) {
    return new TemplateRepositoryImpl_MembersInjector(spAppConfigProvider, templateMapperProvider, templateServiceProvider, spaceRepositoryProvider);
  }

  @Override
  public void injectMembers(TemplateRepositoryImpl instance) {
    // Fields are filled in this fixed order; if a provider throws, the fields before it are
    // already set and the rest keep their old values.
    injectSpAppConfig(instance, spAppConfigProvider.get());
    injectTemplateMapper(instance, templateMapperProvider.get());
    injectTemplateService(instance, templateServiceProvider.get());
    injectSpaceRepository(instance, spaceRepositoryProvider.get());
  }

  /**
   * Static, so a caller holding a ready value can set this one field without building the
   * injector; the value is stored with no null check.
   */
  public static void injectSpAppConfig(TemplateRepositoryImpl instance, SpAppConfig spAppConfig) {
    instance.spAppConfig = spAppConfig;
  }

  public static void injectTemplateMapper(TemplateRepositoryImpl instance,
      TemplateMapper templateMapper) {
    instance.templateMapper = templateMapper;
  }

  public static void injectTemplateService(TemplateRepositoryImpl instance,
      TemplateService templateService) {
    instance.templateService = templateService;
  }

  public static void injectSpaceRepository(TemplateRepositoryImpl instance,
      SpaceRepository spaceRepository) {
    instance.spaceRepository = spaceRepository;
  }
}
