/*
 * Dagger members injector that fills four fields of a DocumentsViewModel after the object exists:
 * a SpoClient, an SpAppConfig, an SpAppTracker and an AppConfigurationGetUseCase. The constructor
 * or create stores one Provider per dependency. injectMembers then asks each provider for a value
 * and hands it to the matching static inject method, which writes the field directly. Those fields
 * are assigned from outside, so they must stay non-private and non-final in DocumentsViewModel,
 * and they are unset until injectMembers runs.
 */
package one.space.spapp.core.ui.documents;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.SpAppTracker;
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase;

public final class DocumentsViewModel_MembersInjector implements MembersInjector<DocumentsViewModel> {
  /**
   * Providers are stored instead of values, so every injectMembers call fetches values at that
   * time, as each provider's scope decides.
   */
  private final Provider<SpoClient> spoClientProvider;

  private final Provider<SpAppConfig> configProvider;

  private final Provider<SpAppTracker> trackerProvider;

  private final Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider;

  public DocumentsViewModel_MembersInjector(Provider<SpoClient> spoClientProvider,
      Provider<SpAppConfig> configProvider, Provider<SpAppTracker> trackerProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider) {
    this.spoClientProvider = spoClientProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.appConfigurationGetUseCaseProvider = appConfigurationGetUseCaseProvider;
  }

  public static MembersInjector<DocumentsViewModel> create(Provider<SpoClient> spoClientProvider,
      Provider<SpAppConfig> configProvider, Provider<SpAppTracker> trackerProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider) {
    return new DocumentsViewModel_MembersInjector(spoClientProvider, configProvider, trackerProvider, appConfigurationGetUseCaseProvider);
  }

  @Override
  public void injectMembers(DocumentsViewModel instance) {
    // Each get() runs just before its own assignment. If a provider throws, the fields that follow
    // in this sequence stay unset.
    injectSpoClient(instance, spoClientProvider.get());
    injectConfig(instance, configProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
  }

  /**
   * Static so that a component can set a single field without building this injector. The value is
   * written exactly as given, including null.
   */
  public static void injectSpoClient(DocumentsViewModel instance, SpoClient spoClient) {
    instance.spoClient = spoClient;
  }

  public static void injectConfig(DocumentsViewModel instance, SpAppConfig config) {
    instance.config = config;
  }

  public static void injectTracker(DocumentsViewModel instance, SpAppTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAppConfigurationGetUseCase(DocumentsViewModel instance,
      AppConfigurationGetUseCase appConfigurationGetUseCase) {
    instance.appConfigurationGetUseCase = appConfigurationGetUseCase;
  }
}
