/*
 * Exposes this screen's navigation actions as static methods, each forwarding to the same-named
 * global action in NavigationMainDirections and returning its result unchanged, so user management
 * code can request sync, home, settings, login, spaces, user management, documents or a custom
 * graph.
 */
package one.space.spapp.core.ui.usermanagement;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import one.space.spapp.core.NavigationMainDirections;
import one.space.spapp.core.domain.model.Element;

public class UserManagementFragmentDirections {
  /**
   * The private constructor prevents instances, so only the static methods are used.
   */
  private UserManagementFragmentDirections() {
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalSyncFragment actionGlobalSyncFragment() {
    return NavigationMainDirections.actionGlobalSyncFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalHome actionGlobalHome(@NonNull Element parent) {
    return NavigationMainDirections.actionGlobalHome(parent);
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

  /**
   * The graph id is passed on as given, with no check here that it names a real graph.
   */
  @NonNull
  public static NavigationMainDirections.ActionGlobalCustomFragment actionGlobalCustomFragment(
      int navGraphId) {
    return NavigationMainDirections.actionGlobalCustomFragment(navGraphId);
  }
}
