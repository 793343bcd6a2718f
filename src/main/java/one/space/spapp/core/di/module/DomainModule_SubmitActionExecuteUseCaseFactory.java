package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.SubmitActionRepository;
import one.space.spapp.core.domain.usecase.SubmitActionExecuteUseCase;

/**
 * get() does no caching. Every call runs the module's submitActionExecuteUseCase() method again,
 * with fresh values from the providers.
 */
public final class DomainModule_SubmitActionExecuteUseCaseFactory implements Factory<SubmitActionExecuteUseCase> {
  private final DomainModule module;

  private final Provider<SubmitActionRepository> repositoryProvider;

  public DomainModule_SubmitActionExecuteUseCaseFactory(DomainModule module,
      Provider<SubmitActionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitActionExecuteUseCase get() {
    return submitActionExecuteUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_SubmitActionExecuteUseCaseFactory create(DomainModule module,
      Provider<SubmitActionRepository> repositoryProvider) {
    return new DomainModule_SubmitActionExecuteUseCaseFactory(module, repositoryProvider);
  }

  public static SubmitActionExecuteUseCase submitActionExecuteUseCase(DomainModule instance,
      SubmitActionRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.submitActionExecuteUseCase(repository));
  }
}
