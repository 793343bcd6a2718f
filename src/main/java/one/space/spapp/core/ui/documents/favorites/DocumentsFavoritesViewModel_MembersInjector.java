/*
 * Dagger members injector that sets the single documentGetAllFavoriteFlowUseCase field of a
 * DocumentsFavoritesViewModel. The constructor or create stores the provider. injectMembers takes
 * one instance from the provider and passes it to the static setter, which assigns the field
 * directly, so that field must stay non-private and non-final.
 */
package one.space.spapp.core.ui.documents.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.domain.usecase.DocumentGetAllFavoriteFlowUseCase;

public final class DocumentsFavoritesViewModel_MembersInjector implements MembersInjector<DocumentsFavoritesViewModel> {
  private final Provider<DocumentGetAllFavoriteFlowUseCase> documentGetAllFavoriteFlowUseCaseProvider;

  public DocumentsFavoritesViewModel_MembersInjector(
      Provider<DocumentGetAllFavoriteFlowUseCase> documentGetAllFavoriteFlowUseCaseProvider) {
    this.documentGetAllFavoriteFlowUseCaseProvider = documentGetAllFavoriteFlowUseCaseProvider;
  }

  public static MembersInjector<DocumentsFavoritesViewModel> create(
      Provider<DocumentGetAllFavoriteFlowUseCase> documentGetAllFavoriteFlowUseCaseProvider) {
    return new DocumentsFavoritesViewModel_MembersInjector(documentGetAllFavoriteFlowUseCaseProvider);
  }

  @Override
  public void injectMembers(DocumentsFavoritesViewModel instance) {
    // Calls get() again on every injectMembers call, so reinjecting the same view model may
    // replace the use case with another instance, depending on the provider's scope.
    injectDocumentGetAllFavoriteFlowUseCase(instance, documentGetAllFavoriteFlowUseCaseProvider.get());
  }

  public static void injectDocumentGetAllFavoriteFlowUseCase(
      DocumentsFavoritesViewModel instance,
      DocumentGetAllFavoriteFlowUseCase documentGetAllFavoriteFlowUseCase) {
    instance.documentGetAllFavoriteFlowUseCase = documentGetAllFavoriteFlowUseCase;
  }
}
