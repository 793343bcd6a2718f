/*
 * Fills the six injectable fields of a DataSyncService that already exists: five repositories and
 * the SpAppConfig. Each dependency comes from its own Provider, captured when the injector is
 * built through create or the constructor. injectMembers pulls one value from every provider and
 * writes it straight into the matching field with the static inject methods. The service is
 * therefore not usable until injectMembers has run on it.
 */
package one.space.spapp.core.domain.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.domain.AppConfigurationRepository;
import one.space.spapp.core.domain.ElementRepository;
import one.space.spapp.core.domain.SpaceRepository;
import one.space.spapp.core.domain.SubmitActionRepository;
import one.space.spapp.core.domain.TemplateRepository;

public final class DataSyncService_MembersInjector implements MembersInjector<DataSyncService> {
  /**
   * Providers are held rather than values so that each injectMembers call fetches its dependencies
   * at that moment; whether it gets a shared or a fresh object depends on how the provider is
   * bound.
   */
  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<SubmitActionRepository> submitActionRepositoryProvider;

  private final Provider<SpaceRepository> spaceRepositoryProvider;

  private final Provider<SpAppConfig> configProvider;

  public DataSyncService_MembersInjector(
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<SubmitActionRepository> submitActionRepositoryProvider,
      Provider<SpaceRepository> spaceRepositoryProvider, Provider<SpAppConfig> configProvider) {
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.submitActionRepositoryProvider = submitActionRepositoryProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<DataSyncService> create(
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<SubmitActionRepository> submitActionRepositoryProvider,
      Provider<SpaceRepository> spaceRepositoryProvider, Provider<SpAppConfig> configProvider) {
    return new DataSyncService_MembersInjector(appConfigurationRepositoryProvider, elementRepositoryProvider, templateRepositoryProvider, submitActionRepositoryProvider, spaceRepositoryProvider, configProvider);
  }

  /**
   * Calls get() on each provider exactly once per call and in this fixed order, so a provider that
   * throws leaves the fields before it already set and those after it untouched.
   */
  @Override
  public void injectMembers(DataSyncService instance) {
    injectAppConfigurationRepository(instance, appConfigurationRepositoryProvider.get());
    injectElementRepository(instance, elementRepositoryProvider.get());
    injectTemplateRepository(instance, templateRepositoryProvider.get());
    injectSubmitActionRepository(instance, submitActionRepositoryProvider.get());
    injectSpaceRepository(instance, spaceRepositoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * The static setters assign the fields directly, which requires DataSyncService's fields to be
   * reachable from this package; no null check is made, so a provider returning null leaves the
   * field null.
   */
  public static void injectAppConfigurationRepository(DataSyncService instance,
      AppConfigurationRepository appConfigurationRepository) {
    instance.appConfigurationRepository = appConfigurationRepository;
  }

  public static void injectElementRepository(DataSyncService instance,
      ElementRepository elementRepository) {
    instance.elementRepository = elementRepository;
  }

  public static void injectTemplateRepository(DataSyncService instance,
      TemplateRepository templateRepository) {
    instance.templateRepository = templateRepository;
  }

  public static void injectSubmitActionRepository(DataSyncService instance,
      SubmitActionRepository submitActionRepository) {
    instance.submitActionRepository = submitActionRepository;
  }

  public static void injectSpaceRepository(DataSyncService instance,
      SpaceRepository spaceRepository) {
    instance.spaceRepository = spaceRepository;
  }

  /**
   * Config is set last; any code in the service that reads config while injection is still running
   * would see it unset.
   */
  public static void injectConfig(DataSyncService instance, SpAppConfig config) {
    instance.config = config;
  }
}
