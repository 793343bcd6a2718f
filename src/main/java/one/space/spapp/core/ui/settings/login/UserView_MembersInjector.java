/*
 * Fills three dependency fields of a UserView from Providers given at construction. injectMembers
 * fetches one value from each provider and assigns it through the matching static method. Those
 * methods can also be called alone to set or replace a single field.
 */
package one.space.spapp.core.ui.settings.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;
import one.space.spapp.core.SpAppTracker;
import one.space.spapp.core.domain.service.DataSyncService;

public final class UserView_MembersInjector implements MembersInjector<UserView> {
  private final Provider<SpoClient> spoClientProvider;

  private final Provider<SpAppTracker> trackerProvider;

  private final Provider<DataSyncService> dataSyncServiceProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public UserView_MembersInjector(Provider<SpoClient> spoClientProvider,
      Provider<SpAppTracker> trackerProvider, Provider<DataSyncService> dataSyncServiceProvider) {
    this.spoClientProvider = spoClientProvider;
    this.trackerProvider = trackerProvider;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
  }

  public static MembersInjector<UserView> create(Provider<SpoClient> spoClientProvider,
      Provider<SpAppTracker> trackerProvider, Provider<DataSyncService> dataSyncServiceProvider) {
    return new UserView_MembersInjector(spoClientProvider, trackerProvider, dataSyncServiceProvider);
  }

  @Override
  public void injectMembers(UserView instance) {
    // Each provider is asked once per call, in this order, and its result is stored without a null
    // check. Injecting the same view twice overwrites all three fields.
    injectSpoClient(instance, spoClientProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDataSyncService(instance, dataSyncServiceProvider.get());
  }

  public static void injectSpoClient(UserView instance, SpoClient spoClient) {
    instance.spoClient = spoClient;
  }

  public static void injectTracker(UserView instance, SpAppTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectDataSyncService(UserView instance, DataSyncService dataSyncService) {
    instance.dataSyncService = dataSyncService;
  }
}
