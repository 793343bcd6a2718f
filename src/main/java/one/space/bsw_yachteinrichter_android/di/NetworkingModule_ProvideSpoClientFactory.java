/*
 * Supplies a SpoClient by passing the Context from its provider into
 * NetworkingModule.INSTANCE.provideSpoClient. get() resolves the context again on every call and
 * returns whatever the module hands back.
 */
package one.space.bsw_yachteinrichter_android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;

public final class NetworkingModule_ProvideSpoClientFactory implements Factory<SpoClient> {
  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvideSpoClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpoClient get() {
    return provideSpoClient(contextProvider.get());
  }

  public static NetworkingModule_ProvideSpoClientFactory create(Provider<Context> contextProvider) {
    return new NetworkingModule_ProvideSpoClientFactory(contextProvider);
  }

  /**
   * Static so callers that already hold a Context can skip the provider; a null result from the
   * module is rejected by checkNotNullFromProvides.
   */
  public static SpoClient provideSpoClient(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideSpoClient(context));
  }
}
