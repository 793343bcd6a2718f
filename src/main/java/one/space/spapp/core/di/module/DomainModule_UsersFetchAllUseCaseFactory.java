package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.UsersRepository;
import one.space.spapp.core.domain.usecase.UsersFetchAllUseCase;

/**
 * get() does no caching. Every call runs the module's usersFetchAllUseCase() method again, with
 * fresh values from the providers.
 */
public final class DomainModule_UsersFetchAllUseCaseFactory implements Factory<UsersFetchAllUseCase> {
  private final DomainModule module;

  private final Provider<UsersRepository> repositoryProvider;

  public DomainModule_UsersFetchAllUseCaseFactory(DomainModule module,
      Provider<UsersRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsersFetchAllUseCase get() {
    return usersFetchAllUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_UsersFetchAllUseCaseFactory create(DomainModule module,
      Provider<UsersRepository> repositoryProvider) {
    return new DomainModule_UsersFetchAllUseCaseFactory(module, repositoryProvider);
  }

  public static UsersFetchAllUseCase usersFetchAllUseCase(DomainModule instance,
      UsersRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.usersFetchAllUseCase(repository));
  }
}
