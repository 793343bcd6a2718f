/*
 * Completes a CustomViewModel by setting its SpAppConfig and its AppConfigurationGetUseCase from
 * two providers captured at creation. injectMembers reads each provider once per call and assigns
 * the result straight into the model's fields, so the model has neither dependency until that call
 * has finished.
 */
package one.space.spapp.core.ui.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase;

public final class CustomViewModel_MembersInjector implements MembersInjector<CustomViewModel> {
  private final Provider<SpAppConfig> configProvider;

  private final Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider;

  public CustomViewModel_MembersInjector(Provider<SpAppConfig> configProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider) {
    this.configProvider = configProvider;
    this.appConfigurationGetUseCaseProvider = appConfigurationGetUseCaseProvider;
  }

  public static MembersInjector<CustomViewModel> create(Provider<SpAppConfig> configProvider,
      Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider) {
    return new CustomViewModel_MembersInjector(configProvider, appConfigurationGetUseCaseProvider);
  }

  /**
   * Config is written before the use case; a failure in the use-case provider leaves config set
   * and the use case unset.
   */
  @Override
  public void injectMembers(CustomViewModel instance) {
    injectConfig(instance, configProvider.get());
    injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
  }

  public static void injectConfig(CustomViewModel instance, SpAppConfig config) {
    instance.config = config;
  }

  /**
   * Direct assignment with no null check, also callable alone to swap in a different use case.
   */
  public static void injectAppConfigurationGetUseCase(CustomViewModel instance,
      AppConfigurationGetUseCase appConfigurationGetUseCase) {
    instance.appConfigurationGetUseCase = appConfigurationGetUseCase;
  }
}
