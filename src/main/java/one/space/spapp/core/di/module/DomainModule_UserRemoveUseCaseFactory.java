package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.UsersRepository;
import one.space.spapp.core.domain.usecase.UserRemoveUseCase;

/**
 * get() does no caching. Every call runs the module's userRemoveUseCase() method again, with fresh
 * values from the providers.
 */
public final class DomainModule_UserRemoveUseCaseFactory implements Factory<UserRemoveUseCase> {
  private final DomainModule module;

  private final Provider<UsersRepository> repositoryProvider;

  public DomainModule_UserRemoveUseCaseFactory(DomainModule module,
      Provider<UsersRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRemoveUseCase get() {
    return userRemoveUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_UserRemoveUseCaseFactory create(DomainModule module,
      Provider<UsersRepository> repositoryProvider) {
    return new DomainModule_UserRemoveUseCaseFactory(module, repositoryProvider);
  }

  public static UserRemoveUseCase userRemoveUseCase(DomainModule instance,
      UsersRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.userRemoveUseCase(repository));
  }
}
