/*
 * Wires an ElementRepositoryImpl with five collaborators after it is constructed: app config,
 * template repository, element service, element mapper and space repository. One provider per
 * dependency is captured by the constructor or the static create, and injectMembers pulls a value
 * from each and passes it to the static inject method of the same name, each of which assigns one
 * field and can be used by itself.
 */
package one.space.spapp.core.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.data.mapper.ElementMapper;
import one.space.spapp.core.domain.SpaceRepository;
import one.space.spapp.core.domain.TemplateRepository;
import one.space.spapp.core.domain.service.ElementService;

/**
 * Fills five fields of ElementRepositoryImpl by direct assignment, so those fields must stay non-
 * private and keep their names.
 */
public final class ElementRepositoryImpl_MembersInjector implements MembersInjector<ElementRepositoryImpl> {
  /**
   * Held for the injector's lifetime and asked for a value only when injectMembers runs, not at
   * construction.
   */
  private final Provider<SpAppConfig> spAppConfigProvider;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<ElementService> elementServiceProvider;

  private final Provider<ElementMapper> elementMapperProvider;

  private final Provider<SpaceRepository> spaceRepositoryProvider;

  /**
   * The five provider types all differ, so passing two of them in swapped order would not compile.
   */
  public ElementRepositoryImpl_MembersInjector(Provider<SpAppConfig> spAppConfigProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ElementService> elementServiceProvider,
      Provider<ElementMapper> elementMapperProvider,
      Provider<SpaceRepository> spaceRepositoryProvider) {
    this.spAppConfigProvider = spAppConfigProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.elementServiceProvider = elementServiceProvider;
    this.elementMapperProvider = elementMapperProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
  }

  public static MembersInjector<ElementRepositoryImpl> create(Provider<SpAppConfig> spAppConfigProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ElementService> elementServiceProvider,
      Provider<ElementMapper> elementMapperProvider,
      Provider<SpaceRepository> spaceRepositoryProvider) {
    return new ElementRepositoryImpl_MembersInjector(spAppConfigProvider, templateRepositoryProvider, elementServiceProvider, elementMapperProvider, spaceRepositoryProvider);
  }

  @Override
  public void injectMembers(ElementRepositoryImpl instance) {
    // Values are fetched and assigned one at a time in this order, so if a provider throws, the
    // fields after it remain unset.
    injectSpAppConfig(instance, spAppConfigProvider.get());
    injectTemplateRepository(instance, templateRepositoryProvider.get());
    injectElementService(instance, elementServiceProvider.get());
    injectElementMapper(instance, elementMapperProvider.get());
    injectSpaceRepository(instance, spaceRepositoryProvider.get());
  }

  /**
   * Assigns directly with no null check; a null argument simply leaves the field null.
   */
  public static void injectSpAppConfig(ElementRepositoryImpl instance, SpAppConfig spAppConfig) {
    instance.spAppConfig = spAppConfig;
  }

  public static void injectTemplateRepository(ElementRepositoryImpl instance,
      TemplateRepository templateRepository) {
    instance.templateRepository = templateRepository;
  }

  public static void injectElementService(ElementRepositoryImpl instance,
      ElementService elementService) {
    instance.elementService = elementService;
  }

  public static void injectElementMapper(ElementRepositoryImpl instance,
      ElementMapper elementMapper) {
    instance.elementMapper = elementMapper;
  }

  public static void injectSpaceRepository(ElementRepositoryImpl instance,
      SpaceRepository spaceRepository) {
    instance.spaceRepository = spaceRepository;
  }
}
