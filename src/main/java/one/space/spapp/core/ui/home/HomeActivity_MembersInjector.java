/*
 * Sets the config field of a HomeActivity from a Dagger provider. The constructor, or create,
 * stores the provider. Each injectMembers call then asks the provider once and passes the result
 * to injectConfig, which writes the field directly, so that field must not be private.
 */
package one.space.spapp.core.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<SpAppConfig> configProvider;

  public HomeActivity_MembersInjector(Provider<SpAppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<SpAppConfig> configProvider) {
    return new HomeActivity_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(HomeActivity instance, SpAppConfig config) {
    instance.config = config;
  }
}
