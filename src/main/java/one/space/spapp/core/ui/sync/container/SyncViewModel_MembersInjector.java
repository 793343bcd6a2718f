/*
 * Fills five fields of a SyncViewModel, one from each of five Providers. injectMembers calls get
 * on each provider in a fixed order and passes each value to a static method that assigns one
 * field directly. Those static methods can also be called alone to set a single field with a value
 * the caller already has. Because assignment is direct, every target field must stay visible from
 * this package.
 */
package one.space.spapp.core.ui.sync.container;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.domain.AppConfigurationRepository;
import one.space.spapp.core.domain.ElementRepository;
import one.space.spapp.core.domain.service.DataSyncService;

public final class SyncViewModel_MembersInjector implements MembersInjector<SyncViewModel> {
  /**
   * Each field keeps a Provider, not an instance, and get is called again on every injectMembers
   * call.
   */
  private final Provider<DataSyncService> dataSyncServiceProvider;

  private final Provider<SpAppConfig> configProvider;

  private final Provider<SpoClient> spoClientProvider;

  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  public SyncViewModel_MembersInjector(Provider<DataSyncService> dataSyncServiceProvider,
      Provider<SpAppConfig> configProvider, Provider<SpoClient> spoClientProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<ElementRepository> elementRepositoryProvider) {
    this.dataSyncServiceProvider = dataSyncServiceProvider;
    this.configProvider = configProvider;
    this.spoClientProvider = spoClientProvider;
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
  }

  /**
   * Same as calling the constructor with these five providers in the same order.
   */
  public static MembersInjector<SyncViewModel> create(
      Provider<DataSyncService> dataSyncServiceProvider, Provider<SpAppConfig> configProvider,
      Provider<SpoClient> spoClientProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<ElementRepository> elementRepositoryProvider) {
    return new SyncViewModel_MembersInjector(dataSyncServiceProvider, configProvider,
        spoClientProvider, appConfigurationRepositoryProvider, elementRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncViewModel instance) {
    // Fields are set in this order, from dataSyncService to elementRepository. If a get throws,
    // the fields before it are already set and the ones after it are left untouched.
    injectDataSyncService(instance, dataSyncServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectSpoClient(instance, spoClientProvider.get());
    injectAppConfigurationRepository(instance, appConfigurationRepositoryProvider.get());
    injectElementRepository(instance, elementRepositoryProvider.get());
  }

  @InjectedFieldSignature("one.space.spapp.core.ui.sync.container.SyncViewModel.dataSyncService")
  public static void injectDataSyncService(SyncViewModel instance,
      DataSyncService dataSyncService) {
    // Plain assignment that replaces any earlier value, with no null check.
    instance.dataSyncService = dataSyncService;
  }

  @InjectedFieldSignature("one.space.spapp.core.ui.sync.container.SyncViewModel.config")
  public static void injectConfig(SyncViewModel instance, SpAppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("one.space.spapp.core.ui.sync.container.SyncViewModel.spoClient")
  public static void injectSpoClient(SyncViewModel instance, SpoClient spoClient) {
    instance.spoClient = spoClient;
  }

  @InjectedFieldSignature("one.space.spapp.core.ui.sync.container.SyncViewModel.appConfigurationRepository")
  public static void injectAppConfigurationRepository(SyncViewModel instance,
      AppConfigurationRepository appConfigurationRepository) {
    instance.appConfigurationRepository = appConfigurationRepository;
  }

  @InjectedFieldSignature("one.space.spapp.core.ui.sync.container.SyncViewModel.elementRepository")
  public static void injectElementRepository(SyncViewModel instance,
      ElementRepository elementRepository) {
    // Last field set by injectMembers.
    instance.elementRepository = elementRepository;
  }
}
