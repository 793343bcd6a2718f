package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.DocumentRepository;
import one.space.spapp.core.domain.usecase.DocumentGetAllFavoriteFlowUseCase;

/**
 * get() does no caching. Every call runs the module's documentGetAllFavoriteUseCase() method again,
 * with fresh values from the providers.
 */
public final class DomainModule_DocumentGetAllFavoriteUseCaseFactory implements Factory<DocumentGetAllFavoriteFlowUseCase> {
  private final DomainModule module;

  private final Provider<DocumentRepository> repositoryProvider;

  public DomainModule_DocumentGetAllFavoriteUseCaseFactory(DomainModule module,
      Provider<DocumentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentGetAllFavoriteFlowUseCase get() {
    return documentGetAllFavoriteUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_DocumentGetAllFavoriteUseCaseFactory create(DomainModule module,
      Provider<DocumentRepository> repositoryProvider) {
    return new DomainModule_DocumentGetAllFavoriteUseCaseFactory(module, repositoryProvider);
  }

  public static DocumentGetAllFavoriteFlowUseCase documentGetAllFavoriteUseCase(DomainModule instance,
      DocumentRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.documentGetAllFavoriteUseCase(repository));
  }
}
