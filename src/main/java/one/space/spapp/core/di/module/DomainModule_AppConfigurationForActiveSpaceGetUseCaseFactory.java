/*
 * Builds AppConfigurationForActiveSpaceGetUseCase objects for a Dagger graph through DomainModule.
 * The instance keeps a module and two providers. get() resolves an SpAppConfig and an
 * AppConfigurationRepository, then delegates to the static helper, which calls the module method
 * and throws on a null result. create() and the constructor produce the same factory, and nothing
 * is resolved until get() runs.
 */
package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.domain.AppConfigurationRepository;
import one.space.spapp.core.domain.usecase.AppConfigurationForActiveSpaceGetUseCase;

/**
 * get() does no caching. Every call runs the module's appConfigurationForActiveSpaceGetUseCase()
 * method again, with fresh values from the providers.
 */
public final class DomainModule_AppConfigurationForActiveSpaceGetUseCaseFactory implements Factory<AppConfigurationForActiveSpaceGetUseCase> {
  private final DomainModule module;

  private final Provider<SpAppConfig> spAppConfigProvider;

  private final Provider<AppConfigurationRepository> repositoryProvider;

  /**
   * Only stores references. A null module or provider is accepted here and surfaces as a
   * NullPointerException on the first get().
   */
  public DomainModule_AppConfigurationForActiveSpaceGetUseCaseFactory(DomainModule module,
      Provider<SpAppConfig> spAppConfigProvider,
      Provider<AppConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.spAppConfigProvider = spAppConfigProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppConfigurationForActiveSpaceGetUseCase get() {
    // The SpAppConfig provider is called first, then the repository provider, following Java's
    // left-to-right argument order.
    return appConfigurationForActiveSpaceGetUseCase(module, spAppConfigProvider.get(), repositoryProvider.get());
  }

  public static DomainModule_AppConfigurationForActiveSpaceGetUseCaseFactory create(DomainModule module,
      Provider<SpAppConfig> spAppConfigProvider,
      Provider<AppConfigurationRepository> repositoryProvider) {
    return new DomainModule_AppConfigurationForActiveSpaceGetUseCaseFactory(module, spAppConfigProvider, repositoryProvider);
  }

  /**
   * Static so callers that already hold resolved values can skip the providers entirely.
   */
  public static AppConfigurationForActiveSpaceGetUseCase appConfigurationForActiveSpaceGetUseCase(DomainModule instance,
      SpAppConfig spAppConfig, AppConfigurationRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.appConfigurationForActiveSpaceGetUseCase(spAppConfig, repository));
  }
}
