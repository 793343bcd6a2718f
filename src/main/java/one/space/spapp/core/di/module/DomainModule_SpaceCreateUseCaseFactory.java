package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.SpaceRepository;
import one.space.spapp.core.domain.usecase.SpaceCreateUseCase;

/**
 * get() does no caching. Every call runs the module's spaceCreateUseCase() method again, with fresh
 * values from the providers.
 */
public final class DomainModule_SpaceCreateUseCaseFactory implements Factory<SpaceCreateUseCase> {
  private final DomainModule module;

  private final Provider<SpaceRepository> repositoryProvider;

  public DomainModule_SpaceCreateUseCaseFactory(DomainModule module,
      Provider<SpaceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpaceCreateUseCase get() {
    return spaceCreateUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_SpaceCreateUseCaseFactory create(DomainModule module,
      Provider<SpaceRepository> repositoryProvider) {
    return new DomainModule_SpaceCreateUseCaseFactory(module, repositoryProvider);
  }

  public static SpaceCreateUseCase spaceCreateUseCase(DomainModule instance,
      SpaceRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.spaceCreateUseCase(repository));
  }
}
