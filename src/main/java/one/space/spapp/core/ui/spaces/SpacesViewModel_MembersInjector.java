/*
 * Fills nine dependency fields of a SpacesViewModel. These are configuration, tracking, the loader
 * and the use cases for reading, creating and refreshing spaces and for reading and updating user
 * configuration. The injector keeps one Provider per field from construction. injectMembers asks
 * each for a value once and passes it to the matching static method, which does a plain field
 * assignment. The static methods can also be called one by one to set or replace a single field
 * without any provider.
 */
package one.space.spapp.core.ui.spaces;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.SpAppTracker;
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase;
import one.space.spapp.core.domain.usecase.RefreshDataUseCase;
import one.space.spapp.core.domain.usecase.SpaceCreateUseCase;
import one.space.spapp.core.domain.usecase.SpaceGetUseCase;
import one.space.spapp.core.domain.usecase.UserConfigurationGetUseCase;
import one.space.spapp.core.domain.usecase.UserConfigurationUpdateUseCase;
import one.space.spapp.core.ui.load.SpAppLoader;

public final class SpacesViewModel_MembersInjector implements MembersInjector<SpacesViewModel> {
  private final Provider<SpAppConfig> configProvider;

  private final Provider<SpAppTracker> trackerProvider;

  private final Provider<SpaceGetUseCase> spaceGetUseCaseProvider;

  private final Provider<RefreshDataUseCase> refreshDataUseCaseProvider;

  private final Provider<SpaceCreateUseCase> spaceCreateUseCaseProvider;

  private final Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider;

  private final Provider<UserConfigurationGetUseCase> userConfigurationGetUseCaseProvider;

  private final Provider<UserConfigurationUpdateUseCase> userConfigurationUpdateUseCaseProvider;

  private final Provider<SpAppLoader> loaderProvider;

  /**
   * The constructor and create take the same nine providers in the same order, so changing one
   * signature means changing the other and the call in create.
   */
  public SpacesViewModel_MembersInjector(Provider<SpAppConfig> configProvider,
      Provider<SpAppTracker> trackerProvider, Provider<SpaceGetUseCase> spaceGetUseCaseProvider,
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<SpaceCreateUseCase> spaceCreateUseCaseProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider,
      Provider<UserConfigurationGetUseCase> userConfigurationGetUseCaseProvider,
      Provider<UserConfigurationUpdateUseCase> userConfigurationUpdateUseCaseProvider,
      Provider<SpAppLoader> loaderProvider) {
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.spaceGetUseCaseProvider = spaceGetUseCaseProvider;
    this.refreshDataUseCaseProvider = refreshDataUseCaseProvider;
    this.spaceCreateUseCaseProvider = spaceCreateUseCaseProvider;
    this.appConfigurationGetUseCaseProvider = appConfigurationGetUseCaseProvider;
    this.userConfigurationGetUseCaseProvider = userConfigurationGetUseCaseProvider;
    this.userConfigurationUpdateUseCaseProvider = userConfigurationUpdateUseCaseProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<SpacesViewModel> create(Provider<SpAppConfig> configProvider,
      Provider<SpAppTracker> trackerProvider, Provider<SpaceGetUseCase> spaceGetUseCaseProvider,
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<SpaceCreateUseCase> spaceCreateUseCaseProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider,
      Provider<UserConfigurationGetUseCase> userConfigurationGetUseCaseProvider,
      Provider<UserConfigurationUpdateUseCase> userConfigurationUpdateUseCaseProvider,
      Provider<SpAppLoader> loaderProvider) {
    // The arguments must stay in constructor order. Several are of distinct types, so a mismatch
    // would fail to compile, not wire the wrong object.
    return new SpacesViewModel_MembersInjector(configProvider, trackerProvider, spaceGetUseCaseProvider, refreshDataUseCaseProvider, spaceCreateUseCaseProvider, appConfigurationGetUseCaseProvider, userConfigurationGetUseCaseProvider, userConfigurationUpdateUseCaseProvider, loaderProvider);
  }

  @Override
  public void injectMembers(SpacesViewModel instance) {
    // Fields are set in declaration order, one get() per provider per call. Calling injectMembers
    // on the same instance twice fetches fresh values and overwrites all nine fields.
    injectConfig(instance, configProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectSpaceGetUseCase(instance, spaceGetUseCaseProvider.get());
    injectRefreshDataUseCase(instance, refreshDataUseCaseProvider.get());
    injectSpaceCreateUseCase(instance, spaceCreateUseCaseProvider.get());
    injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
    injectUserConfigurationGetUseCase(instance, userConfigurationGetUseCaseProvider.get());
    injectUserConfigurationUpdateUseCase(instance, userConfigurationUpdateUseCaseProvider.get());
    // The loader is assigned last. Nothing here starts or uses it, and the view model sees all
    // fields set only after this line returns.
    injectLoader(instance, loaderProvider.get());
  }

  /**
   * Like every inject method here, this only writes the field and does not check for null. A null
   * from a provider leaves the field null with no error at this point.
   */
  public static void injectConfig(SpacesViewModel instance, SpAppConfig config) {
    instance.config = config;
  }

  public static void injectTracker(SpacesViewModel instance, SpAppTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSpaceGetUseCase(SpacesViewModel instance,
      SpaceGetUseCase spaceGetUseCase) {
    instance.spaceGetUseCase = spaceGetUseCase;
  }

  public static void injectRefreshDataUseCase(SpacesViewModel instance,
      RefreshDataUseCase refreshDataUseCase) {
    instance.refreshDataUseCase = refreshDataUseCase;
  }

  public static void injectSpaceCreateUseCase(SpacesViewModel instance,
      SpaceCreateUseCase spaceCreateUseCase) {
    instance.spaceCreateUseCase = spaceCreateUseCase;
  }

  public static void injectAppConfigurationGetUseCase(SpacesViewModel instance,
      AppConfigurationGetUseCase appConfigurationGetUseCase) {
    instance.appConfigurationGetUseCase = appConfigurationGetUseCase;
  }

  public static void injectUserConfigurationGetUseCase(SpacesViewModel instance,
      UserConfigurationGetUseCase userConfigurationGetUseCase) {
    instance.userConfigurationGetUseCase = userConfigurationGetUseCase;
  }

  public static void injectUserConfigurationUpdateUseCase(SpacesViewModel instance,
      UserConfigurationUpdateUseCase userConfigurationUpdateUseCase) {
    instance.userConfigurationUpdateUseCase = userConfigurationUpdateUseCase;
  }

  /**
   * Calling this alone changes only the loader and leaves the other eight fields as they were.
   */
  public static void injectLoader(SpacesViewModel instance, SpAppLoader loader) {
    instance.loader = loader;
  }
}
