package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.service.DataSyncService;
import one.space.spapp.core.domain.usecase.RefreshDataUseCase;

/**
 * get() does no caching. Every call runs the module's refreshDataUseCase() method again, with fresh
 * values from the providers.
 */
public final class DomainModule_RefreshDataUseCaseFactory implements Factory<RefreshDataUseCase> {
  private final DomainModule module;

  private final Provider<DataSyncService> dataSyncServiceProvider;

  public DomainModule_RefreshDataUseCaseFactory(DomainModule module,
      Provider<DataSyncService> dataSyncServiceProvider) {
    this.module = module;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
  }

  @Override
  public RefreshDataUseCase get() {
    return refreshDataUseCase(module, dataSyncServiceProvider.get());
  }

  public static DomainModule_RefreshDataUseCaseFactory create(DomainModule module,
      Provider<DataSyncService> dataSyncServiceProvider) {
    return new DomainModule_RefreshDataUseCaseFactory(module, dataSyncServiceProvider);
  }

  public static RefreshDataUseCase refreshDataUseCase(DomainModule instance,
      DataSyncService dataSyncService) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.refreshDataUseCase(dataSyncService));
  }
}
