/*
 * Fills five dependency fields of a LoginViewModel from Providers held since construction.
 * injectMembers asks each provider for one value and hands it to the matching static inject
 * method, which only assigns the field. Each static method can also be called on its own to set a
 * single field without any provider.
 */
package one.space.spapp.core.ui.settings.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.SpAppTracker;
import one.space.spapp.core.domain.service.DataSyncService;
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<SpAppConfig> configProvider;

  private final Provider<SpoClient> spoClientProvider;

  private final Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider;

  private final Provider<SpAppTracker> trackerProvider;

  private final Provider<DataSyncService> dataSyncServiceProvider;

  /**
   * Only stores the providers and does not call them, so no dependency object is built until
   * injectMembers runs.
   */
  public LoginViewModel_MembersInjector(Provider<SpAppConfig> configProvider,
      Provider<SpoClient> spoClientProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider,
      Provider<SpAppTracker> trackerProvider, Provider<DataSyncService> dataSyncServiceProvider) {
    this.configProvider = configProvider;
    this.spoClientProvider = spoClientProvider;
    this.appConfigurationGetUseCaseProvider = appConfigurationGetUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
  }

  public static MembersInjector<LoginViewModel> create(Provider<SpAppConfig> configProvider,
      Provider<SpoClient> spoClientProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider,
      Provider<SpAppTracker> trackerProvider, Provider<DataSyncService> dataSyncServiceProvider) {
    // Returns the new injector through its MembersInjector interface and does nothing beyond the
    // constructor.
    return new LoginViewModel_MembersInjector(configProvider, spoClientProvider, appConfigurationGetUseCaseProvider, trackerProvider, dataSyncServiceProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Each get() runs once per injection, in this order. If a provider builds a new object on
    // every call, each injected view model gets its own instance. Nothing here checks the returned
    // values for null.
    injectConfig(instance, configProvider.get());
    injectSpoClient(instance, spoClientProvider.get());
    injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDataSyncService(instance, dataSyncServiceProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be reachable from this package. Calling it
   * again replaces the earlier value.
   */
  public static void injectConfig(LoginViewModel instance, SpAppConfig config) {
    instance.config = config;
  }

  public static void injectSpoClient(LoginViewModel instance, SpoClient spoClient) {
    instance.spoClient = spoClient;
  }

  public static void injectAppConfigurationGetUseCase(LoginViewModel instance,
      AppConfigurationGetUseCase appConfigurationGetUseCase) {
    instance.appConfigurationGetUseCase = appConfigurationGetUseCase;
  }

  public static void injectTracker(LoginViewModel instance, SpAppTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectDataSyncService(LoginViewModel instance,
      DataSyncService dataSyncService) {
    instance.dataSyncService = dataSyncService;
  }
}
