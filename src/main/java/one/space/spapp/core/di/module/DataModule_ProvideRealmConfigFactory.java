package one.space.spapp.core.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * get() does no caching. Every call runs the module's provideRealmConfig() method again, with fresh
 * values from the providers.
 */
public final class DataModule_ProvideRealmConfigFactory implements Factory<RealmConfiguration> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideRealmConfigFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealmConfig(module, contextProvider.get());
  }

  public static DataModule_ProvideRealmConfigFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideRealmConfigFactory(module, contextProvider);
  }

  public static RealmConfiguration provideRealmConfig(DataModule instance, Context context) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmConfig(context));
  }
}
