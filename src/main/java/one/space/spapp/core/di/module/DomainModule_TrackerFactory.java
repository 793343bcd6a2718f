package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.SpAppTracker;

/**
 * get() does no caching. Every call runs the module's tracker() method again.
 */
public final class DomainModule_TrackerFactory implements Factory<SpAppTracker> {
  private final DomainModule module;

  public DomainModule_TrackerFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public SpAppTracker get() {
    return tracker(module);
  }

  public static DomainModule_TrackerFactory create(DomainModule module) {
    return new DomainModule_TrackerFactory(module);
  }

  public static SpAppTracker tracker(DomainModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.tracker());
  }
}
