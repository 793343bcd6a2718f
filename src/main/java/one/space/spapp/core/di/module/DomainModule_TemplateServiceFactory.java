package one.space.spapp.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import one.space.spapp.core.domain.service.TemplateService;

/**
 * get() does no caching. Every call runs the module's templateService() method again.
 */
public final class DomainModule_TemplateServiceFactory implements Factory<TemplateService> {
  private final DomainModule module;

  public DomainModule_TemplateServiceFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public TemplateService get() {
    return templateService(module);
  }

  public static DomainModule_TemplateServiceFactory create(DomainModule module) {
    return new DomainModule_TemplateServiceFactory(module);
  }

  public static TemplateService templateService(DomainModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.templateService());
  }
}
