/*
 * Sets a SpaceMapper's user configuration repository after construction. The injector holds one
 * Provider, and injectMembers fetches a value from it and assigns it through the static setter.
 */
package one.space.spapp.core.data.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.domain.UserConfigurationRepository;

/**
 * Fills one field of SpaceMapper by direct assignment, so that field must stay non-private and keep
 * its name.
 */
public final class SpaceMapper_MembersInjector implements MembersInjector<SpaceMapper> {
  private final Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  public SpaceMapper_MembersInjector(Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    this.userConfigurationRepositoryProvider = userConfigurationRepositoryProvider;
  }

  public static MembersInjector<SpaceMapper> create(Provider<UserConfigurationRepository> userConfigurationRepositoryProvider) {
    return new SpaceMapper_MembersInjector(userConfigurationRepositoryProvider);
  }

  @Override
  public void injectMembers(SpaceMapper instance) {
    // The provider is asked again on every call, so separately injected mappers share one
    // repository only if the provider returns the same object.
    injectUserConfigurationRepository(instance, userConfigurationRepositoryProvider.get());
  }

  /**
   * Usable alone to assign a value that is already built; the field takes it as given.
   */
  public static void injectUserConfigurationRepository(SpaceMapper instance,
      UserConfigurationRepository userConfigurationRepository) {
    instance.userConfigurationRepository = userConfigurationRepository;
  }
}
