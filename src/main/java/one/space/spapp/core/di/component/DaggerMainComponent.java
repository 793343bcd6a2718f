/*
 * Builds and holds the app's object graph. A Builder collects four modules, the private
 * constructor wires one memoizing provider per dependency, and the inject overloads fill the
 * fields of objects that callers create themselves. Every provider is wrapped in Dagger's
 * DoubleCheck, so the first get() runs the module's factory and each later get() on the same
 * component returns that same instance; every dependency is therefore a per-component singleton.
 * Factories receive other providers rather than ready objects, so nothing is built until an inject
 * or getter call first asks for it. Callers must obtain the component through builder() and call
 * inject on an object before that object reads its injected fields.
 */
package one.space.spapp.core.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.SpAppTracker;
import one.space.spapp.core.data.AppConfigurationRepositoryImpl;
import one.space.spapp.core.data.AppConfigurationRepositoryImpl_MembersInjector;
import one.space.spapp.core.data.DocumentRepositoryImpl;
import one.space.spapp.core.data.DocumentRepositoryImpl_MembersInjector;
import one.space.spapp.core.data.ElementRepositoryImpl;
import one.space.spapp.core.data.ElementRepositoryImpl_MembersInjector;
import one.space.spapp.core.data.SpaceRepositoryImpl;
import one.space.spapp.core.data.SpaceRepositoryImpl_MembersInjector;
import one.space.spapp.core.data.SubmitActionRepositoryImpl;
import one.space.spapp.core.data.SubmitActionRepositoryImpl_MembersInjector;
import one.space.spapp.core.data.TemplateRepositoryImpl;
import one.space.spapp.core.data.TemplateRepositoryImpl_MembersInjector;
import one.space.spapp.core.data.UserConfigurationRepositoryImpl;
import one.space.spapp.core.data.UserConfigurationRepositoryImpl_MembersInjector;
import one.space.spapp.core.data.UsersRepositoryImpl;
import one.space.spapp.core.data.mapper.AppConfigurationMapper;
import one.space.spapp.core.data.mapper.AppConfigurationMapper_MembersInjector;
import one.space.spapp.core.data.mapper.AppThemeMapper;
import one.space.spapp.core.data.mapper.AppThemeMapper_MembersInjector;
import one.space.spapp.core.data.mapper.AssetMapper;
import one.space.spapp.core.data.mapper.AssetMapper_MembersInjector;
import one.space.spapp.core.data.mapper.ColorMapper;
import one.space.spapp.core.data.mapper.ElementMapper;
import one.space.spapp.core.data.mapper.ElementMapper_MembersInjector;
import one.space.spapp.core.data.mapper.FavoriteDocumentMapper;
import one.space.spapp.core.data.mapper.MetaMapper;
import one.space.spapp.core.data.mapper.SpaceMapper;
import one.space.spapp.core.data.mapper.SpaceMapper_MembersInjector;
import one.space.spapp.core.data.mapper.SubmitActionMapper;
import one.space.spapp.core.data.mapper.SubmitActionMapper_MembersInjector;
import one.space.spapp.core.data.mapper.TemplateDefinitionMapper;
import one.space.spapp.core.data.mapper.TemplateMapper;
import one.space.spapp.core.data.mapper.TemplateMapper_MembersInjector;
import one.space.spapp.core.data.mapper.UserConfigurationMapper;
import one.space.spapp.core.di.module.DataModule;
import one.space.spapp.core.di.module.DataModule_DocumentRepositoryFactory;
import one.space.spapp.core.di.module.DataModule_ProvideAppConfigurationRepositoryFactory;
import one.space.spapp.core.di.module.DataModule_ProvideElementRepositoryFactory;
import one.space.spapp.core.di.module.DataModule_ProvideRealmConfigFactory;
import one.space.spapp.core.di.module.DataModule_ProvideSpaceRepositoryFactory;
import one.space.spapp.core.di.module.DataModule_ProvideSpoClientFactory;
import one.space.spapp.core.di.module.DataModule_ProvideTemplateRepositoryFactory;
import one.space.spapp.core.di.module.DataModule_SubmitActionRepositoryFactory;
import one.space.spapp.core.di.module.DataModule_UserConfigurationRepositoryFactory;
import one.space.spapp.core.di.module.DataModule_UsersRepositoryFactory;
import one.space.spapp.core.di.module.DomainModule;
import one.space.spapp.core.di.module.DomainModule_AppConfigurationForActiveSpaceGetFlowUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_AppConfigurationForActiveSpaceGetUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_AppConfigurationForMainSpaceGetFlowUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_AppConfigurationForMainSpaceGetUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_AppConfigurationGetUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_DocumentGetAllFavoriteUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_DocumentIsFavoriteUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_DocumentMarkAsFavoriteUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_ElementServiceFactory;
import one.space.spapp.core.di.module.DomainModule_ProvideServerSyncFactory;
import one.space.spapp.core.di.module.DomainModule_RefreshDataUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_SpaceCreateUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_SpaceGetUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_SubmitActionExecuteUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_TemplateServiceFactory;
import one.space.spapp.core.di.module.DomainModule_TrackerFactory;
import one.space.spapp.core.di.module.DomainModule_UserConfigurationGetUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_UserConfigurationSetUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_UserInviteUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_UserMakeAdminUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_UserRemoveUseCaseFactory;
import one.space.spapp.core.di.module.DomainModule_UsersFetchAllUseCaseFactory;
import one.space.spapp.core.di.module.LibraryModule;
import one.space.spapp.core.di.module.LibraryModule_ProvideConfigurationFactory;
import one.space.spapp.core.di.module.LibraryModule_ProvideContextFactory;
import one.space.spapp.core.di.module.LibraryModule_ProvideLoaderFactory;
import one.space.spapp.core.di.module.MapperModule;
import one.space.spapp.core.di.module.MapperModule_AppConfigurationMapperFactory;
import one.space.spapp.core.di.module.MapperModule_AppThemeMapperFactory;
import one.space.spapp.core.di.module.MapperModule_AssetMapperFactory;
import one.space.spapp.core.di.module.MapperModule_ColorMapperFactory;
import one.space.spapp.core.di.module.MapperModule_ElementMapperFactory;
import one.space.spapp.core.di.module.MapperModule_FavoriteDocumentMapperFactory;
import one.space.spapp.core.di.module.MapperModule_MetaMapperFactory;
import one.space.spapp.core.di.module.MapperModule_SpaceMapperFactory;
import one.space.spapp.core.di.module.MapperModule_SubmitActionMapperFactory;
import one.space.spapp.core.di.module.MapperModule_TemplateDefinitionMapperFactory;
import one.space.spapp.core.di.module.MapperModule_TemplateMapperFactory;
import one.space.spapp.core.di.module.MapperModule_UserConfigurationMapperFactory;
import one.space.spapp.core.di.module.ViewModelModule;
import one.space.spapp.core.domain.AppConfigurationRepository;
import one.space.spapp.core.domain.DocumentRepository;
import one.space.spapp.core.domain.ElementRepository;
import one.space.spapp.core.domain.SpaceRepository;
import one.space.spapp.core.domain.SubmitActionRepository;
import one.space.spapp.core.domain.TemplateRepository;
import one.space.spapp.core.domain.UserConfigurationRepository;
import one.space.spapp.core.domain.UsersRepository;
import one.space.spapp.core.domain.service.DataSyncService;
import one.space.spapp.core.domain.service.DataSyncService_MembersInjector;
import one.space.spapp.core.domain.service.ElementService;
import one.space.spapp.core.domain.service.ElementService_MembersInjector;
import one.space.spapp.core.domain.service.TemplateService;
import one.space.spapp.core.domain.service.TemplateService_MembersInjector;
import one.space.spapp.core.domain.usecase.AppConfigurationForActiveSpaceGetFlowUseCase;
import one.space.spapp.core.domain.usecase.AppConfigurationForActiveSpaceGetUseCase;
import one.space.spapp.core.domain.usecase.AppConfigurationForMainSpaceGetFlowUseCase;
import one.space.spapp.core.domain.usecase.AppConfigurationForMainSpaceGetUseCase;
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase;
import one.space.spapp.core.domain.usecase.DocumentGetAllFavoriteFlowUseCase;
import one.space.spapp.core.domain.usecase.DocumentIsFavoriteUseCase;
import one.space.spapp.core.domain.usecase.DocumentMarkAsFavoriteUseCase;
import one.space.spapp.core.domain.usecase.RefreshDataUseCase;
import one.space.spapp.core.domain.usecase.SpaceCreateUseCase;
import one.space.spapp.core.domain.usecase.SpaceGetUseCase;
import one.space.spapp.core.domain.usecase.SubmitActionExecuteUseCase;
import one.space.spapp.core.domain.usecase.UserConfigurationGetUseCase;
import one.space.spapp.core.domain.usecase.UserConfigurationUpdateUseCase;
import one.space.spapp.core.domain.usecase.UserInviteUseCase;
import one.space.spapp.core.domain.usecase.UserMakeAdminUseCase;
import one.space.spapp.core.domain.usecase.UserRemoveUseCase;
import one.space.spapp.core.domain.usecase.UsersFetchAllUseCase;
import one.space.spapp.core.module.SpAppModuleApi;
import one.space.spapp.core.module.SpAppModuleApi_MembersInjector;
import one.space.spapp.core.ui.custom.CustomViewModel;
import one.space.spapp.core.ui.custom.CustomViewModel_MembersInjector;
import one.space.spapp.core.ui.documents.DocumentsViewModel;
import one.space.spapp.core.ui.documents.DocumentsViewModel_MembersInjector;
import one.space.spapp.core.ui.documents.favorites.DocumentsFavoritesViewModel;
import one.space.spapp.core.ui.documents.favorites.DocumentsFavoritesViewModel_MembersInjector;
import one.space.spapp.core.ui.elements.structure.StructureContainerViewModel;
import one.space.spapp.core.ui.elements.structure.StructureContainerViewModel_MembersInjector;
import one.space.spapp.core.ui.home.HomeActivity;
import one.space.spapp.core.ui.home.HomeActivity_MembersInjector;
import one.space.spapp.core.ui.home.HomeViewModel;
import one.space.spapp.core.ui.home.HomeViewModel_MembersInjector;
import one.space.spapp.core.ui.intro.container.IntroFragment;
import one.space.spapp.core.ui.intro.container.IntroFragment_MembersInjector;
import one.space.spapp.core.ui.load.SpAppLoader;
import one.space.spapp.core.ui.settings.SettingsFragment;
import one.space.spapp.core.ui.settings.SettingsViewModel;
import one.space.spapp.core.ui.settings.SettingsViewModel_MembersInjector;
import one.space.spapp.core.ui.settings.information.InformationFragmentViewModel;
import one.space.spapp.core.ui.settings.information.InformationFragmentViewModel_MembersInjector;
import one.space.spapp.core.ui.settings.login.LoginViewModel;
import one.space.spapp.core.ui.settings.login.LoginViewModel_MembersInjector;
import one.space.spapp.core.ui.settings.login.UserView;
import one.space.spapp.core.ui.settings.login.UserView_MembersInjector;
import one.space.spapp.core.ui.spaces.SpacesViewModel;
import one.space.spapp.core.ui.spaces.SpacesViewModel_MembersInjector;
import one.space.spapp.core.ui.sync.container.SyncFragment;
import one.space.spapp.core.ui.sync.container.SyncFragment_MembersInjector;
import one.space.spapp.core.ui.sync.container.SyncViewModel;
import one.space.spapp.core.ui.sync.container.SyncViewModel_MembersInjector;
import one.space.spapp.core.ui.usermanagement.UserManagementViewModel;
import one.space.spapp.core.ui.usermanagement.UserManagementViewModel_MembersInjector;
import one.space.spapp.core.util.GsonUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
  // Root of the graph, built from LibraryModule alone. The SpoClient and Realm configuration
  // factories both read it, so it has to be assigned before them in initialize.
  private Provider<Context> provideContextProvider;

  // The shared SpAppConfig. It is injected into more targets than any other dependency here:
  // repositories, the sync service, the activity, fragments, view models and the module API all
  // receive this one instance.
  private Provider<SpAppConfig> provideConfigurationProvider;

  // Network client built from the context and the config. Every repository factory except the
  // document one takes it, and several views and view models also receive it directly.
  private Provider<SpoClient> provideSpoClientProvider;

  // Realm configuration built from the context. It is handed to every repository factory except
  // the users one, so those repositories all hold the same configuration object.
  private Provider<RealmConfiguration> provideRealmConfigProvider;

  private Provider<AppConfigurationRepository> provideAppConfigurationRepositoryProvider;

  private Provider<ElementRepository> provideElementRepositoryProvider;

  private Provider<TemplateRepository> provideTemplateRepositoryProvider;

  private Provider<SubmitActionRepository> submitActionRepositoryProvider;

  // One SpaceRepository serves the space use cases, the sync service and four repository
  // implementations. A change to this binding therefore affects all of them at once.
  private Provider<SpaceRepository> provideSpaceRepositoryProvider;

  // Mapper providers such as this one take only the MapperModule. A mapper's own collaborators are
  // set only when inject is later called on that mapper instance.
  private Provider<AppConfigurationMapper> appConfigurationMapperProvider;

  // Built from DomainModule with no inputs. Its ElementMapper arrives only through
  // inject(ElementService) on the instance.
  private Provider<ElementService> elementServiceProvider;

  private Provider<ElementMapper> elementMapperProvider;

  private Provider<TemplateMapper> templateMapperProvider;

  private Provider<TemplateService> templateServiceProvider;

  private Provider<SpaceMapper> spaceMapperProvider;

  private Provider<UserConfigurationMapper> userConfigurationMapperProvider;

  private Provider<FavoriteDocumentMapper> favoriteDocumentMapperProvider;

  private Provider<SubmitActionMapper> submitActionMapperProvider;

  // Tracker handed out by getTracker() and injected into UserView and six view models. Because of
  // DoubleCheck they all share one instance.
  private Provider<SpAppTracker> trackerProvider;

  // A DataSyncService made by DomainModule with no inputs. RefreshDataUseCase is built on it, and
  // UserView, SyncViewModel and LoginViewModel receive it directly.
  private Provider<DataSyncService> provideServerSyncProvider;

  private Provider<AppConfigurationGetUseCase> appConfigurationGetUseCaseProvider;

  private Provider<AppConfigurationForMainSpaceGetFlowUseCase> appConfigurationForMainSpaceGetFlowUseCaseProvider;

  private Provider<AppConfigurationForActiveSpaceGetFlowUseCase> appConfigurationForActiveSpaceGetFlowUseCaseProvider;

  // Repository for user configuration. Its get and update use cases both read it, and SpaceMapper
  // receives it through injectSpaceMapper.
  private Provider<UserConfigurationRepository> userConfigurationRepositoryProvider;

  private Provider<UserConfigurationGetUseCase> userConfigurationGetUseCaseProvider;

  private Provider<SpaceGetUseCase> spaceGetUseCaseProvider;

  // Loader supplied by LibraryModule. HomeViewModel, StructureContainerViewModel and
  // SpacesViewModel share it.
  private Provider<SpAppLoader> provideLoaderProvider;

  private Provider<RefreshDataUseCase> refreshDataUseCaseProvider;

  // The only repository whose factory takes the Realm configuration without the SpoClient.
  private Provider<DocumentRepository> documentRepositoryProvider;

  private Provider<DocumentMarkAsFavoriteUseCase> documentMarkAsFavoriteUseCaseProvider;

  private Provider<DocumentIsFavoriteUseCase> documentIsFavoriteUseCaseProvider;

  private Provider<AppConfigurationForActiveSpaceGetUseCase> appConfigurationForActiveSpaceGetUseCaseProvider;

  private Provider<SubmitActionExecuteUseCase> submitActionExecuteUseCaseProvider;

  private Provider<SpaceCreateUseCase> spaceCreateUseCaseProvider;

  // Holds a UserConfigurationUpdateUseCase even though the field name says Set. SpacesViewModel
  // receives it as its update use case.
  private Provider<UserConfigurationUpdateUseCase> userConfigurationSetUseCaseProvider;

  private Provider<DocumentGetAllFavoriteFlowUseCase> documentGetAllFavoriteUseCaseProvider;

  private Provider<AppConfigurationForMainSpaceGetUseCase> appConfigurationForMainSpaceGetUseCaseProvider;

  private Provider<UsersFetchAllUseCase> usersFetchAllUseCaseProvider;

  // The only repository whose factory takes the SpoClient without the Realm configuration.
  private Provider<UsersRepository> usersRepositoryProvider;

  private Provider<UserInviteUseCase> userInviteUseCaseProvider;

  private Provider<UserRemoveUseCase> userRemoveUseCaseProvider;

  private Provider<UserMakeAdminUseCase> userMakeAdminUseCaseProvider;

  // MetaMapper is injected into six mappers: asset, app configuration, app theme, element,
  // template and submit action. All six share this instance.
  private Provider<MetaMapper> metaMapperProvider;

  private Provider<AppThemeMapper> appThemeMapperProvider;

  private Provider<AssetMapper> assetMapperProvider;

  private Provider<ColorMapper> colorMapperProvider;

  private Provider<TemplateDefinitionMapper> templateDefinitionMapperProvider;

  // Private, so Builder.build is the only way in, and build guarantees that all four module
  // arguments are non-null.
  private DaggerMainComponent(LibraryModule libraryModuleParam, MapperModule mapperModuleParam,
      DataModule dataModuleParam, DomainModule domainModuleParam) {

    initialize(libraryModuleParam, mapperModuleParam, dataModuleParam, domainModuleParam);
  }

  // Entry point for callers. They set at least the LibraryModule on the returned builder, then
  // call build().
  public static Builder builder() {
    return new Builder();
  }

  // Assigns all the provider fields in dependency order. Java passes a field's current value into
  // each create call, so a provider must be assigned before any factory that takes it. A factory
  // created too early would hold null and fail on its first get().
  @SuppressWarnings("unchecked")
  private void initialize(final LibraryModule libraryModuleParam,
      final MapperModule mapperModuleParam, final DataModule dataModuleParam,
      final DomainModule domainModuleParam) {
    // DoubleCheck.provider wraps the factory so that the first get() creates the value and caches
    // it, and each later get() returns the cached object. Creation is guarded so that concurrent
    // first calls still produce one instance.
    this.provideContextProvider = DoubleCheck.provider(LibraryModule_ProvideContextFactory.create(libraryModuleParam));
    this.provideConfigurationProvider = DoubleCheck.provider(LibraryModule_ProvideConfigurationFactory.create(libraryModuleParam));
    // Worked order: the context and config providers were set on the two lines above. If this line
    // moved above them, the factory would capture two nulls, and the first SpoClient request would
    // fail.
    this.provideSpoClientProvider = DoubleCheck.provider(DataModule_ProvideSpoClientFactory.create(dataModuleParam, provideContextProvider, provideConfigurationProvider));
    // The Realm configuration depends only on the context. It must still come before the seven
    // repository factories that read it.
    this.provideRealmConfigProvider = DoubleCheck.provider(DataModule_ProvideRealmConfigFactory.create(dataModuleParam, provideContextProvider));
    // The five repository factories that follow each take the Realm configuration and SpoClient
    // providers, and both are assigned above. Each repository is still built only on its first
    // get().
    this.provideAppConfigurationRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAppConfigurationRepositoryFactory.create(dataModuleParam, provideRealmConfigProvider, provideSpoClientProvider));
    this.provideElementRepositoryProvider = DoubleCheck.provider(DataModule_ProvideElementRepositoryFactory.create(dataModuleParam, provideRealmConfigProvider, provideSpoClientProvider));
    this.provideTemplateRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTemplateRepositoryFactory.create(dataModuleParam, provideRealmConfigProvider, provideSpoClientProvider));
    this.submitActionRepositoryProvider = DoubleCheck.provider(DataModule_SubmitActionRepositoryFactory.create(dataModuleParam, provideRealmConfigProvider, provideSpoClientProvider));
    this.provideSpaceRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSpaceRepositoryFactory.create(dataModuleParam, provideRealmConfigProvider, provideSpoClientProvider));
    // Mapper and service providers need nothing but their module. Their position here only has to
    // come before the inject helpers that read them, which run after construction.
    this.appConfigurationMapperProvider = DoubleCheck.provider(MapperModule_AppConfigurationMapperFactory.create(mapperModuleParam));
    this.elementServiceProvider = DoubleCheck.provider(DomainModule_ElementServiceFactory.create(domainModuleParam));
    this.elementMapperProvider = DoubleCheck.provider(MapperModule_ElementMapperFactory.create(mapperModuleParam));
    this.templateMapperProvider = DoubleCheck.provider(MapperModule_TemplateMapperFactory.create(mapperModuleParam));
    this.templateServiceProvider = DoubleCheck.provider(DomainModule_TemplateServiceFactory.create(domainModuleParam));
    this.spaceMapperProvider = DoubleCheck.provider(MapperModule_SpaceMapperFactory.create(mapperModuleParam));
    this.userConfigurationMapperProvider = DoubleCheck.provider(MapperModule_UserConfigurationMapperFactory.create(mapperModuleParam));
    this.favoriteDocumentMapperProvider = DoubleCheck.provider(MapperModule_FavoriteDocumentMapperFactory.create(mapperModuleParam));
    this.submitActionMapperProvider = DoubleCheck.provider(MapperModule_SubmitActionMapperFactory.create(mapperModuleParam));
    this.trackerProvider = DoubleCheck.provider(DomainModule_TrackerFactory.create(domainModuleParam));
    this.provideServerSyncProvider = DoubleCheck.provider(DomainModule_ProvideServerSyncFactory.create(domainModuleParam));
    // Use cases wrap repository providers, so each one sits after the repository it needs. The app
    // configuration use cases here take provideAppConfigurationRepositoryProvider, which was
    // assigned above.
    this.appConfigurationGetUseCaseProvider = DoubleCheck.provider(DomainModule_AppConfigurationGetUseCaseFactory.create(domainModuleParam, provideAppConfigurationRepositoryProvider));
    this.appConfigurationForMainSpaceGetFlowUseCaseProvider = DoubleCheck.provider(DomainModule_AppConfigurationForMainSpaceGetFlowUseCaseFactory.create(domainModuleParam, provideAppConfigurationRepositoryProvider));
    // The active-space variants also take the config provider, while the main-space variants take
    // only the repository.
    this.appConfigurationForActiveSpaceGetFlowUseCaseProvider = DoubleCheck.provider(DomainModule_AppConfigurationForActiveSpaceGetFlowUseCaseFactory.create(domainModuleParam, provideConfigurationProvider, provideAppConfigurationRepositoryProvider));
    // Assigned here, before the two user configuration use cases that read it. Its factory uses
    // the Realm configuration and SpoClient set earlier.
    this.userConfigurationRepositoryProvider = DoubleCheck.provider(DataModule_UserConfigurationRepositoryFactory.create(dataModuleParam, provideRealmConfigProvider, provideSpoClientProvider));
    this.userConfigurationGetUseCaseProvider = DoubleCheck.provider(DomainModule_UserConfigurationGetUseCaseFactory.create(domainModuleParam, userConfigurationRepositoryProvider));
    this.spaceGetUseCaseProvider = DoubleCheck.provider(DomainModule_SpaceGetUseCaseFactory.create(domainModuleParam, provideSpaceRepositoryProvider));
    this.provideLoaderProvider = DoubleCheck.provider(LibraryModule_ProvideLoaderFactory.create(libraryModuleParam));
    // RefreshDataUseCase depends on the DataSyncService provider assigned above. Asking for it
    // therefore also builds the sync service, but that does not fill the service's fields.
    this.refreshDataUseCaseProvider = DoubleCheck.provider(DomainModule_RefreshDataUseCaseFactory.create(domainModuleParam, provideServerSyncProvider));
    // Must precede the three favourite-document use cases below, which all take this provider.
    this.documentRepositoryProvider = DoubleCheck.provider(DataModule_DocumentRepositoryFactory.create(dataModuleParam, provideRealmConfigProvider));
    this.documentMarkAsFavoriteUseCaseProvider = DoubleCheck.provider(DomainModule_DocumentMarkAsFavoriteUseCaseFactory.create(domainModuleParam, documentRepositoryProvider));
    this.documentIsFavoriteUseCaseProvider = DoubleCheck.provider(DomainModule_DocumentIsFavoriteUseCaseFactory.create(domainModuleParam, documentRepositoryProvider));
    this.appConfigurationForActiveSpaceGetUseCaseProvider = DoubleCheck.provider(DomainModule_AppConfigurationForActiveSpaceGetUseCaseFactory.create(domainModuleParam, provideConfigurationProvider, provideAppConfigurationRepositoryProvider));
    this.submitActionExecuteUseCaseProvider = DoubleCheck.provider(DomainModule_SubmitActionExecuteUseCaseFactory.create(domainModuleParam, submitActionRepositoryProvider));
    this.spaceCreateUseCaseProvider = DoubleCheck.provider(DomainModule_SpaceCreateUseCaseFactory.create(domainModuleParam, provideSpaceRepositoryProvider));
    this.userConfigurationSetUseCaseProvider = DoubleCheck.provider(DomainModule_UserConfigurationSetUseCaseFactory.create(domainModuleParam, userConfigurationRepositoryProvider));
    this.documentGetAllFavoriteUseCaseProvider = DoubleCheck.provider(DomainModule_DocumentGetAllFavoriteUseCaseFactory.create(domainModuleParam, documentRepositoryProvider));
    this.appConfigurationForMainSpaceGetUseCaseProvider = DoubleCheck.provider(DomainModule_AppConfigurationForMainSpaceGetUseCaseFactory.create(domainModuleParam, provideAppConfigurationRepositoryProvider));
    // The users repository comes first so that the four user-management use cases after it can
    // capture a non-null provider.
    this.usersRepositoryProvider = DoubleCheck.provider(DataModule_UsersRepositoryFactory.create(dataModuleParam, provideSpoClientProvider));
    this.usersFetchAllUseCaseProvider = DoubleCheck.provider(DomainModule_UsersFetchAllUseCaseFactory.create(domainModuleParam, usersRepositoryProvider));
    this.userInviteUseCaseProvider = DoubleCheck.provider(DomainModule_UserInviteUseCaseFactory.create(domainModuleParam, usersRepositoryProvider));
    this.userRemoveUseCaseProvider = DoubleCheck.provider(DomainModule_UserRemoveUseCaseFactory.create(domainModuleParam, usersRepositoryProvider));
    this.userMakeAdminUseCaseProvider = DoubleCheck.provider(DomainModule_UserMakeAdminUseCaseFactory.create(domainModuleParam, usersRepositoryProvider));
    // These five mappers are read only by the inject helpers, never by a factory, so assigning
    // them last is enough.
    this.metaMapperProvider = DoubleCheck.provider(MapperModule_MetaMapperFactory.create(mapperModuleParam));
    this.appThemeMapperProvider = DoubleCheck.provider(MapperModule_AppThemeMapperFactory.create(mapperModuleParam));
    this.assetMapperProvider = DoubleCheck.provider(MapperModule_AssetMapperFactory.create(mapperModuleParam));
    this.colorMapperProvider = DoubleCheck.provider(MapperModule_ColorMapperFactory.create(mapperModuleParam));
    this.templateDefinitionMapperProvider = DoubleCheck.provider(MapperModule_TemplateDefinitionMapperFactory.create(mapperModuleParam));
  }

  @Override
  public void inject(DataSyncService util) {
    injectDataSyncService(util);
  }

  @Override
  public void inject(AppConfigurationRepositoryImpl repository) {
    injectAppConfigurationRepositoryImpl(repository);
  }

  @Override
  public void inject(ElementRepositoryImpl repository) {
    injectElementRepositoryImpl(repository);
  }

  @Override
  public void inject(TemplateRepositoryImpl repository) {
    injectTemplateRepositoryImpl(repository);
  }

  @Override
  public void inject(SpaceRepositoryImpl repository) {
    injectSpaceRepositoryImpl(repository);
  }

  @Override
  public void inject(UserConfigurationRepositoryImpl repository) {
    injectUserConfigurationRepositoryImpl(repository);
  }

  @Override
  public void inject(DocumentRepositoryImpl repository) {
    injectDocumentRepositoryImpl(repository);
  }

  @Override
  public void inject(SubmitActionRepositoryImpl repository) {
    injectSubmitActionRepositoryImpl(repository);
  }

  @Override
  public void inject(UsersRepositoryImpl repository) {
  }

  @Override
  public void inject(ElementService service) {
    injectElementService(service);
  }

  @Override
  public void inject(TemplateService service) {
    injectTemplateService(service);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(SyncFragment view) {
    injectSyncFragment(view);
  }

  @Override
  public void inject(IntroFragment view) {
    injectIntroFragment(view);
  }

  @Override
  public void inject(UserView view) {
    injectUserView(view);
  }

  @Override
  public void inject(SettingsFragment view) {
  }

  @Override
  public void inject(SyncViewModel viewModel) {
    injectSyncViewModel(viewModel);
  }

  @Override
  public void inject(HomeViewModel viewModel) {
    injectHomeViewModel(viewModel);
  }

  @Override
  public void inject(StructureContainerViewModel viewModel) {
    injectStructureContainerViewModel(viewModel);
  }

  @Override
  public void inject(SettingsViewModel viewModel) {
    injectSettingsViewModel(viewModel);
  }

  @Override
  public void inject(DocumentsViewModel viewModel) {
    injectDocumentsViewModel(viewModel);
  }

  @Override
  public void inject(SpacesViewModel viewModel) {
    injectSpacesViewModel(viewModel);
  }

  @Override
  public void inject(InformationFragmentViewModel viewModel) {
    injectInformationFragmentViewModel(viewModel);
  }

  @Override
  public void inject(DocumentsFavoritesViewModel viewModel) {
    injectDocumentsFavoritesViewModel(viewModel);
  }

  @Override
  public void inject(LoginViewModel viewModel) {
    injectLoginViewModel(viewModel);
  }

  @Override
  public void inject(UserManagementViewModel viewModel) {
    injectUserManagementViewModel(viewModel);
  }

  @Override
  public void inject(CustomViewModel viewModel) {
    injectCustomViewModel(viewModel);
  }

  @Override
  public void inject(SpAppModuleApi moduleApi) {
    injectSpAppModuleApi(moduleApi);
  }

  @Override
  public void inject(GsonUtil util) {
  }

  @Override
  public SpAppConfig getConfig() {
    return provideConfigurationProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public SpAppTracker getTracker() {
    return trackerProvider.get();
  }

  @Override
  public void inject(AssetMapper mapper) {
    injectAssetMapper(mapper);
  }

  @Override
  public void inject(AppConfigurationMapper mapper) {
    injectAppConfigurationMapper(mapper);
  }

  @Override
  public void inject(AppThemeMapper mapper) {
    injectAppThemeMapper(mapper);
  }

  @Override
  public void inject(ColorMapper mapper) {
  }

  @Override
  public void inject(ElementMapper mapper) {
    injectElementMapper(mapper);
  }

  @Override
  public void inject(TemplateMapper mapper) {
    injectTemplateMapper(mapper);
  }

  @Override
  public void inject(MetaMapper mapper) {
  }

  @Override
  public void inject(SpaceMapper mapper) {
    injectSpaceMapper(mapper);
  }

  @Override
  public void inject(UserConfigurationMapper mapper) {
  }

  @Override
  public void inject(SubmitActionMapper mapper) {
    injectSubmitActionMapper(mapper);
  }

  @Override
  public void inject(TemplateDefinitionMapper mapper) {
  }

  // Each get() may build a chain on first use. For example, the first repository request
  // constructs the Realm configuration, the context, the config and the SpoClient before the
  // repository itself. If any step throws, the fields already set stay set and the later ones stay
  // empty.
  private DataSyncService injectDataSyncService(DataSyncService instance) {
    // The five repositories and the config are the same singletons handed to the view models, so
    // sync writes and UI reads go through shared objects.
    DataSyncService_MembersInjector.injectAppConfigurationRepository(instance, provideAppConfigurationRepositoryProvider.get());
    DataSyncService_MembersInjector.injectElementRepository(instance, provideElementRepositoryProvider.get());
    DataSyncService_MembersInjector.injectTemplateRepository(instance, provideTemplateRepositoryProvider.get());
    DataSyncService_MembersInjector.injectSubmitActionRepository(instance, submitActionRepositoryProvider.get());
    DataSyncService_MembersInjector.injectSpaceRepository(instance, provideSpaceRepositoryProvider.get());
    DataSyncService_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Receives the shared SpaceRepository and the memoized AppConfigurationMapper. That mapper's own
  // ElementRepository, MetaMapper and AppThemeMapper are set only if
  // inject(AppConfigurationMapper) runs on that same instance.
  private AppConfigurationRepositoryImpl injectAppConfigurationRepositoryImpl(
      AppConfigurationRepositoryImpl instance) {
    AppConfigurationRepositoryImpl_MembersInjector.injectSpAppConfig(instance, provideConfigurationProvider.get());
    AppConfigurationRepositoryImpl_MembersInjector.injectSpaceRepository(instance, provideSpaceRepositoryProvider.get());
    AppConfigurationRepositoryImpl_MembersInjector.injectAppConfigurationMapper(instance, appConfigurationMapperProvider.get());
    return instance;
  }

  // ElementRepositoryImpl gets both the TemplateRepository and the SpaceRepository, plus the
  // element service and mapper. The first call here can therefore trigger construction of two
  // other repositories.
  private ElementRepositoryImpl injectElementRepositoryImpl(ElementRepositoryImpl instance) {
    ElementRepositoryImpl_MembersInjector.injectSpAppConfig(instance, provideConfigurationProvider.get());
    ElementRepositoryImpl_MembersInjector.injectTemplateRepository(instance, provideTemplateRepositoryProvider.get());
    ElementRepositoryImpl_MembersInjector.injectElementService(instance, elementServiceProvider.get());
    ElementRepositoryImpl_MembersInjector.injectElementMapper(instance, elementMapperProvider.get());
    ElementRepositoryImpl_MembersInjector.injectSpaceRepository(instance, provideSpaceRepositoryProvider.get());
    return instance;
  }

  // The TemplateService passed here is the memoized one from DomainModule; its TemplateMapper is
  // set only through inject(TemplateService).
  private TemplateRepositoryImpl injectTemplateRepositoryImpl(TemplateRepositoryImpl instance) {
    TemplateRepositoryImpl_MembersInjector.injectSpAppConfig(instance, provideConfigurationProvider.get());
    TemplateRepositoryImpl_MembersInjector.injectTemplateMapper(instance, templateMapperProvider.get());
    TemplateRepositoryImpl_MembersInjector.injectTemplateService(instance, templateServiceProvider.get());
    TemplateRepositoryImpl_MembersInjector.injectSpaceRepository(instance, provideSpaceRepositoryProvider.get());
    return instance;
  }

  // Only the mapper is set. That mapper in turn needs the user configuration repository, which
  // injectSpaceMapper provides.
  private SpaceRepositoryImpl injectSpaceRepositoryImpl(SpaceRepositoryImpl instance) {
    SpaceRepositoryImpl_MembersInjector.injectSpaceMapper(instance, spaceMapperProvider.get());
    return instance;
  }

  // The mapper is the same singleton that inject(UserConfigurationMapper) leaves unchanged.
  private UserConfigurationRepositoryImpl injectUserConfigurationRepositoryImpl(
      UserConfigurationRepositoryImpl instance) {
    UserConfigurationRepositoryImpl_MembersInjector.injectUserConfigurationMapper(instance, userConfigurationMapperProvider.get());
    return instance;
  }

  // Only the favourite-document mapper is set; the Realm configuration reaches the document
  // repository through its factory instead.
  private DocumentRepositoryImpl injectDocumentRepositoryImpl(DocumentRepositoryImpl instance) {
    DocumentRepositoryImpl_MembersInjector.injectFavoriteDocumentMapper(instance, favoriteDocumentMapperProvider.get());
    return instance;
  }

  // Gets config, SpaceRepository and its mapper. TemplateMapper also receives this repository's
  // provider output, so the two share one SubmitActionRepository.
  private SubmitActionRepositoryImpl injectSubmitActionRepositoryImpl(
      SubmitActionRepositoryImpl instance) {
    SubmitActionRepositoryImpl_MembersInjector.injectSpAppConfig(instance, provideConfigurationProvider.get());
    SubmitActionRepositoryImpl_MembersInjector.injectSpaceRepository(instance, provideSpaceRepositoryProvider.get());
    SubmitActionRepositoryImpl_MembersInjector.injectSubmitActionMapper(instance, submitActionMapperProvider.get());
    return instance;
  }

  // The mapper set here is the instance that ElementRepositoryImpl also receives, so both use the
  // same ElementMapper state.
  private ElementService injectElementService(ElementService instance) {
    ElementService_MembersInjector.injectElementMapper(instance, elementMapperProvider.get());
    return instance;
  }

  private TemplateService injectTemplateService(TemplateService instance) {
    TemplateService_MembersInjector.injectTemplateMapper(instance, templateMapperProvider.get());
    return instance;
  }

  // The activity needs only the config. Its view model is filled separately through
  // inject(HomeViewModel).
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // The fragment gets only the config; SyncViewModel carries the sync service and repositories.
  private SyncFragment injectSyncFragment(SyncFragment instance) {
    SyncFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Only the config is set on the intro fragment.
  private IntroFragment injectIntroFragment(IntroFragment instance) {
    IntroFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // The view reaches the network client, tracker and sync service directly, with no use case in
  // between.
  private UserView injectUserView(UserView instance) {
    UserView_MembersInjector.injectSpoClient(instance, provideSpoClientProvider.get());
    UserView_MembersInjector.injectTracker(instance, trackerProvider.get());
    UserView_MembersInjector.injectDataSyncService(instance, provideServerSyncProvider.get());
    return instance;
  }

  // The sync view model gets the sync service together with two of the repositories that the
  // service itself is given in injectDataSyncService.
  private SyncViewModel injectSyncViewModel(SyncViewModel instance) {
    SyncViewModel_MembersInjector.injectDataSyncService(instance, provideServerSyncProvider.get());
    SyncViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SyncViewModel_MembersInjector.injectSpoClient(instance, provideSpoClientProvider.get());
    SyncViewModel_MembersInjector.injectAppConfigurationRepository(instance, provideAppConfigurationRepositoryProvider.get());
    SyncViewModel_MembersInjector.injectElementRepository(instance, provideElementRepositoryProvider.get());
    return instance;
  }

  // All three app configuration use cases wrap the same repository singleton, so the main-space
  // and active-space flows read one source.
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    HomeViewModel_MembersInjector.injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
    HomeViewModel_MembersInjector.injectAppConfigurationForMainSpaceGetFlowUseCase(instance, appConfigurationForMainSpaceGetFlowUseCaseProvider.get());
    HomeViewModel_MembersInjector.injectAppConfigurationForActiveSpaceGetFlowUseCase(instance, appConfigurationForActiveSpaceGetFlowUseCaseProvider.get());
    HomeViewModel_MembersInjector.injectUserConfigurationGetUseCase(instance, userConfigurationGetUseCaseProvider.get());
    HomeViewModel_MembersInjector.injectSpaceGetUseCase(instance, spaceGetUseCaseProvider.get());
    HomeViewModel_MembersInjector.injectLoader(instance, provideLoaderProvider.get());
    return instance;
  }

  // The widest set in this component, at thirteen fields. A first call can trigger construction of
  // the repositories, the sync service behind RefreshDataUseCase and the document repository
  // behind both favourite use cases.
  private StructureContainerViewModel injectStructureContainerViewModel(
      StructureContainerViewModel instance) {
    StructureContainerViewModel_MembersInjector.injectContext(instance, provideContextProvider.get());
    StructureContainerViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    StructureContainerViewModel_MembersInjector.injectSpoClient(instance, provideSpoClientProvider.get());
    StructureContainerViewModel_MembersInjector.injectTracker(instance, trackerProvider.get());
    StructureContainerViewModel_MembersInjector.injectElementRepository(instance, provideElementRepositoryProvider.get());
    StructureContainerViewModel_MembersInjector.injectTemplateRepository(instance, provideTemplateRepositoryProvider.get());
    StructureContainerViewModel_MembersInjector.injectElementsService(instance, elementServiceProvider.get());
    StructureContainerViewModel_MembersInjector.injectRefreshDataUseCase(instance, refreshDataUseCaseProvider.get());
    StructureContainerViewModel_MembersInjector.injectDocumentMarkAsFavoriteUseCase(instance, documentMarkAsFavoriteUseCaseProvider.get());
    StructureContainerViewModel_MembersInjector.injectDocumentIsFavoriteUseCase(instance, documentIsFavoriteUseCaseProvider.get());
    StructureContainerViewModel_MembersInjector.injectAppConfigurationForActiveSpaceGetUseCase(instance, appConfigurationForActiveSpaceGetUseCaseProvider.get());
    StructureContainerViewModel_MembersInjector.injectSubmitActionExecuteUseCase(instance, submitActionExecuteUseCaseProvider.get());
    StructureContainerViewModel_MembersInjector.injectLoader(instance, provideLoaderProvider.get());
    return instance;
  }

  // The settings view model reaches configuration through AppConfigurationGetUseCase rather than
  // the repository directly.
  private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
    SettingsViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SettingsViewModel_MembersInjector.injectSpoClient(instance, provideSpoClientProvider.get());
    SettingsViewModel_MembersInjector.injectTracker(instance, trackerProvider.get());
    SettingsViewModel_MembersInjector.injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
    return instance;
  }

  // Same four kinds of dependency as the settings view model, set in a different order; the order
  // has no effect because each field is independent.
  private DocumentsViewModel injectDocumentsViewModel(DocumentsViewModel instance) {
    DocumentsViewModel_MembersInjector.injectSpoClient(instance, provideSpoClientProvider.get());
    DocumentsViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    DocumentsViewModel_MembersInjector.injectTracker(instance, trackerProvider.get());
    DocumentsViewModel_MembersInjector.injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
    return instance;
  }

  // The view model gets both user configuration use cases; each wraps the same
  // UserConfigurationRepository, so a write made through the update use case is read back through
  // the get use case.
  private SpacesViewModel injectSpacesViewModel(SpacesViewModel instance) {
    SpacesViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SpacesViewModel_MembersInjector.injectTracker(instance, trackerProvider.get());
    SpacesViewModel_MembersInjector.injectSpaceGetUseCase(instance, spaceGetUseCaseProvider.get());
    SpacesViewModel_MembersInjector.injectRefreshDataUseCase(instance, refreshDataUseCaseProvider.get());
    SpacesViewModel_MembersInjector.injectSpaceCreateUseCase(instance, spaceCreateUseCaseProvider.get());
    SpacesViewModel_MembersInjector.injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
    SpacesViewModel_MembersInjector.injectUserConfigurationGetUseCase(instance, userConfigurationGetUseCaseProvider.get());
    SpacesViewModel_MembersInjector.injectUserConfigurationUpdateUseCase(instance, userConfigurationSetUseCaseProvider.get());
    SpacesViewModel_MembersInjector.injectLoader(instance, provideLoaderProvider.get());
    return instance;
  }

  // The tracker is the only field set.
  private InformationFragmentViewModel injectInformationFragmentViewModel(
      InformationFragmentViewModel instance) {
    InformationFragmentViewModel_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  // The favourites list comes only from the document repository, through the flow use case.
  private DocumentsFavoritesViewModel injectDocumentsFavoritesViewModel(
      DocumentsFavoritesViewModel instance) {
    DocumentsFavoritesViewModel_MembersInjector.injectDocumentGetAllFavoriteFlowUseCase(instance, documentGetAllFavoriteUseCaseProvider.get());
    return instance;
  }

  // The login view model gets the sync service directly, alongside the client and tracker.
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    LoginViewModel_MembersInjector.injectSpoClient(instance, provideSpoClientProvider.get());
    LoginViewModel_MembersInjector.injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
    LoginViewModel_MembersInjector.injectTracker(instance, trackerProvider.get());
    LoginViewModel_MembersInjector.injectDataSyncService(instance, provideServerSyncProvider.get());
    return instance;
  }

  // It uses the main-space app configuration use case. The four user use cases all wrap the single
  // UsersRepository built from the SpoClient.
  private UserManagementViewModel injectUserManagementViewModel(
      UserManagementViewModel instance) {
    UserManagementViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    UserManagementViewModel_MembersInjector.injectSpoClient(instance, provideSpoClientProvider.get());
    UserManagementViewModel_MembersInjector.injectAppConfigurationGetMainUseCase(instance, appConfigurationForMainSpaceGetUseCaseProvider.get());
    UserManagementViewModel_MembersInjector.injectUsersFetchAllUseCase(instance, usersFetchAllUseCaseProvider.get());
    UserManagementViewModel_MembersInjector.injectUserInviteUseCase(instance, userInviteUseCaseProvider.get());
    UserManagementViewModel_MembersInjector.injectUserRemoveUseCase(instance, userRemoveUseCaseProvider.get());
    UserManagementViewModel_MembersInjector.injectUserMakeAdminUseCase(instance, userMakeAdminUseCaseProvider.get());
    return instance;
  }

  // Sets only the config and the app configuration use case.
  private CustomViewModel injectCustomViewModel(CustomViewModel instance) {
    CustomViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    CustomViewModel_MembersInjector.injectAppConfigurationGetUseCase(instance, appConfigurationGetUseCaseProvider.get());
    return instance;
  }

  // The module API gets the client, the config and the element repository, the same singletons the
  // UI uses.
  private SpAppModuleApi injectSpAppModuleApi(SpAppModuleApi instance) {
    SpAppModuleApi_MembersInjector.injectSpoClient(instance, provideSpoClientProvider.get());
    SpAppModuleApi_MembersInjector.injectSpAppConfig(instance, provideConfigurationProvider.get());
    SpAppModuleApi_MembersInjector.injectElementRepository(instance, provideElementRepositoryProvider.get());
    return instance;
  }

  // The asset mapper depends only on the shared MetaMapper.
  private AssetMapper injectAssetMapper(AssetMapper instance) {
    AssetMapper_MembersInjector.injectMetaMapper(instance, metaMapperProvider.get());
    return instance;
  }

  // The mapper receives ElementRepository, so the first injection here can build that repository
  // and its Realm and network dependencies.
  private AppConfigurationMapper injectAppConfigurationMapper(AppConfigurationMapper instance) {
    AppConfigurationMapper_MembersInjector.injectElementRepository(instance, provideElementRepositoryProvider.get());
    AppConfigurationMapper_MembersInjector.injectMetaMapper(instance, metaMapperProvider.get());
    AppConfigurationMapper_MembersInjector.injectAppThemeMapper(instance, appThemeMapperProvider.get());
    return instance;
  }

  // AppThemeMapper receives the memoized AssetMapper, whose MetaMapper is set only through
  // inject(AssetMapper) on that instance.
  private AppThemeMapper injectAppThemeMapper(AppThemeMapper instance) {
    AppThemeMapper_MembersInjector.injectMetaMapper(instance, metaMapperProvider.get());
    AppThemeMapper_MembersInjector.injectAssetMapper(instance, assetMapperProvider.get());
    AppThemeMapper_MembersInjector.injectColorMapper(instance, colorMapperProvider.get());
    return instance;
  }

  // ElementMapper receives the TemplateRepository, while ElementRepositoryImpl receives
  // ElementMapper, so these objects reference each other through shared singletons rather than
  // through factory arguments.
  private ElementMapper injectElementMapper(ElementMapper instance) {
    ElementMapper_MembersInjector.injectTemplateRepository(instance, provideTemplateRepositoryProvider.get());
    ElementMapper_MembersInjector.injectMetaMapper(instance, metaMapperProvider.get());
    return instance;
  }

  // TemplateMapper gets both the SubmitActionMapper and the SubmitActionRepository, which itself
  // receives the same mapper in injectSubmitActionRepositoryImpl.
  private TemplateMapper injectTemplateMapper(TemplateMapper instance) {
    TemplateMapper_MembersInjector.injectMetaMapper(instance, metaMapperProvider.get());
    TemplateMapper_MembersInjector.injectSubmitActionMapper(instance, submitActionMapperProvider.get());
    TemplateMapper_MembersInjector.injectSubmitActionRepository(instance, submitActionRepositoryProvider.get());
    TemplateMapper_MembersInjector.injectTemplateDefinitionMapper(instance, templateDefinitionMapperProvider.get());
    return instance;
  }

  // The space mapper consults user configuration through the shared repository singleton.
  private SpaceMapper injectSpaceMapper(SpaceMapper instance) {
    SpaceMapper_MembersInjector.injectUserConfigurationRepository(instance, userConfigurationRepositoryProvider.get());
    return instance;
  }

  // The submit action mapper depends only on the shared MetaMapper.
  private SubmitActionMapper injectSubmitActionMapper(SubmitActionMapper instance) {
    SubmitActionMapper_MembersInjector.injectMetaMapper(instance, metaMapperProvider.get());
    return instance;
  }

  // Collects modules before construction. Each setter rejects null and returns this, so calls can
  // be chained and called in any order.
  public static final class Builder {
    /**
     * Has no default: build() fails unless this module was set.
     */
    private LibraryModule libraryModule;

    private DataModule dataModule;

    private MapperModule mapperModule;

    private DomainModule domainModule;

    private Builder() {
    }

    public Builder libraryModule(LibraryModule libraryModule) {
      // checkNotNull throws on null, so a module field is either unset or holds a real module,
      // never an explicit null.
      this.libraryModule = Preconditions.checkNotNull(libraryModule);
      return this;
    }

    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    /**
     * Only checks the argument for null. It is not stored, and build() never sees it.
     */
    @Deprecated
    public Builder viewModelModule(ViewModelModule viewModelModule) {
      Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * The library module is required; the other three fall back to fresh instances. Calling
     * build() twice yields two components with separate singletons that share the same module
     * objects.
     */
    public MainComponent build() {
      // Throws IllegalStateException naming LibraryModule when it was never set, since context,
      // config and loader come only from it.
      Preconditions.checkBuilderRequirement(libraryModule, LibraryModule.class);
      // A default MapperModule made with its no-argument constructor is used when none was
      // supplied; the same holds for the data and domain modules below.
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      return new DaggerMainComponent(libraryModule, mapperModule, dataModule, domainModule);
    }
  }
}
