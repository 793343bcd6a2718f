/*
 * Produces a SubmitActionRepository through the held DataModule from a RealmConfiguration and a
 * SpoClient. get() resolves both and passes them to the static submitActionRepository, which calls
 * the module and refuses a null result. That static method can be used on its own with values a
 * caller already has.
 */
package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.domain.SubmitActionRepository;

/**
 * get() does no caching. Every call runs the module's submitActionRepository() method again, with
 * fresh values from the providers.
 */
public final class DataModule_SubmitActionRepositoryFactory implements Factory<SubmitActionRepository> {
  /**
   * Kept for the factory's whole life and passed to every call, so any module state is shared
   * across the repositories built.
   */
  private final DataModule module;

  private final Provider<RealmConfiguration> realmConfigProvider;

  private final Provider<SpoClient> spoClientProvider;

  public DataModule_SubmitActionRepositoryFactory(DataModule module,
      Provider<RealmConfiguration> realmConfigProvider, Provider<SpoClient> spoClientProvider) {
    this.module = module;
    this.realmConfigProvider = realmConfigProvider;
    this.spoClientProvider = spoClientProvider;
  }

  @Override
  public SubmitActionRepository get() {
    // The Realm configuration provider runs before the client provider; if the first throws, the
    // second is never asked.
    return submitActionRepository(module, realmConfigProvider.get(), spoClientProvider.get());
  }

  public static DataModule_SubmitActionRepositoryFactory create(DataModule module,
      Provider<RealmConfiguration> realmConfigProvider, Provider<SpoClient> spoClientProvider) {
    return new DataModule_SubmitActionRepositoryFactory(module, realmConfigProvider, spoClientProvider);
  }

  public static SubmitActionRepository submitActionRepository(DataModule instance,
      RealmConfiguration realmConfig, SpoClient spoClient) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.submitActionRepository(realmConfig, spoClient));
  }
}
