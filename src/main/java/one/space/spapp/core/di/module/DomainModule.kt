/*
 * Wires the domain layer: three parameterless services, a tracker, and use cases that each wrap a
 * repository or service which Dagger resolves by type from DataModule or from this module. Every
 * provider is @Singleton, so each use case is one shared object across all injection points in the
 * component. Most use cases take a single repository; RefreshDataUseCase takes DataSyncService,
 * and the two active-space configuration use cases also take SpAppConfig. Dagger binds by return
 * type, not by method name, so names such as provideServerSync or userConfigurationSetUseCase may
 * differ from the types they supply without changing the wiring.
 */
package one.space.spapp.core.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.SpAppTracker
import one.space.spapp.core.domain.AppConfigurationRepository
import one.space.spapp.core.domain.DocumentRepository
import one.space.spapp.core.domain.ElementRepository
import one.space.spapp.core.domain.SpaceRepository
import one.space.spapp.core.domain.SubmitActionRepository
import one.space.spapp.core.domain.UserConfigurationRepository
import one.space.spapp.core.domain.UsersRepository
import one.space.spapp.core.domain.service.DataSyncService
import one.space.spapp.core.domain.service.ElementService
import one.space.spapp.core.domain.service.TemplateService
import one.space.spapp.core.domain.usecase.AppConfigurationForActiveSpaceGetFlowUseCase
import one.space.spapp.core.domain.usecase.AppConfigurationForActiveSpaceGetUseCase
import one.space.spapp.core.domain.usecase.AppConfigurationForMainSpaceGetFlowUseCase
import one.space.spapp.core.domain.usecase.AppConfigurationForMainSpaceGetUseCase
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase
import one.space.spapp.core.domain.usecase.DocumentGetAllFavoriteFlowUseCase
import one.space.spapp.core.domain.usecase.DocumentIsFavoriteUseCase
import one.space.spapp.core.domain.usecase.DocumentMarkAsFavoriteUseCase
import one.space.spapp.core.domain.usecase.ElementGetUseCase
import one.space.spapp.core.domain.usecase.RefreshDataUseCase
import one.space.spapp.core.domain.usecase.SpaceCreateUseCase
import one.space.spapp.core.domain.usecase.SpaceGetUseCase
import one.space.spapp.core.domain.usecase.SpaceLoadUseCase
import one.space.spapp.core.domain.usecase.SubmitActionExecuteUseCase
import one.space.spapp.core.domain.usecase.UserConfigurationGetUseCase
import one.space.spapp.core.domain.usecase.UserConfigurationUpdateUseCase
import one.space.spapp.core.domain.usecase.UserInviteUseCase
import one.space.spapp.core.domain.usecase.UserMakeAdminUseCase
import one.space.spapp.core.domain.usecase.UserRemoveUseCase
import one.space.spapp.core.domain.usecase.UsersFetchAllUseCase

@Module
class DomainModule {

    /**
     * This is the DataSyncService instance that refreshDataUseCase below receives, so refreshes go
     * through one shared service.
     */
    @Provides
    @Singleton
    fun provideServerSync(): DataSyncService = DataSyncService()

    /**
     * The return type is inferred as SpAppTracker, so changing this expression also changes the
     * type Dagger binds.
     */
    @Provides
    @Singleton
    fun tracker() = SpAppTracker()

    /**
     * ElementService and TemplateService take no dependencies, and nothing in this module consumes
     * them directly; other injected classes obtain them by type.
     */
    @Provides
    @Singleton
    fun elementService(): ElementService = ElementService()

    @Provides
    @Singleton
    fun templateService(): TemplateService = TemplateService()

    /**
     * The repository is passed positionally here, while the providers further down pass it by
     * name.
     */
    @Provides
    @Singleton
    fun appConfigurationGetUseCase(repository: AppConfigurationRepository): AppConfigurationGetUseCase =
        AppConfigurationGetUseCase(repository)

    @Provides
    @Singleton
    fun appConfigurationForMainSpaceGetFlowUseCase(repository: AppConfigurationRepository): AppConfigurationForMainSpaceGetFlowUseCase =
        AppConfigurationForMainSpaceGetFlowUseCase(repository)

    @Provides
    @Singleton
    fun appConfigurationForMainSpaceGetUseCase(repository: AppConfigurationRepository): AppConfigurationForMainSpaceGetUseCase =
        AppConfigurationForMainSpaceGetUseCase(repository)

