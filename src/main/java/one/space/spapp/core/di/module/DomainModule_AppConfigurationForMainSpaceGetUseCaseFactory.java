/*
 * Builds AppConfigurationForMainSpaceGetUseCase objects for a Dagger graph from a single
 * AppConfigurationRepository provider. get() resolves the repository and delegates to the static
 * helper. The helper runs DomainModule.appConfigurationForMainSpaceGetUseCase and throws rather
 * than return null.
 */
package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.AppConfigurationRepository;
import one.space.spapp.core.domain.usecase.AppConfigurationForMainSpaceGetUseCase;

/**
 * get() does no caching. Every call runs the module's appConfigurationForMainSpaceGetUseCase()
 * method again, with fresh values from the providers.
 */
public final class DomainModule_AppConfigurationForMainSpaceGetUseCaseFactory implements Factory<AppConfigurationForMainSpaceGetUseCase> {
  private final DomainModule module;

  private final Provider<AppConfigurationRepository> repositoryProvider;

  /**
   * Nothing is validated or resolved here, so a null argument shows up only when get() is called.
   */
  public DomainModule_AppConfigurationForMainSpaceGetUseCaseFactory(DomainModule module,
      Provider<AppConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppConfigurationForMainSpaceGetUseCase get() {
    // The repository provider is queried afresh each time, so the result reflects whatever that
    // provider returns now.
    return appConfigurationForMainSpaceGetUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_AppConfigurationForMainSpaceGetUseCaseFactory create(DomainModule module,
      Provider<AppConfigurationRepository> repositoryProvider) {
    return new DomainModule_AppConfigurationForMainSpaceGetUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Lets a caller pass a concrete repository directly, bypassing both the provider and the factory
   * instance.
   */
  public static AppConfigurationForMainSpaceGetUseCase appConfigurationForMainSpaceGetUseCase(DomainModule instance,
      AppConfigurationRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.appConfigurationForMainSpaceGetUseCase(repository));
  }
}
