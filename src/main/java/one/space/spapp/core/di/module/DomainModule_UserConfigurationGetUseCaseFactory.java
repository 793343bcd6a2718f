package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.UserConfigurationRepository;
import one.space.spapp.core.domain.usecase.UserConfigurationGetUseCase;

/**
 * get() does no caching. Every call runs the module's userConfigurationGetUseCase() method again,
 * with fresh values from the providers.
 */
public final class DomainModule_UserConfigurationGetUseCaseFactory implements Factory<UserConfigurationGetUseCase> {
  private final DomainModule module;

  private final Provider<UserConfigurationRepository> repositoryProvider;

  public DomainModule_UserConfigurationGetUseCaseFactory(DomainModule module,
      Provider<UserConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserConfigurationGetUseCase get() {
    return userConfigurationGetUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_UserConfigurationGetUseCaseFactory create(DomainModule module,
      Provider<UserConfigurationRepository> repositoryProvider) {
    return new DomainModule_UserConfigurationGetUseCaseFactory(module, repositoryProvider);
  }

  public static UserConfigurationGetUseCase userConfigurationGetUseCase(DomainModule instance,
      UserConfigurationRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.userConfigurationGetUseCase(repository));
  }
}
