/*
 * Sets SyncFragment's config field: injectMembers asks configProvider for a value on every call
 * and passes it to the static injectConfig, which writes the field directly. Because the field is
 * written directly, it must stay visible from this package.
 */
package one.space.spapp.core.ui.sync.container;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;

public final class SyncFragment_MembersInjector implements MembersInjector<SyncFragment> {
  /**
   * Holds the Provider rather than a value, so each injection calls get again. Whether fragments
   * share one config depends on the provider.
   */
  private final Provider<SpAppConfig> configProvider;

  public SyncFragment_MembersInjector(Provider<SpAppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<SyncFragment> create(Provider<SpAppConfig> configProvider) {
    return new SyncFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(SyncFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("one.space.spapp.core.ui.sync.container.SyncFragment.config")
  public static void injectConfig(SyncFragment instance, SpAppConfig config) {
    instance.config = config;
  }
}
