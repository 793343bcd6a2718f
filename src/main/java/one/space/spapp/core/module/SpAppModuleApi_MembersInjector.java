/*
 * Completes an SpAppModuleApi object by giving it three dependencies: the networking SpoClient,
 * the SpAppConfig and the ElementRepository. The providers are captured once, and every
 * injectMembers call draws a value from each of them in turn and stores it through a static
 * setter. Until that call the three fields of the target are unset.
 */
package one.space.spapp.core.module;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.domain.ElementRepository;

public final class SpAppModuleApi_MembersInjector implements MembersInjector<SpAppModuleApi> {
  private final Provider<SpoClient> spoClientProvider;

  private final Provider<SpAppConfig> spAppConfigProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  public SpAppModuleApi_MembersInjector(Provider<SpoClient> spoClientProvider,
      Provider<SpAppConfig> spAppConfigProvider,
      Provider<ElementRepository> elementRepositoryProvider) {
    this.spoClientProvider = spoClientProvider;
    this.spAppConfigProvider = spAppConfigProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
  }

  public static MembersInjector<SpAppModuleApi> create(Provider<SpoClient> spoClientProvider,
      Provider<SpAppConfig> spAppConfigProvider,
      Provider<ElementRepository> elementRepositoryProvider) {
    return new SpAppModuleApi_MembersInjector(spoClientProvider, spAppConfigProvider, elementRepositoryProvider);
  }

  /**
   * Order is client, then config, then repository; if one provider throws, the fields set before
   * it stay set and the rest remain unset.
   */
  @Override
  public void injectMembers(SpAppModuleApi instance) {
    injectSpoClient(instance, spoClientProvider.get());
    injectSpAppConfig(instance, spAppConfigProvider.get());
    injectElementRepository(instance, elementRepositoryProvider.get());
  }

  public static void injectSpoClient(SpAppModuleApi instance, SpoClient spoClient) {
    instance.spoClient = spoClient;
  }

  public static void injectSpAppConfig(SpAppModuleApi instance, SpAppConfig spAppConfig) {
    instance.spAppConfig = spAppConfig;
  }

  /**
   * The setters can also be called alone, for example to replace just the repository, since they
   * only assign the field.
   */
  public static void injectElementRepository(SpAppModuleApi instance,
      ElementRepository elementRepository) {
    instance.elementRepository = elementRepository;
  }
}
