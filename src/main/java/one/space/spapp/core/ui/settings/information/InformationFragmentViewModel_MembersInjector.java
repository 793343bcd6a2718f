/*
 * Fills the tracker field of an InformationFragmentViewModel from a Provider. This happens either
 * through injectMembers on an instance built by create, or through the static injectTracker alone.
 * The provider is asked once per injectMembers call, and whatever it returns that time is assigned
 * to the field.
 */
package one.space.spapp.core.ui.settings.information;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.SpAppTracker;

public final class InformationFragmentViewModel_MembersInjector implements MembersInjector<InformationFragmentViewModel> {
  private final Provider<SpAppTracker> trackerProvider;

  public InformationFragmentViewModel_MembersInjector(Provider<SpAppTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<InformationFragmentViewModel> create(
      Provider<SpAppTracker> trackerProvider) {
    return new InformationFragmentViewModel_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(InformationFragmentViewModel instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(InformationFragmentViewModel instance, SpAppTracker tracker) {
    instance.tracker = tracker;
  }
}
