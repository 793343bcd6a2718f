/*
 * Declares the app's Dagger graph, assembled from the shared, data, domain and presentation
 * modules listed below. Code that holds the component reads config, context and tracker straight
 * from it. Repositories, mappers, services, view models and screens instead pass themselves to
 * their inject overload, which fills their @Inject members. Field injection happens only inside
 * that call, so each object must call inject before it reads an injected member. Until then, those
 * members stay unset.
 */
package one.space.spapp.core.di.component

import android.content.Context
import dagger.Component
import javax.inject.Singleton
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.SpAppTracker
import one.space.spapp.core.data.AppConfigurationRepositoryImpl
import one.space.spapp.core.data.DocumentRepositoryImpl
import one.space.spapp.core.data.ElementRepositoryImpl
import one.space.spapp.core.data.SpaceRepositoryImpl
import one.space.spapp.core.data.SubmitActionRepositoryImpl
import one.space.spapp.core.data.TemplateRepositoryImpl
import one.space.spapp.core.data.UserConfigurationRepositoryImpl
import one.space.spapp.core.data.UsersRepositoryImpl
import one.space.spapp.core.data.mapper.AppConfigurationMapper
import one.space.spapp.core.data.mapper.AppThemeMapper
import one.space.spapp.core.data.mapper.AssetMapper
import one.space.spapp.core.data.mapper.ColorMapper
import one.space.spapp.core.data.mapper.ElementMapper
import one.space.spapp.core.data.mapper.MetaMapper
import one.space.spapp.core.data.mapper.SpaceMapper
import one.space.spapp.core.data.mapper.SubmitActionMapper
import one.space.spapp.core.data.mapper.TemplateDefinitionMapper
import one.space.spapp.core.data.mapper.TemplateMapper
import one.space.spapp.core.data.mapper.UserConfigurationMapper
import one.space.spapp.core.di.module.DataModule
import one.space.spapp.core.di.module.DomainModule
import one.space.spapp.core.di.module.LibraryModule
import one.space.spapp.core.di.module.MapperModule
import one.space.spapp.core.di.module.ViewModelModule
import one.space.spapp.core.domain.service.DataSyncService
import one.space.spapp.core.domain.service.ElementService
import one.space.spapp.core.domain.service.TemplateService
import one.space.spapp.core.module.SpAppModuleApi
import one.space.spapp.core.ui.custom.CustomViewModel
import one.space.spapp.core.ui.documents.DocumentsViewModel
import one.space.spapp.core.ui.documents.favorites.DocumentsFavoritesViewModel
import one.space.spapp.core.ui.elements.structure.StructureContainerViewModel
import one.space.spapp.core.ui.home.HomeActivity
import one.space.spapp.core.ui.home.HomeViewModel
import one.space.spapp.core.ui.intro.container.IntroFragment
import one.space.spapp.core.ui.settings.SettingsFragment
import one.space.spapp.core.ui.settings.SettingsViewModel
import one.space.spapp.core.ui.settings.information.InformationFragmentViewModel
import one.space.spapp.core.ui.settings.login.LoginViewModel
import one.space.spapp.core.ui.settings.login.UserView
import one.space.spapp.core.ui.spaces.SpacesViewModel
import one.space.spapp.core.ui.sync.container.SyncFragment
import one.space.spapp.core.ui.sync.container.SyncViewModel
import one.space.spapp.core.ui.usermanagement.UserManagementViewModel
import one.space.spapp.core.util.GsonUtil

/**
 * Singleton-scoped bindings from these modules are created once per component instance. Building a
 * second component gives a second set.
 */
@Singleton
@Component(
    modules = [
        // Shared
        LibraryModule::class,

        // Data Layer
        MapperModule::class,
        DataModule::class,

        // Domain Layer
        DomainModule::class,

        // Presentation Layer
        ViewModelModule::class
    ]
)
/**
 * Dagger generates the implementation of this interface at build time. If any binding needed by
 * these getters or inject targets is missing or duplicated, the build fails.
 */
internal interface MainComponent {
    // Expose components used in modules

    val config: SpAppConfig
    /**
     * This getter returns the single Context binding in the graph. A second binding of the same
     * type would be a build error.
     */
    val context: Context
    val tracker: SpAppTracker

    //region Injectables
    // Interface with all classes that can use dagger injections.
    // Only unique inject methods can be created.
    // The method parameter should be the parent class of the object to inject for val and var.

    // Repositories
    fun inject(repository: AppConfigurationRepositoryImpl)
    /**
     * Dagger resolves a members-injection method by the parameter's static type. Fields declared
     * only in a subclass of these types are not filled.
     */
    fun inject(repository: DocumentRepositoryImpl)
    fun inject(repository: ElementRepositoryImpl)
    fun inject(repository: SpaceRepositoryImpl)
    fun inject(repository: SubmitActionRepositoryImpl)
    fun inject(repository: TemplateRepositoryImpl)
    fun inject(repository: UserConfigurationRepositoryImpl)
    fun inject(repository: UsersRepositoryImpl)

    // Mappers
    fun inject(mapper: AppConfigurationMapper)
    /**
     * Passing the mappers through here means their dependencies come from the same singleton graph
     * as the repositories.
     */
    fun inject(mapper: AppThemeMapper)
    fun inject(mapper: AssetMapper)
    fun inject(mapper: ColorMapper)
    fun inject(mapper: ElementMapper)
    fun inject(mapper: MetaMapper)
    fun inject(mapper: SpaceMapper)
    fun inject(mapper: SubmitActionMapper)
    fun inject(mapper: TemplateDefinitionMapper)
    fun inject(mapper: TemplateMapper)
    fun inject(mapper: UserConfigurationMapper)

    // Utilities
    fun inject(util: DataSyncService)
    /**
     * DataSyncService sits under Utilities, but it uses the same members-injection rules as every
     * other entry.
     */
    fun inject(service: ElementService)
    fun inject(service: TemplateService)
    /**
     * SpAppModuleApi gets its injected members filled here as well.
     */
    fun inject(moduleApi: SpAppModuleApi)

    // View models
    fun inject(viewModel: CustomViewModel)
    fun inject(viewModel: DocumentsViewModel)
    fun inject(viewModel: DocumentsFavoritesViewModel)
    fun inject(viewModel: StructureContainerViewModel)
    /**
     * Android, not Dagger, creates activities and fragments. They must therefore call inject on
     * their own, before they use any injected field.
     */
    fun inject(activity: HomeActivity)
    fun inject(viewModel: HomeViewModel)
    fun inject(view: IntroFragment)
    fun inject(view: SettingsFragment)
    fun inject(viewModel: SettingsViewModel)
    fun inject(viewModel: InformationFragmentViewModel)
    fun inject(viewModel: LoginViewModel)
    /**
     * A view built from layout inflation also has no Dagger constructor, so it relies on this call
     * too.
     */
    fun inject(view: UserView)
    fun inject(viewModel: SpacesViewModel)
    fun inject(view: SyncFragment)
    fun inject(viewModel: SyncViewModel)
    fun inject(viewModel: UserManagementViewModel)
    /**
     * GsonUtil sits with the view models only by placement. Dagger ignores the grouping and order
     * of these methods.
     */
    fun inject(util: GsonUtil)
    //endregion
}
