/*
 * Gives a DocumentRepositoryImpl its favorite-document mapper after construction: injectMembers
 * pulls one mapper from the held provider and passes it to the static
 * injectFavoriteDocumentMapper, which other code can also call with a mapper of its own.
 */
package one.space.spapp.core.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.data.mapper.FavoriteDocumentMapper;

/**
 * Fills one field of DocumentRepositoryImpl by direct assignment, so that field must stay non-
 * private and keep its name.
 */
public final class DocumentRepositoryImpl_MembersInjector implements MembersInjector<DocumentRepositoryImpl> {
  private final Provider<FavoriteDocumentMapper> favoriteDocumentMapperProvider;

  public DocumentRepositoryImpl_MembersInjector(Provider<FavoriteDocumentMapper> favoriteDocumentMapperProvider) {
    this.favoriteDocumentMapperProvider = favoriteDocumentMapperProvider;
  }

  public static MembersInjector<DocumentRepositoryImpl> create(Provider<FavoriteDocumentMapper> favoriteDocumentMapperProvider) {
    return new DocumentRepositoryImpl_MembersInjector(favoriteDocumentMapperProvider);
  }

  @Override
  public void injectMembers(DocumentRepositoryImpl instance) {
    // A new get is made per call, so injecting the same instance twice may replace the mapper with
    // a different object, depending on the provider's scope.
    injectFavoriteDocumentMapper(instance, favoriteDocumentMapperProvider.get());
  }

  public static void injectFavoriteDocumentMapper(DocumentRepositoryImpl instance,
      FavoriteDocumentMapper favoriteDocumentMapper) {
    instance.favoriteDocumentMapper = favoriteDocumentMapper;
  }
}
