package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.AppConfigurationRepository;
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase;

/**
 * get() does no caching. Every call runs the module's appConfigurationGetUseCase() method again,
 * with fresh values from the providers.
 */
public final class DomainModule_AppConfigurationGetUseCaseFactory implements Factory<AppConfigurationGetUseCase> {
  private final DomainModule module;

  private final Provider<AppConfigurationRepository> repositoryProvider;

  public DomainModule_AppConfigurationGetUseCaseFactory(DomainModule module,
      Provider<AppConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppConfigurationGetUseCase get() {
    return appConfigurationGetUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_AppConfigurationGetUseCaseFactory create(DomainModule module,
      Provider<AppConfigurationRepository> repositoryProvider) {
    return new DomainModule_AppConfigurationGetUseCaseFactory(module, repositoryProvider);
  }

  public static AppConfigurationGetUseCase appConfigurationGetUseCase(DomainModule instance,
      AppConfigurationRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.appConfigurationGetUseCase(repository));
  }
}
