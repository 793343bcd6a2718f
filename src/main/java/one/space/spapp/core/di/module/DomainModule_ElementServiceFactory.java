package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.domain.service.ElementService;

/**
 * get() does no caching. Every call runs the module's elementService() method again.
 */
public final class DomainModule_ElementServiceFactory implements Factory<ElementService> {
  private final DomainModule module;

  public DomainModule_ElementServiceFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public ElementService get() {
    return elementService(module);
  }

  public static DomainModule_ElementServiceFactory create(DomainModule module) {
    return new DomainModule_ElementServiceFactory(module);
  }

  public static ElementService elementService(DomainModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.elementService());
  }
}
