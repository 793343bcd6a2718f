/*
 * Gives the information settings screen eight global navigation actions by passing each call
 * straight to NavigationMainDirections and returning its result unchanged. It keeps no state and
 * needs no call order.
 */
package one.space.spapp.core.ui.settings.information;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import one.space.spapp.core.NavigationMainDirections;
import one.space.spapp.core.domain.model.Element;

public class InformationFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static methods only, so it is never
   * instantiated.
   */
  private InformationFragmentDirections() {
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalSyncFragment actionGlobalSyncFragment() {
    return NavigationMainDirections.actionGlobalSyncFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalHome actionGlobalHome(
      @NonNull Element element) {
    // The element is passed on as given; this method does not check the @NonNull annotation.
    return NavigationMainDirections.actionGlobalHome(element);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return NavigationMainDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavigationMainDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSpacesFragment() {
    return NavigationMainDirections.actionGlobalSpacesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUserManagementFragment() {
    return NavigationMainDirections.actionGlobalUserManagementFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDocumentsFragment() {
    return NavigationMainDirections.actionGlobalDocumentsFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalCustomFragment actionGlobalCustomFragment(
      int navGraphId) {
    // navGraphId is forwarded as a raw int, with no range or validity check in this class.
    return NavigationMainDirections.actionGlobalCustomFragment(navGraphId);
  }
}
