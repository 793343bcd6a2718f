/*
 * Fills the injectable fields of a StructureContainerViewModel from thirteen Dagger providers. The
 * constructor, or the static create factory, only stores the providers, and nothing is resolved at
 * that point. Values are resolved when injectMembers runs: it calls get() on each provider once
 * and hands each result to the matching static inject method. Each static inject method writes one
 * field directly, so the view model's fields must stay reachable from this package. A single field
 * can also be set through its static method without building an injector.
 */
package one.space.spapp.core.ui.elements.structure;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.SpAppTracker;
import one.space.spapp.core.domain.ElementRepository;
import one.space.spapp.core.domain.TemplateRepository;
import one.space.spapp.core.domain.service.ElementService;
import one.space.spapp.core.domain.usecase.AppConfigurationForActiveSpaceGetUseCase;
import one.space.spapp.core.domain.usecase.DocumentIsFavoriteUseCase;
import one.space.spapp.core.domain.usecase.DocumentMarkAsFavoriteUseCase;
import one.space.spapp.core.domain.usecase.RefreshDataUseCase;
import one.space.spapp.core.domain.usecase.SubmitActionExecuteUseCase;
import one.space.spapp.core.ui.load.SpAppLoader;

/**
 * Only affects compiler warnings, because SuppressWarnings is kept in source only and does not
 * change how the class runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StructureContainerViewModel_MembersInjector implements MembersInjector<StructureContainerViewModel> {
  // Providers are kept instead of the values they yield, so every injectMembers call asks each
  // provider again. Whether that returns a fresh or a shared object is decided by the provider,
  // not by this class.
  private final Provider<Context> contextProvider;

  private final Provider<SpAppConfig> configProvider;

  private final Provider<SpoClient> spoClientProvider;

  private final Provider<SpAppTracker> trackerProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  // The plural name follows the view model's elementsService field rather than the ElementService
  // type. Renaming the field on the view model also means renaming injectElementsService and this
  // provider.
  private final Provider<ElementService> elementsServiceProvider;

  private final Provider<RefreshDataUseCase> refreshDataUseCaseProvider;

  private final Provider<DocumentMarkAsFavoriteUseCase> documentMarkAsFavoriteUseCaseProvider;

  private final Provider<DocumentIsFavoriteUseCase> documentIsFavoriteUseCaseProvider;

  private final Provider<AppConfigurationForActiveSpaceGetUseCase> appConfigurationForActiveSpaceGetUseCaseProvider;

  private final Provider<SubmitActionExecuteUseCase> submitActionExecuteUseCaseProvider;

  private final Provider<SpAppLoader> loaderProvider;

  // Stores the providers without checking them. A null provider is accepted here and only fails,
  // with NullPointerException, when injectMembers calls get() on it.
  public StructureContainerViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<SpAppConfig> configProvider, Provider<SpoClient> spoClientProvider,
      Provider<SpAppTracker> trackerProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ElementService> elementsServiceProvider,
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<DocumentMarkAsFavoriteUseCase> documentMarkAsFavoriteUseCaseProvider,
      Provider<DocumentIsFavoriteUseCase> documentIsFavoriteUseCaseProvider,
      Provider<AppConfigurationForActiveSpaceGetUseCase> appConfigurationForActiveSpaceGetUseCaseProvider,
      Provider<SubmitActionExecuteUseCase> submitActionExecuteUseCaseProvider,
      Provider<SpAppLoader> loaderProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.spoClientProvider = spoClientProvider;
    this.trackerProvider = trackerProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.elementsServiceProvider = elementsServiceProvider;
    this.refreshDataUseCaseProvider = refreshDataUseCaseProvider;
    this.documentMarkAsFavoriteUseCaseProvider = documentMarkAsFavoriteUseCaseProvider;
    this.documentIsFavoriteUseCaseProvider = documentIsFavoriteUseCaseProvider;
    this.appConfigurationForActiveSpaceGetUseCaseProvider = appConfigurationForActiveSpaceGetUseCaseProvider;
    this.submitActionExecuteUseCaseProvider = submitActionExecuteUseCaseProvider;
    this.loaderProvider = loaderProvider;
  }

  // Takes the same parameters in the same order as the constructor. Every parameter has a distinct
  // Provider type, so passing two providers in swapped positions fails to compile rather than
  // injecting the wrong value into a field.
  public static MembersInjector<StructureContainerViewModel> create(
      Provider<Context> contextProvider, Provider<SpAppConfig> configProvider,
      Provider<SpoClient> spoClientProvider, Provider<SpAppTracker> trackerProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ElementService> elementsServiceProvider,
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<DocumentMarkAsFavoriteUseCase> documentMarkAsFavoriteUseCaseProvider,
      Provider<DocumentIsFavoriteUseCase> documentIsFavoriteUseCaseProvider,
      Provider<AppConfigurationForActiveSpaceGetUseCase> appConfigurationForActiveSpaceGetUseCaseProvider,
      Provider<SubmitActionExecuteUseCase> submitActionExecuteUseCaseProvider,
      Provider<SpAppLoader> loaderProvider) {
    return new StructureContainerViewModel_MembersInjector(contextProvider, configProvider, spoClientProvider, trackerProvider, elementRepositoryProvider, templateRepositoryProvider, elementsServiceProvider, refreshDataUseCaseProvider, documentMarkAsFavoriteUseCaseProvider, documentIsFavoriteUseCaseProvider, appConfigurationForActiveSpaceGetUseCaseProvider, submitActionExecuteUseCaseProvider, loaderProvider);
  }

  // Resolves and assigns in a fixed order, from context first to loader last, with no rollback. If
  // one provider's get() throws, the fields before it are already set on the instance and the
  // fields after it keep whatever they held.
  @Override
  public void injectMembers(StructureContainerViewModel instance) {
    // Context is resolved first, so a failing context provider stops injection before any other
    // provider is asked.
    injectContext(instance, contextProvider.get());
    injectConfig(instance, configProvider.get());
    injectSpoClient(instance, spoClientProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectElementRepository(instance, elementRepositoryProvider.get());
    injectTemplateRepository(instance, templateRepositoryProvider.get());
    injectElementsService(instance, elementsServiceProvider.get());
    injectRefreshDataUseCase(instance, refreshDataUseCaseProvider.get());
    injectDocumentMarkAsFavoriteUseCase(instance, documentMarkAsFavoriteUseCaseProvider.get());
    injectDocumentIsFavoriteUseCase(instance, documentIsFavoriteUseCaseProvider.get());
    injectAppConfigurationForActiveSpaceGetUseCase(instance, appConfigurationForActiveSpaceGetUseCaseProvider.get());
    injectSubmitActionExecuteUseCase(instance, submitActionExecuteUseCaseProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  // Writes the field unconditionally, with no null check. Passing null clears the dependency, and
  // calling the method twice keeps the last value.
  public static void injectContext(StructureContainerViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectConfig(StructureContainerViewModel instance, SpAppConfig config) {
    instance.config = config;
  }

  public static void injectSpoClient(StructureContainerViewModel instance, SpoClient spoClient) {
    instance.spoClient = spoClient;
  }

  public static void injectTracker(StructureContainerViewModel instance, SpAppTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectElementRepository(StructureContainerViewModel instance,
      ElementRepository elementRepository) {
    instance.elementRepository = elementRepository;
  }

  public static void injectTemplateRepository(StructureContainerViewModel instance,
      TemplateRepository templateRepository) {
    instance.templateRepository = templateRepository;
  }

  // Parameter and field share the plural name, while the type is the singular ElementService.
  public static void injectElementsService(StructureContainerViewModel instance,
      ElementService elementsService) {
    instance.elementsService = elementsService;
  }

  public static void injectRefreshDataUseCase(StructureContainerViewModel instance,
      RefreshDataUseCase refreshDataUseCase) {
    instance.refreshDataUseCase = refreshDataUseCase;
  }

  public static void injectDocumentMarkAsFavoriteUseCase(StructureContainerViewModel instance,
      DocumentMarkAsFavoriteUseCase documentMarkAsFavoriteUseCase) {
    instance.documentMarkAsFavoriteUseCase = documentMarkAsFavoriteUseCase;
  }

  public static void injectDocumentIsFavoriteUseCase(StructureContainerViewModel instance,
      DocumentIsFavoriteUseCase documentIsFavoriteUseCase) {
    instance.documentIsFavoriteUseCase = documentIsFavoriteUseCase;
  }

  // The view model gets a one-shot configuration use case for the active space here, not a flow
  // variant. Swapping it for the flow type would require changing this provider, the create and
  // constructor parameters, and the field together.
  public static void injectAppConfigurationForActiveSpaceGetUseCase(
      StructureContainerViewModel instance,
      AppConfigurationForActiveSpaceGetUseCase appConfigurationForActiveSpaceGetUseCase) {
    instance.appConfigurationForActiveSpaceGetUseCase = appConfigurationForActiveSpaceGetUseCase;
  }

  public static void injectSubmitActionExecuteUseCase(StructureContainerViewModel instance,
      SubmitActionExecuteUseCase submitActionExecuteUseCase) {
    instance.submitActionExecuteUseCase = submitActionExecuteUseCase;
  }

  // Loader is assigned last in injectMembers, so code that runs after injection can rely on every
  // earlier field having been set too.
  public static void injectLoader(StructureContainerViewModel instance, SpAppLoader loader) {
    instance.loader = loader;
  }
}
