/*
 * Gives the documents screen static navigation actions that each forward to
 * NavigationMainDirections, so code on this screen can reach the app-wide destinations through one
 * class. It holds no state, and each call returns whatever the shared factory builds.
 */
package one.space.spapp.core.ui.documents;

import androidx.navigation.NavDirections;

import one.space.spapp.core.NavigationMainDirections;
import one.space.spapp.core.domain.model.Element;

public class DocumentsFragmentDirections {
  /**
   * Private constructor, because the class only offers static factories and is never instantiated.
   */
  private DocumentsFragmentDirections() {
  }

  public static NavigationMainDirections.ActionGlobalSyncFragment actionGlobalSyncFragment() {
    return NavigationMainDirections.actionGlobalSyncFragment();
  }

  /**
   * Passes the element through unchanged, so any check on it is left to
   * NavigationMainDirections.actionGlobalHome.
   */
  public static NavigationMainDirections.ActionGlobalHome actionGlobalHome(Element element) {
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
   * Forwards navGraphId as given, with no range or validity check here.
   */
  public static NavigationMainDirections.ActionGlobalCustomFragment actionGlobalCustomFragment(
      int navGraphId) {
    return NavigationMainDirections.actionGlobalCustomFragment(navGraphId);
  }
}
