package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.data.mapper.FavoriteDocumentMapper;

/**
 * get() does no caching. Every call runs the module's favoriteDocumentMapper() method again.
 */
public final class MapperModule_FavoriteDocumentMapperFactory implements Factory<FavoriteDocumentMapper> {
  private final MapperModule module;

  public MapperModule_FavoriteDocumentMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public FavoriteDocumentMapper get() {
    return favoriteDocumentMapper(module);
  }

  public static MapperModule_FavoriteDocumentMapperFactory create(MapperModule module) {
    return new MapperModule_FavoriteDocumentMapperFactory(module);
  }

  public static FavoriteDocumentMapper favoriteDocumentMapper(MapperModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.favoriteDocumentMapper());
  }
}
