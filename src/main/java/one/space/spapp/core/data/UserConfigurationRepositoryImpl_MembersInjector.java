/*
 * Sets the single mapper dependency of a UserConfigurationRepositoryImpl after construction. The
 * injector keeps a Provider, and each injectMembers call fetches one value from it and passes it
 * to the static setter that assigns the field.
 */
package one.space.spapp.core.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.data.mapper.UserConfigurationMapper;

/**
 * Fills one field of UserConfigurationRepositoryImpl by direct assignment, so that field must stay
 * non-private and keep its name.
 */
public final class UserConfigurationRepositoryImpl_MembersInjector implements MembersInjector<UserConfigurationRepositoryImpl> {
  private final Provider<UserConfigurationMapper> userConfigurationMapperProvider;

  public UserConfigurationRepositoryImpl_MembersInjector(Provider<UserConfigurationMapper> userConfigurationMapperProvider) {
    this.userConfigurationMapperProvider = userConfigurationMapperProvider;
  }

  public static MembersInjector<UserConfigurationRepositoryImpl> create(Provider<UserConfigurationMapper> userConfigurationMapperProvider) {
    return new UserConfigurationRepositoryImpl_MembersInjector(userConfigurationMapperProvider);
  }

  @Override
  public void injectMembers(UserConfigurationRepositoryImpl instance) {
    // Fetched afresh on every call, so two repositories get one shared mapper only if the provider
    // returns the same object.
    injectUserConfigurationMapper(instance, userConfigurationMapperProvider.get());
  }

  public static void injectUserConfigurationMapper(UserConfigurationRepositoryImpl instance,
      UserConfigurationMapper userConfigurationMapper) {
    instance.userConfigurationMapper = userConfigurationMapper;
  }
}
