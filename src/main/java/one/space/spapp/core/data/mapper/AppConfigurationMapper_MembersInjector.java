/*
 * Sets three dependencies of an AppConfigurationMapper after construction: an element repository
 * and the meta and theme mappers. The injector keeps one Provider for each, and injectMembers
 * fetches a value from every provider and passes it to the static setter for that field. This lets
 * the mapper be created before these dependencies are resolved.
 */
package one.space.spapp.core.data.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.domain.ElementRepository;

/**
 * Fills three fields of AppConfigurationMapper by direct assignment, so those fields must stay non-
 * private and keep their names.
 */
public final class AppConfigurationMapper_MembersInjector implements MembersInjector<AppConfigurationMapper> {
  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<AppThemeMapper> appThemeMapperProvider;

  public AppConfigurationMapper_MembersInjector(Provider<ElementRepository> elementRepositoryProvider,
      Provider<MetaMapper> metaMapperProvider, Provider<AppThemeMapper> appThemeMapperProvider) {
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.metaMapperProvider = metaMapperProvider;
    this.appThemeMapperProvider = appThemeMapperProvider;
  }

  public static MembersInjector<AppConfigurationMapper> create(Provider<ElementRepository> elementRepositoryProvider,
      Provider<MetaMapper> metaMapperProvider, Provider<AppThemeMapper> appThemeMapperProvider) {
    return new AppConfigurationMapper_MembersInjector(elementRepositoryProvider, metaMapperProvider, appThemeMapperProvider);
  }

  @Override
  public void injectMembers(AppConfigurationMapper instance) {
    // The order is fixed: element repository, then meta mapper, then theme mapper; a throwing
    // provider leaves the later fields unassigned.
    injectElementRepository(instance, elementRepositoryProvider.get());
    injectMetaMapper(instance, metaMapperProvider.get());
    injectAppThemeMapper(instance, appThemeMapperProvider.get());
  }

  /**
   * Callable on its own to set just this field from an already built value, which is stored as
   * given, with no null check.
   */
  public static void injectElementRepository(AppConfigurationMapper instance,
      ElementRepository elementRepository) {
    instance.elementRepository = elementRepository;
  }

  public static void injectMetaMapper(AppConfigurationMapper instance, MetaMapper metaMapper) {
    instance.metaMapper = metaMapper;
  }

  public static void injectAppThemeMapper(AppConfigurationMapper instance,
      AppThemeMapper appThemeMapper) {
    instance.appThemeMapper = appThemeMapper;
  }
}
