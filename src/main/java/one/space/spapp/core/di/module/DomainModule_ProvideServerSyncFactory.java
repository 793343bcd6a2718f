package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.domain.service.DataSyncService;

/**
 * get() does no caching. Every call runs the module's provideServerSync() method again.
 */
public final class DomainModule_ProvideServerSyncFactory implements Factory<DataSyncService> {
  private final DomainModule module;

  public DomainModule_ProvideServerSyncFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public DataSyncService get() {
    return provideServerSync(module);
  }

  public static DomainModule_ProvideServerSyncFactory create(DomainModule module) {
    return new DomainModule_ProvideServerSyncFactory(module);
  }

  public static DataSyncService provideServerSync(DomainModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideServerSync());
  }
}
