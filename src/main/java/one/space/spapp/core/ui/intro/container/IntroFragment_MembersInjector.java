/*
 * Sets the config field of an IntroFragment from a Provider supplied by Dagger; injectMembers asks
 * the provider for a value on each call, while the static injectConfig lets a caller assign a
 * value it already holds.
 */
package one.space.spapp.core.ui.intro.container;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<SpAppConfig> configProvider;

  public IntroFragment_MembersInjector(Provider<SpAppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<IntroFragment> create(Provider<SpAppConfig> configProvider) {
    return new IntroFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(IntroFragment instance, SpAppConfig config) {
    instance.config = config;
  }
}
