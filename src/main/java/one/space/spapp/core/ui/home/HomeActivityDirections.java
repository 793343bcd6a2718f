/*
 * Forwards each global navigation action to NavigationMainDirections, so home screen code can
 * build the same directions without naming the main graph's class. Actions that carry arguments
 * return their specific action type, and the others return plain NavDirections.
 */
package one.space.spapp.core.ui.home;

import androidx.navigation.NavDirections;

import one.space.spapp.core.NavigationMainDirections;
import one.space.spapp.core.domain.model.Element;

public class HomeActivityDirections {
  /**
   * Private constructor: the class exposes only static methods and cannot be instantiated from
   * outside.
   */
  private HomeActivityDirections() {
  }

  public static NavigationMainDirections.ActionGlobalSyncFragment actionGlobalSyncFragment(
      ) {
    return NavigationMainDirections.actionGlobalSyncFragment();
  }

  /**
   * The element is passed through unchanged, and any handling of it happens in
   * NavigationMainDirections.
   */
  public static NavigationMainDirections.ActionGlobalHome actionGlobalHome(
      Element element) {
    return NavigationMainDirections.actionGlobalHome(element);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavigationMainDirections.actionGlobalSettingsFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavigationMainDirections.actionGlobalLoginFragment();
  }

  public static NavDirections actionGlobalSpacesFragment() {
    return NavigationMainDirections.actionGlobalSpacesFragment();
  }

  public static NavDirections actionGlobalUserManagementFragment() {
    return NavigationMainDirections.actionGlobalUserManagementFragment();
  }

  public static NavDirections actionGlobalDocumentsFragment() {
    return NavigationMainDirections.actionGlobalDocumentsFragment();
  }

  /**
   * navGraphId is forwarded as is, and its meaning is decided by the main directions class.
   */
  public static NavigationMainDirections.ActionGlobalCustomFragment actionGlobalCustomFragment(
      int navGraphId) {
    return NavigationMainDirections.actionGlobalCustomFragment(navGraphId);
  }
}
