package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.DocumentRepository;
import one.space.spapp.core.domain.usecase.DocumentIsFavoriteUseCase;

/**
 * get() does no caching. Every call runs the module's documentIsFavoriteUseCase() method again,
 * with fresh values from the providers.
 */
public final class DomainModule_DocumentIsFavoriteUseCaseFactory implements Factory<DocumentIsFavoriteUseCase> {
  private final DomainModule module;

  private final Provider<DocumentRepository> repositoryProvider;

  public DomainModule_DocumentIsFavoriteUseCaseFactory(DomainModule module,
      Provider<DocumentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentIsFavoriteUseCase get() {
    return documentIsFavoriteUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_DocumentIsFavoriteUseCaseFactory create(DomainModule module,
      Provider<DocumentRepository> repositoryProvider) {
    return new DomainModule_DocumentIsFavoriteUseCaseFactory(module, repositoryProvider);
  }

  public static DocumentIsFavoriteUseCase documentIsFavoriteUseCase(DomainModule instance,
      DocumentRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.documentIsFavoriteUseCase(repository));
  }
}
