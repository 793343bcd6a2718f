/*
 * Fills four fields of a SettingsViewModel (the app config, the network client, the tracker and
 * the app configuration use case) from Dagger Providers given at construction. injectMembers asks
 * each provider for a value in a fixed order and assigns it through the matching static method.
 * Those static methods can also be called on their own to set a single field. Fields are assigned
 * directly, so they must be visible to this package, and values are stored exactly as the
 * providers return them.
 */
package one.space.spapp.core.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.SpAppTracker;
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  /**
   * One provider per injected field; the provider is kept rather than its value, so values are
   * fetched only when injectMembers runs.
   */
  private final Provider<SpAppConfig> configProvider;

  private final Provider<SpoClient> spoClientProvider;

  private final Provider<SpAppTracker> trackerProvider;

  private final Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider;

  public SettingsViewModel_MembersInjector(Provider<SpAppConfig> configProvider,
      Provider<SpoClient> spoClientProvider, Provider<SpAppTracker> trackerProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider) {
    this.configProvider = configProvider;
    this.spoClientProvider = spoClientProvider;
    this.trackerProvider = trackerProvider;
    this.appConfigurationGetUseCaseProvider = appConfigurationGetUseCaseProvider;
  }

  public static MembersInjector<SettingsViewModel> create(Provider<SpAppConfig> configProvider,
      Provider<SpoClient> spoClientProvider, Provider<SpAppTracker> trackerProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider) {
    return new SettingsViewModel_MembersInjector(configProvider, spoClientProvider, trackerProvider, appConfigurationGetUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // Providers are called in this order, so any provider that builds its value lazily does so at
    // this point, config first and the use case last.
    injectConfig(instance, configProvider.get());
    injectSpoClient(instance, spoClientProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
  }

  public static void injectConfig(SettingsViewModel instance, SpAppConfig config) {
    instance.config = config;
  }

  public static void injectSpoClient(SettingsViewModel instance, SpoClient spoClient) {
    instance.spoClient = spoClient;
  }

  public static void injectTracker(SettingsViewModel instance, SpAppTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAppConfigurationGetUseCase(SettingsViewModel instance,
      AppConfigurationGetUseCase appConfigurationGetUseCase) {
    instance.appConfigurationGetUseCase = appConfigurationGetUseCase;
  }
}
