package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.SpAppConfig;

/**
 * get() does no caching. Every call runs the module's provideConfiguration() method again.
 */
public final class LibraryModule_ProvideConfigurationFactory implements Factory<SpAppConfig> {
  private final LibraryModule module;

  public LibraryModule_ProvideConfigurationFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public SpAppConfig get() {
    return provideConfiguration(module);
  }

  public static LibraryModule_ProvideConfigurationFactory create(LibraryModule module) {
    return new LibraryModule_ProvideConfigurationFactory(module);
  }

  public static SpAppConfig provideConfiguration(LibraryModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration());
  }
}