    /**
     * The active-space variants also take SpAppConfig, passed as spAppConfig; the main-space
     * variants above take only the repository.
     */
    @Provides
    @Singleton
    fun appConfigurationForActiveSpaceGetFlowUseCase(
        spAppConfig: SpAppConfig,
        repository: AppConfigurationRepository
    ): AppConfigurationForActiveSpaceGetFlowUseCase =
        AppConfigurationForActiveSpaceGetFlowUseCase(
            spAppConfig = spAppConfig,
            repository = repository
        )

    /**
     * This is the non-flow counterpart of the provider above, built from the same two inputs in
     * the same way.
     */
    @Provides
    @Singleton
    fun appConfigurationForActiveSpaceGetUseCase(
        spAppConfig: SpAppConfig,
        repository: AppConfigurationRepository
    ): AppConfigurationForActiveSpaceGetUseCase =
        AppConfigurationForActiveSpaceGetUseCase(
            spAppConfig = spAppConfig,
            repository = repository
        )

    @Provides
    @Singleton
    fun elementGetUseCase(repository: ElementRepository): ElementGetUseCase =
        ElementGetUseCase(repository)

    /**
     * Unlike its neighbours, this use case depends on a service instead of a repository.
     */
    @Provides
    @Singleton
    fun refreshDataUseCase(dataSyncService: DataSyncService): RefreshDataUseCase =
        RefreshDataUseCase(dataSyncService)

    @Provides
    @Singleton
    fun spaceGetUseCase(repository: SpaceRepository): SpaceGetUseCase =
        SpaceGetUseCase(repository = repository)

    @Provides
    @Singleton
    fun spaceLoadUseCase(repository: SpaceRepository): SpaceLoadUseCase =
        SpaceLoadUseCase(repository = repository)

    @Provides
    @Singleton
    fun spaceCreateUseCase(repository: SpaceRepository): SpaceCreateUseCase =
        SpaceCreateUseCase(repository = repository)

    /**
     * The method says "Set", but the bound type is UserConfigurationUpdateUseCase, and consumers
     * request that type.
     */
    @Provides
    @Singleton
    fun userConfigurationSetUseCase(repository: UserConfigurationRepository): UserConfigurationUpdateUseCase =
        UserConfigurationUpdateUseCase(repository = repository)

    @Provides
    @Singleton
    fun userConfigurationGetUseCase(repository: UserConfigurationRepository): UserConfigurationGetUseCase =
        UserConfigurationGetUseCase(repository = repository)

    @Provides
    @Singleton
    fun documentMarkAsFavoriteUseCase(repository: DocumentRepository): DocumentMarkAsFavoriteUseCase =
        DocumentMarkAsFavoriteUseCase(repository = repository)

    @Provides
    @Singleton
    fun documentIsFavoriteUseCase(repository: DocumentRepository): DocumentIsFavoriteUseCase =
        DocumentIsFavoriteUseCase(repository = repository)

    /**
     * The method name omits "Flow", but the binding is DocumentGetAllFavoriteFlowUseCase.
     */
    @Provides
    @Singleton
    fun documentGetAllFavoriteUseCase(repository: DocumentRepository): DocumentGetAllFavoriteFlowUseCase =
        DocumentGetAllFavoriteFlowUseCase(repository = repository)

    /**
     * All four user use cases share the single UsersRepository, which itself talks only to
     * SpoClient.
     */
    @Provides
    @Singleton
    fun usersFetchAllUseCase(repository: UsersRepository): UsersFetchAllUseCase =
        UsersFetchAllUseCase(repository = repository)

    @Provides
    @Singleton
    fun userInviteUseCase(repository: UsersRepository): UserInviteUseCase =
        UserInviteUseCase(repository = repository)

    @Provides
    @Singleton
    fun userRemoveUseCase(repository: UsersRepository): UserRemoveUseCase =
        UserRemoveUseCase(repository = repository)

    @Provides
    @Singleton
    fun userMakeAdminUseCase(repository: UsersRepository): UserMakeAdminUseCase =
        UserMakeAdminUseCase(repository = repository)

    /**
     * This constructor's parameter is named submitActionRepository rather than repository, so a
     * rename must follow that signature.
     */
    @Provides
    @Singleton
    fun submitActionExecuteUseCase(repository: SubmitActionRepository): SubmitActionExecuteUseCase =
        SubmitActionExecuteUseCase(submitActionRepository = repository)
}
