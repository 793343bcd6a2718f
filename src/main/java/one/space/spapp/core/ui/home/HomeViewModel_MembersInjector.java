/*
 * Fills seven injectable fields of a HomeViewModel from Dagger providers. The constructor, or
 * create, only keeps the providers, and injectMembers later calls get() on each of them once. Each
 * resulting value goes to the matching static inject method, which assigns one field directly.
 * Because these assignments are plain field writes from this package, the view model's fields must
 * not be private. Any single field can also be set through its static method without building an
 * injector.
 */
package one.space.spapp.core.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.domain.usecase.AppConfigurationForActiveSpaceGetFlowUseCase;
import one.space.spapp.core.domain.usecase.AppConfigurationForMainSpaceGetFlowUseCase;
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase;
import one.space.spapp.core.domain.usecase.SpaceGetUseCase;
import one.space.spapp.core.domain.usecase.UserConfigurationGetUseCase;
import one.space.spapp.core.ui.load.SpAppLoader;

/**
 * Only affects compiler warnings, because SuppressWarnings is not kept when the class runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  // Providers are kept instead of values, so nothing is resolved when the injector is built and
  // each injectMembers call asks every provider again.
  private final Provider<SpAppConfig> configProvider;

  private final Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider;

  // The main-space and active-space flow use cases have separate types, providers and fields. A
  // binding for one therefore never satisfies the other, and the view model receives both.
  private final Provider<AppConfigurationForMainSpaceGetFlowUseCase> appConfigurationForMainSpaceGetFlowUseCaseProvider;

  private final Provider<AppConfigurationForActiveSpaceGetFlowUseCase> appConfigurationForActiveSpaceGetFlowUseCaseProvider;

  private final Provider<UserConfigurationGetUseCase> userConfigurationGetUseCaseProvider;

  private final Provider<SpaceGetUseCase> spaceGetUseCaseProvider;

  private final Provider<SpAppLoader> loaderProvider;

  // No null checks are made. A null provider is accepted here and only fails, with
  // NullPointerException, when injectMembers reaches it.
  public HomeViewModel_MembersInjector(Provider<SpAppConfig> configProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider,
      Provider<AppConfigurationForMainSpaceGetFlowUseCase> appConfigurationForMainSpaceGetFlowUseCaseProvider,
      Provider<AppConfigurationForActiveSpaceGetFlowUseCase> appConfigurationForActiveSpaceGetFlowUseCaseProvider,
      Provider<UserConfigurationGetUseCase> userConfigurationGetUseCaseProvider,
      Provider<SpaceGetUseCase> spaceGetUseCaseProvider, Provider<SpAppLoader> loaderProvider) {
    this.configProvider = configProvider;
    this.appConfigurationGetUseCaseProvider = appConfigurationGetUseCaseProvider;
    this.appConfigurationForMainSpaceGetFlowUseCaseProvider = appConfigurationForMainSpaceGetFlowUseCaseProvider;
    this.appConfigurationForActiveSpaceGetFlowUseCaseProvider = appConfigurationForActiveSpaceGetFlowUseCaseProvider;
    this.userConfigurationGetUseCaseProvider = userConfigurationGetUseCaseProvider;
    this.spaceGetUseCaseProvider = spaceGetUseCaseProvider;
    this.loaderProvider = loaderProvider;
  }

  // Same parameters in the same order as the constructor. All seven provider types differ, so a
  // mixed-up argument order does not compile.
  public static MembersInjector<HomeViewModel> create(Provider<SpAppConfig> configProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider,
      Provider<AppConfigurationForMainSpaceGetFlowUseCase> appConfigurationForMainSpaceGetFlowUseCaseProvider,
      Provider<AppConfigurationForActiveSpaceGetFlowUseCase> appConfigurationForActiveSpaceGetFlowUseCaseProvider,
      Provider<UserConfigurationGetUseCase> userConfigurationGetUseCaseProvider,
      Provider<SpaceGetUseCase> spaceGetUseCaseProvider, Provider<SpAppLoader> loaderProvider) {
    return new HomeViewModel_MembersInjector(configProvider, appConfigurationGetUseCaseProvider, appConfigurationForMainSpaceGetFlowUseCaseProvider, appConfigurationForActiveSpaceGetFlowUseCaseProvider, userConfigurationGetUseCaseProvider, spaceGetUseCaseProvider, loaderProvider);
  }

  // Assigns in a fixed order from config to loader with no rollback. If a provider's get() throws,
  // the earlier fields are already set and the later ones stay as they were.
  @Override
  public void injectMembers(HomeViewModel instance) {
    injectConfig(instance, configProvider.get());
    injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
    // The two flow use cases are resolved one after another, main space before active space, each
    // from its own provider.
    injectAppConfigurationForMainSpaceGetFlowUseCase(instance, appConfigurationForMainSpaceGetFlowUseCaseProvider.get());
    injectAppConfigurationForActiveSpaceGetFlowUseCase(instance, appConfigurationForActiveSpaceGetFlowUseCaseProvider.get());
    injectUserConfigurationGetUseCase(instance, userConfigurationGetUseCaseProvider.get());
    injectSpaceGetUseCase(instance, spaceGetUseCaseProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  // Writes the field unconditionally. Passing null clears it, and calling the method twice keeps
  // the last value.
  public static void injectConfig(HomeViewModel instance, SpAppConfig config) {
    instance.config = config;
  }

  public static void injectAppConfigurationGetUseCase(HomeViewModel instance,
      AppConfigurationGetUseCase appConfigurationGetUseCase) {
    instance.appConfigurationGetUseCase = appConfigurationGetUseCase;
  }

  public static void injectAppConfigurationForMainSpaceGetFlowUseCase(HomeViewModel instance,
      AppConfigurationForMainSpaceGetFlowUseCase appConfigurationForMainSpaceGetFlowUseCase) {
    instance.appConfigurationForMainSpaceGetFlowUseCase = appConfigurationForMainSpaceGetFlowUseCase;
  }

  public static void injectAppConfigurationForActiveSpaceGetFlowUseCase(HomeViewModel instance,
      AppConfigurationForActiveSpaceGetFlowUseCase appConfigurationForActiveSpaceGetFlowUseCase) {
    instance.appConfigurationForActiveSpaceGetFlowUseCase = appConfigurationForActiveSpaceGetFlowUseCase;
  }

  public static void injectUserConfigurationGetUseCase(HomeViewModel instance,
      UserConfigurationGetUseCase userConfigurationGetUseCase) {
    instance.userConfigurationGetUseCase = userConfigurationGetUseCase;
  }

  public static void injectSpaceGetUseCase(HomeViewModel instance,
      SpaceGetUseCase spaceGetUseCase) {
    instance.spaceGetUseCase = spaceGetUseCase;
  }

  // Loader is the last field set by injectMembers, so once it is assigned, all six earlier fields
  // have been assigned as well.
  public static void injectLoader(HomeViewModel instance, SpAppLoader loader) {
    instance.loader = loader;
  }
}
