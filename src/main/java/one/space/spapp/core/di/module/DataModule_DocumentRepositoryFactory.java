package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import one.space.spapp.core.domain.DocumentRepository;

/**
 * get() does no caching. Every call runs the module's documentRepository() method again, with fresh
 * values from the providers.
 */
public final class DataModule_DocumentRepositoryFactory implements Factory<DocumentRepository> {
  private final DataModule module;

  private final Provider<RealmConfiguration> realmConfigProvider;

  public DataModule_DocumentRepositoryFactory(DataModule module,
      Provider<RealmConfiguration> realmConfigProvider) {
    this.module = module;
    this.realmConfigProvider = realmConfigProvider;
  }

  @Override
  public DocumentRepository get() {
    return documentRepository(module, realmConfigProvider.get());
  }

  public static DataModule_DocumentRepositoryFactory create(DataModule module,
      Provider<RealmConfiguration> realmConfigProvider) {
    return new DataModule_DocumentRepositoryFactory(module, realmConfigProvider);
  }

  public static DocumentRepository documentRepository(DataModule instance,
      RealmConfiguration realmConfig) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.documentRepository(realmConfig));
  }
}
