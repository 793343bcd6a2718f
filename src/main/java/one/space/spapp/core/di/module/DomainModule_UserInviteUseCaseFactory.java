package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.UsersRepository;
import one.space.spapp.core.domain.usecase.UserInviteUseCase;

/**
 * get() does no caching. Every call runs the module's userInviteUseCase() method again, with fresh
 * values from the providers.
 */
public final class DomainModule_UserInviteUseCaseFactory implements Factory<UserInviteUseCase> {
  private final DomainModule module;

  private final Provider<UsersRepository> repositoryProvider;

  public DomainModule_UserInviteUseCaseFactory(DomainModule module,
      Provider<UsersRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInviteUseCase get() {
    return userInviteUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_UserInviteUseCaseFactory create(DomainModule module,
      Provider<UsersRepository> repositoryProvider) {
    return new DomainModule_UserInviteUseCaseFactory(module, repositoryProvider);
  }

  public static UserInviteUseCase userInviteUseCase(DomainModule instance,
      UsersRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.userInviteUseCase(repository));
  }
}
