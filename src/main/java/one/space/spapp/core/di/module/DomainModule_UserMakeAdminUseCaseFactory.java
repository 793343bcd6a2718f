package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.UsersRepository;
import one.space.spapp.core.domain.usecase.UserMakeAdminUseCase;

/**
 * get() does no caching. Every call runs the module's userMakeAdminUseCase() method again, with
 * fresh values from the providers.
 */
public final class DomainModule_UserMakeAdminUseCaseFactory implements Factory<UserMakeAdminUseCase> {
  private final DomainModule module;

  private final Provider<UsersRepository> repositoryProvider;

  public DomainModule_UserMakeAdminUseCaseFactory(DomainModule module,
      Provider<UsersRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserMakeAdminUseCase get() {
    return userMakeAdminUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_UserMakeAdminUseCaseFactory create(DomainModule module,
      Provider<UsersRepository> repositoryProvider) {
    return new DomainModule_UserMakeAdminUseCaseFactory(module, repositoryProvider);
  }

  public static UserMakeAdminUseCase userMakeAdminUseCase(DomainModule instance,
      UsersRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.userMakeAdminUseCase(repository));
  }
}
