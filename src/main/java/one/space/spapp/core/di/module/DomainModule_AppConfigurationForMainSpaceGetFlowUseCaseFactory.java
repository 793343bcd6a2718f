/*
 * Builds AppConfigurationForMainSpaceGetFlowUseCase objects for a Dagger graph. It needs only an
 * AppConfigurationRepository, with no SpAppConfig. get() resolves that repository from its one
 * provider and passes it, with the stored module, to the static helper. The helper calls
 * DomainModule.appConfigurationForMainSpaceGetFlowUseCase and throws if it returns null.
 */
package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.domain.AppConfigurationRepository;
import one.space.spapp.core.domain.usecase.AppConfigurationForMainSpaceGetFlowUseCase;

/**
 * get() does no caching. Every call runs the module's appConfigurationForMainSpaceGetFlowUseCase()
 * method again, with fresh values from the providers.
 */
public final class DomainModule_AppConfigurationForMainSpaceGetFlowUseCaseFactory implements Factory<AppConfigurationForMainSpaceGetFlowUseCase> {
  private final DomainModule module;

  private final Provider<AppConfigurationRepository> repositoryProvider;

  /**
   * Keeps the provider unresolved; the repository is fetched only when get() runs.
   */
  public DomainModule_AppConfigurationForMainSpaceGetFlowUseCaseFactory(DomainModule module,
      Provider<AppConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppConfigurationForMainSpaceGetFlowUseCase get() {
    // One provider lookup and one module call per invocation, so two calls can yield two different
    // use case objects.
    return appConfigurationForMainSpaceGetFlowUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_AppConfigurationForMainSpaceGetFlowUseCaseFactory create(DomainModule module,
      Provider<AppConfigurationRepository> repositoryProvider) {
    return new DomainModule_AppConfigurationForMainSpaceGetFlowUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Usable on its own with a repository the caller already has.
   */
  public static AppConfigurationForMainSpaceGetFlowUseCase appConfigurationForMainSpaceGetFlowUseCase(DomainModule instance,
      AppConfigurationRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.appConfigurationForMainSpaceGetFlowUseCase(repository));
  }
}
