package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.DocumentRepository;
import one.space.spapp.core.domain.usecase.DocumentMarkAsFavoriteUseCase;

/**
 * get() does no caching. Every call runs the module's documentMarkAsFavoriteUseCase() method again,
 * with fresh values from the providers.
 */
public final class DomainModule_DocumentMarkAsFavoriteUseCaseFactory implements Factory<DocumentMarkAsFavoriteUseCase> {
  private final DomainModule module;

  private final Provider<DocumentRepository> repositoryProvider;

  public DomainModule_DocumentMarkAsFavoriteUseCaseFactory(DomainModule module,
      Provider<DocumentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentMarkAsFavoriteUseCase get() {
    return documentMarkAsFavoriteUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_DocumentMarkAsFavoriteUseCaseFactory create(DomainModule module,
      Provider<DocumentRepository> repositoryProvider) {
    return new DomainModule_DocumentMarkAsFavoriteUseCaseFactory(module, repositoryProvider);
  }

  public static DocumentMarkAsFavoriteUseCase documentMarkAsFavoriteUseCase(DomainModule instance,
      DocumentRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.documentMarkAsFavoriteUseCase(repository));
  }
}
