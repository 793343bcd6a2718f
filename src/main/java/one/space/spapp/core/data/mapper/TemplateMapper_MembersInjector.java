/*
 * Sets four dependencies of a TemplateMapper after construction: the meta and submit-action
 * mappers, the submit-action repository and the template-definition mapper. The injector stores
 * only one Provider per dependency, so building it resolves nothing. Each injectMembers call
 * fetches one value from every provider and hands it to the static setter that assigns the
 * matching field.
 */
package one.space.spapp.core.data.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.domain.SubmitActionRepository;

/**
 * Fills four fields of TemplateMapper by direct assignment, so those fields must stay non-private
 * and keep their names.
 */
public final class TemplateMapper_MembersInjector implements MembersInjector<TemplateMapper> {
  /**
   * Read only inside injectMembers, once per call each.
   */
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<SubmitActionMapper> submitActionMapperProvider;

  private final Provider<SubmitActionRepository> submitActionRepositoryProvider;

  private final Provider<TemplateDefinitionMapper> templateDefinitionMapperProvider;

  public TemplateMapper_MembersInjector(Provider<MetaMapper> metaMapperProvider,
      Provider<SubmitActionMapper> submitActionMapperProvider,
      Provider<SubmitActionRepository> submitActionRepositoryProvider,
      Provider<TemplateDefinitionMapper> templateDefinitionMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.submitActionMapperProvider = submitActionMapperProvider;
    this.submitActionRepositoryProvider = submitActionRepositoryProvider;
    this.templateDefinitionMapperProvider = templateDefinitionMapperProvider;
  }

  public static MembersInjector<TemplateMapper> create(Provider<MetaMapper> metaMapperProvider,
      Provider<SubmitActionMapper> submitActionMapperProvider,
      Provider<SubmitActionRepository> submitActionRepositoryProvider,
      Provider<TemplateDefinitionMapper> templateDefinitionMapperProvider) {
    return new TemplateMapper_MembersInjector(metaMapperProvider, submitActionMapperProvider, submitActionRepositoryProvider, templateDefinitionMapperProvider);
  }

  @Override
  public void injectMembers(TemplateMapper instance) {
    // The order is fixed: meta mapper, submit-action mapper, submit-action repository, then
    // template-definition mapper; a provider that throws leaves every later field unassigned.
    injectMetaMapper(instance, metaMapperProvider.get());
    injectSubmitActionMapper(instance, submitActionMapperProvider.get());
    injectSubmitActionRepository(instance, submitActionRepositoryProvider.get());
    injectTemplateDefinitionMapper(instance, templateDefinitionMapperProvider.get());
  }

  /**
   * Each static setter writes one field directly and can be called without the injector to supply
   * a ready value; nothing checks that value for null.
   */
  public static void injectMetaMapper(TemplateMapper instance, MetaMapper metaMapper) {
    instance.metaMapper = metaMapper;
  }

  public static void injectSubmitActionMapper(TemplateMapper instance,
      SubmitActionMapper submitActionMapper) {
    instance.submitActionMapper = submitActionMapper;
  }

  public static void injectSubmitActionRepository(TemplateMapper instance,
      SubmitActionRepository submitActionRepository) {
    // Assigned like the mappers; whether this is the same repository object used elsewhere depends
    // on how its provider is scoped.
    instance.submitActionRepository = submitActionRepository;
  }

  public static void injectTemplateDefinitionMapper(TemplateMapper instance,
      TemplateDefinitionMapper templateDefinitionMapper) {
    instance.templateDefinitionMapper = templateDefinitionMapper;
  }
}
