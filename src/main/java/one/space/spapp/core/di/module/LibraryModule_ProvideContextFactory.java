package one.space.spapp.core.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() does no caching. Every call runs the module's provideContext() method again.
 */
public final class LibraryModule_ProvideContextFactory implements Factory<Context> {
  private final LibraryModule module;

  public LibraryModule_ProvideContextFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static LibraryModule_ProvideContextFactory create(LibraryModule module) {
    return new LibraryModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LibraryModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
