package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.UserConfigurationRepository;
import one.space.spapp.core.domain.usecase.UserConfigurationUpdateUseCase;

/**
 * get() does no caching. Every call runs the module's userConfigurationSetUseCase() method again,
 * with fresh values from the providers.
 */
public final class DomainModule_UserConfigurationSetUseCaseFactory implements Factory<UserConfigurationUpdateUseCase> {
  private final DomainModule module;

  private final Provider<UserConfigurationRepository> repositoryProvider;

  public DomainModule_UserConfigurationSetUseCaseFactory(DomainModule module,
      Provider<UserConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserConfigurationUpdateUseCase get() {
    return userConfigurationSetUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_UserConfigurationSetUseCaseFactory create(DomainModule module,
      Provider<UserConfigurationRepository> repositoryProvider) {
    return new DomainModule_UserConfigurationSetUseCaseFactory(module, repositoryProvider);
  }

  public static UserConfigurationUpdateUseCase userConfigurationSetUseCase(DomainModule instance,
      UserConfigurationRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.userConfigurationSetUseCase(repository));
  }
}
