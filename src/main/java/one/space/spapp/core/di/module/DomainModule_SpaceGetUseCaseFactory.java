package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.SpaceRepository;
import one.space.spapp.core.domain.usecase.SpaceGetUseCase;

/**
 * get() does no caching. Every call runs the module's spaceGetUseCase() method again, with fresh
 * values from the providers.
 */
public final class DomainModule_SpaceGetUseCaseFactory implements Factory<SpaceGetUseCase> {
  private final DomainModule module;

  private final Provider<SpaceRepository> repositoryProvider;

  public DomainModule_SpaceGetUseCaseFactory(DomainModule module,
      Provider<SpaceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpaceGetUseCase get() {
    return spaceGetUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_SpaceGetUseCaseFactory create(DomainModule module,
      Provider<SpaceRepository> repositoryProvider) {
    return new DomainModule_SpaceGetUseCaseFactory(module, repositoryProvider);
  }

  public static SpaceGetUseCase spaceGetUseCase(DomainModule instance, SpaceRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.spaceGetUseCase(repository));
  }
}
