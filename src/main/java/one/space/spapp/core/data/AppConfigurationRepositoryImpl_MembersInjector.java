/*
 * Supplies an AppConfigurationRepositoryImpl with its app config, space repository and
 * configuration mapper once the instance exists. The three providers are held from construction,
 * and injectMembers fetches one value from each, in a fixed order, and hands it to the matching
 * static inject method, which can also be called alone to set a single field.
 */
package one.space.spapp.core.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.data.mapper.AppConfigurationMapper;
import one.space.spapp.core.domain.SpaceRepository;

/**
 * Fills three fields of AppConfigurationRepositoryImpl by direct assignment, so those fields must
 * stay non-private and keep their names.
 */
public final class AppConfigurationRepositoryImpl_MembersInjector implements MembersInjector<AppConfigurationRepositoryImpl> {
  /**
   * Each provider is queried on every injectMembers call, so whether instances share a value
   * depends on the provider's scope.
   */
  private final Provider<SpAppConfig> spAppConfigProvider;

  private final Provider<SpaceRepository> spaceRepositoryProvider;

  private final Provider<AppConfigurationMapper> appConfigurationMapperProvider;

  public AppConfigurationRepositoryImpl_MembersInjector(Provider<SpAppConfig> spAppConfigProvider,
      Provider<SpaceRepository> spaceRepositoryProvider,
      Provider<AppConfigurationMapper> appConfigurationMapperProvider) {
    this.spAppConfigProvider = spAppConfigProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
    this.appConfigurationMapperProvider = appConfigurationMapperProvider;
  }

  /**
   * Static factory that does the same as the constructor, returning the interface type.
   */
  public static MembersInjector<AppConfigurationRepositoryImpl> create(Provider<SpAppConfig> spAppConfigProvider,
      Provider<SpaceRepository> spaceRepositoryProvider,
      Provider<AppConfigurationMapper> appConfigurationMapperProvider) {
    return new AppConfigurationRepositoryImpl_MembersInjector(spAppConfigProvider, spaceRepositoryProvider, appConfigurationMapperProvider);
  }

  @Override
  public void injectMembers(AppConfigurationRepositoryImpl instance) {
    // Order here is config, repository, mapper; a provider that throws leaves the later fields
    // unset on the instance.
    injectSpAppConfig(instance, spAppConfigProvider.get());
    injectSpaceRepository(instance, spaceRepositoryProvider.get());
    injectAppConfigurationMapper(instance, appConfigurationMapperProvider.get());
  }

  public static void injectSpAppConfig(AppConfigurationRepositoryImpl instance,
      SpAppConfig spAppConfig) {
    instance.spAppConfig = spAppConfig;
  }

  public static void injectSpaceRepository(AppConfigurationRepositoryImpl instance,
      SpaceRepository spaceRepository) {
    instance.spaceRepository = spaceRepository;
  }

  public static void injectAppConfigurationMapper(AppConfigurationRepositoryImpl instance,
      AppConfigurationMapper appConfigurationMapper) {
    instance.appConfigurationMapper = appConfigurationMapper;
  }
}
