/*
 * Fills the injectable fields of a UserManagementViewModel after it has been constructed. The
 * constructor or create stores seven providers, and each injectMembers call asks every provider
 * for a value and writes it into the matching field through one static inject method per field.
 * Those methods assign the fields directly, so the target fields must be visible from this package
 * rather than private. Because an instance must exist before injection, the view model's
 * constructor runs before any of these fields holds its injected value.
 */
package one.space.spapp.core.ui.usermanagement;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.domain.usecase.AppConfigurationForMainSpaceGetUseCase;
import one.space.spapp.core.domain.usecase.UserInviteUseCase;
import one.space.spapp.core.domain.usecase.UserMakeAdminUseCase;
import one.space.spapp.core.domain.usecase.UserRemoveUseCase;
import one.space.spapp.core.domain.usecase.UsersFetchAllUseCase;

public final class UserManagementViewModel_MembersInjector implements MembersInjector<UserManagementViewModel> {
  /**
   * Providers are stored rather than values, so each injection fetches from them at that moment,
   * and whether that gives a shared or a fresh object depends on how each provider was bound.
   */
  private final Provider<SpAppConfig> configProvider;

  private final Provider<SpoClient> spoClientProvider;

  private final Provider<AppConfigurationForMainSpaceGetUseCase> appConfigurationGetMainUseCaseProvider;

  private final Provider<UsersFetchAllUseCase> usersFetchAllUseCaseProvider;

  private final Provider<UserInviteUseCase> userInviteUseCaseProvider;

  private final Provider<UserRemoveUseCase> userRemoveUseCaseProvider;

  private final Provider<UserMakeAdminUseCase> userMakeAdminUseCaseProvider;

  /**
   * Stores the providers as given, and nothing is fetched from them until injectMembers runs.
   */
  public UserManagementViewModel_MembersInjector(Provider<SpAppConfig> configProvider,
      Provider<SpoClient> spoClientProvider,
      Provider<AppConfigurationForMainSpaceGetUseCase> appConfigurationGetMainUseCaseProvider,
      Provider<UsersFetchAllUseCase> usersFetchAllUseCaseProvider,
      Provider<UserInviteUseCase> userInviteUseCaseProvider,
      Provider<UserRemoveUseCase> userRemoveUseCaseProvider,
      Provider<UserMakeAdminUseCase> userMakeAdminUseCaseProvider) {
    this.configProvider = configProvider;
    this.spoClientProvider = spoClientProvider;
    this.appConfigurationGetMainUseCaseProvider = appConfigurationGetMainUseCaseProvider;
    this.usersFetchAllUseCaseProvider = usersFetchAllUseCaseProvider;
    this.userInviteUseCaseProvider = userInviteUseCaseProvider;
    this.userRemoveUseCaseProvider = userRemoveUseCaseProvider;
    this.userMakeAdminUseCaseProvider = userMakeAdminUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector under its MembersInjector
   * interface.
   */
  public static MembersInjector<UserManagementViewModel> create(
      Provider<SpAppConfig> configProvider, Provider<SpoClient> spoClientProvider,
      Provider<AppConfigurationForMainSpaceGetUseCase> appConfigurationGetMainUseCaseProvider,
      Provider<UsersFetchAllUseCase> usersFetchAllUseCaseProvider,
      Provider<UserInviteUseCase> userInviteUseCaseProvider,
      Provider<UserRemoveUseCase> userRemoveUseCaseProvider,
      Provider<UserMakeAdminUseCase> userMakeAdminUseCaseProvider) {
    return new UserManagementViewModel_MembersInjector(configProvider, spoClientProvider, appConfigurationGetMainUseCaseProvider, usersFetchAllUseCaseProvider, userInviteUseCaseProvider, userRemoveUseCaseProvider, userMakeAdminUseCaseProvider);
  }

  /**
   * Fields are written in a fixed order, config first and the admin use case last. No step depends
   * on an earlier one, but a provider whose get throws stops the sequence and leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(UserManagementViewModel instance) {
    injectConfig(instance, configProvider.get());
    injectSpoClient(instance, spoClientProvider.get());
    injectAppConfigurationGetMainUseCase(instance, appConfigurationGetMainUseCaseProvider.get());
    injectUsersFetchAllUseCase(instance, usersFetchAllUseCaseProvider.get());
    injectUserInviteUseCase(instance, userInviteUseCaseProvider.get());
    injectUserRemoveUseCase(instance, userRemoveUseCaseProvider.get());
    injectUserMakeAdminUseCase(instance, userMakeAdminUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, and the method overwrites
   * any earlier value, with null too if null is passed.
   */
  @InjectedFieldSignature("one.space.spapp.core.ui.usermanagement.UserManagementViewModel.config")
  public static void injectConfig(UserManagementViewModel instance, SpAppConfig config) {
    instance.config = config;
  }

  /**
   * Writes the networking client into the view model, replacing whatever it held before.
   */
  @InjectedFieldSignature("one.space.spapp.core.ui.usermanagement.UserManagementViewModel.spoClient")
  public static void injectSpoClient(UserManagementViewModel instance, SpoClient spoClient) {
    instance.spoClient = spoClient;
  }

  @InjectedFieldSignature("one.space.spapp.core.ui.usermanagement.UserManagementViewModel.appConfigurationGetMainUseCase")
  public static void injectAppConfigurationGetMainUseCase(UserManagementViewModel instance,
      AppConfigurationForMainSpaceGetUseCase appConfigurationGetMainUseCase) {
    instance.appConfigurationGetMainUseCase = appConfigurationGetMainUseCase;
  }

  /**
   * Like the other inject methods, this one can be called on its own to set just this field and
   * leave the rest untouched.
   */
  @InjectedFieldSignature("one.space.spapp.core.ui.usermanagement.UserManagementViewModel.usersFetchAllUseCase")
  public static void injectUsersFetchAllUseCase(UserManagementViewModel instance,
      UsersFetchAllUseCase usersFetchAllUseCase) {
    instance.usersFetchAllUseCase = usersFetchAllUseCase;
  }

  /**
   * Each inject method is one plain assignment with no checks, so a null instance raises
   * NullPointerException.
   */
  @InjectedFieldSignature("one.space.spapp.core.ui.usermanagement.UserManagementViewModel.userInviteUseCase")
  public static void injectUserInviteUseCase(UserManagementViewModel instance,
      UserInviteUseCase userInviteUseCase) {
    instance.userInviteUseCase = userInviteUseCase;
  }

  @InjectedFieldSignature("one.space.spapp.core.ui.usermanagement.UserManagementViewModel.userRemoveUseCase")
  public static void injectUserRemoveUseCase(UserManagementViewModel instance,
      UserRemoveUseCase userRemoveUseCase) {
    instance.userRemoveUseCase = userRemoveUseCase;
  }

  @InjectedFieldSignature("one.space.spapp.core.ui.usermanagement.UserManagementViewModel.userMakeAdminUseCase")
  public static void injectUserMakeAdminUseCase(UserManagementViewModel instance,
      UserMakeAdminUseCase userMakeAdminUseCase) {
    instance.userMakeAdminUseCase = userMakeAdminUseCase;
  }
}
