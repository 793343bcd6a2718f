package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.ui.load.SpAppLoader;

/**
 * get() does no caching. Every call runs the module's provideLoader() method again.
 */
public final class LibraryModule_ProvideLoaderFactory implements Factory<SpAppLoader> {
  private final LibraryModule module;

  public LibraryModule_ProvideLoaderFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public SpAppLoader get() {
    return provideLoader(module);
  }

  public static LibraryModule_ProvideLoaderFactory create(LibraryModule module) {
    return new LibraryModule_ProvideLoaderFactory(module);
  }

  public static SpAppLoader provideLoader(LibraryModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideLoader());
  }
}
