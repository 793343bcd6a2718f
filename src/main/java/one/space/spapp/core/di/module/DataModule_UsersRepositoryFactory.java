package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.domain.UsersRepository;

/**
 * get() does no caching. Every call runs the module's usersRepository() method again, with fresh
 * values from the providers.
 */
public final class DataModule_UsersRepositoryFactory implements Factory<UsersRepository> {
  private final DataModule module;

  private final Provider<SpoClient> spoClientProvider;

  public DataModule_UsersRepositoryFactory(DataModule module,
      Provider<SpoClient> spoClientProvider) {
    this.module = module;
    this.spoClientProvider = spoClientProvider;
  }

  @Override
  public UsersRepository get() {
    return usersRepository(module, spoClientProvider.get());
  }

  public static DataModule_UsersRepositoryFactory create(DataModule module,
      Provider<SpoClient> spoClientProvider) {
    return new DataModule_UsersRepositoryFactory(module, spoClientProvider);
  }

  public static UsersRepository usersRepository(DataModule instance, SpoClient spoClient) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.usersRepository(spoClient));
  }
}
