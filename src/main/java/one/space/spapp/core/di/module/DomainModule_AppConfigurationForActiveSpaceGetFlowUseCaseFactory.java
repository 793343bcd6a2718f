/*
 * Gives a Dagger graph AppConfigurationForActiveSpaceGetFlowUseCase objects built by DomainModule.
 * get() pulls an SpAppConfig and an AppConfigurationRepository from its providers and passes both,
 * with the stored module, to the static helper, which runs the module method and rejects a null
 * result. The providers stay unresolved until get(), so both dependencies are looked up on each
 * call and not when the factory is built.
 */
package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.domain.AppConfigurationRepository;
import one.space.spapp.core.domain.usecase.AppConfigurationForActiveSpaceGetFlowUseCase;

/**
 * get() does no caching. Every call runs the module's
 * appConfigurationForActiveSpaceGetFlowUseCase() method again, with fresh values from the
 * providers.
 */
public final class DomainModule_AppConfigurationForActiveSpaceGetFlowUseCaseFactory implements Factory<AppConfigurationForActiveSpaceGetFlowUseCase> {
  private final DomainModule module;

  private final Provider<SpAppConfig> spAppConfigProvider;

  private final Provider<AppConfigurationRepository> repositoryProvider;

  /**
   * Stores all three arguments as given without a null check, so a null module or provider fails
   * only once get() dereferences it.
   */
  public DomainModule_AppConfigurationForActiveSpaceGetFlowUseCaseFactory(DomainModule module,
      Provider<SpAppConfig> spAppConfigProvider,
      Provider<AppConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.spAppConfigProvider = spAppConfigProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppConfigurationForActiveSpaceGetFlowUseCase get() {
    // Arguments are evaluated left to right, so the SpAppConfig provider is asked before the
    // repository provider.
    return appConfigurationForActiveSpaceGetFlowUseCase(module, spAppConfigProvider.get(), repositoryProvider.get());
  }

  public static DomainModule_AppConfigurationForActiveSpaceGetFlowUseCaseFactory create(DomainModule module,
      Provider<SpAppConfig> spAppConfigProvider,
      Provider<AppConfigurationRepository> repositoryProvider) {
    return new DomainModule_AppConfigurationForActiveSpaceGetFlowUseCaseFactory(module, spAppConfigProvider, repositoryProvider);
  }

  /**
   * Works without a factory instance when the caller already holds the config and repository.
   */
  public static AppConfigurationForActiveSpaceGetFlowUseCase appConfigurationForActiveSpaceGetFlowUseCase(DomainModule instance,
      SpAppConfig spAppConfig, AppConfigurationRepository repository) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.appConfigurationForActiveSpaceGetFlowUseCase(spAppConfig, repository));
  }
}
