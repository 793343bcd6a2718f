package one.space.spapp.core.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.SpAppConfig;

/**
 * get() does no caching. Every call runs the module's provideSpoClient() method again, with fresh
 * values from the providers.
 */
public final class DataModule_ProvideSpoClientFactory implements Factory<SpoClient> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SpAppConfig> configProvider;

  public DataModule_ProvideSpoClientFactory(DataModule module, Provider<Context> contextProvider,
      Provider<SpAppConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SpoClient get() {
    return provideSpoClient(module, contextProvider.get(), configProvider.get());
  }

  public static DataModule_ProvideSpoClientFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<SpAppConfig> configProvider) {
    return new DataModule_ProvideSpoClientFactory(module, contextProvider, configProvider);
  }

  public static SpoClient provideSpoClient(DataModule instance, Context context,
      SpAppConfig config) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSpoClient(context, config));
  }
}
