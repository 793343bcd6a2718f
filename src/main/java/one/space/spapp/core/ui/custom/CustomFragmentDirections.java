/*
 * Gives the custom screen its set of outgoing navigation actions, each a static method that hands
 * back the matching global action from NavigationMainDirections. The private constructor keeps the
 * class to static use only. Three methods return typed action classes that carry arguments: sync,
 * home with a nullable Element, and custom with a navGraphId. The rest return plain NavDirections.
 */
package one.space.spapp.core.ui.custom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import one.space.spapp.core.NavigationMainDirections;
import one.space.spapp.core.domain.model.Element;

public class CustomFragmentDirections {
  private CustomFragmentDirections() {
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalSyncFragment actionGlobalSyncFragment() {
    return NavigationMainDirections.actionGlobalSyncFragment();
  }

  /**
   * The element may be null; it is passed on unchanged to the global home action.
   */
  @NonNull
  public static NavigationMainDirections.ActionGlobalHome actionGlobalHome(
      @Nullable Element element) {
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

  /**
   * The navGraphId given here is passed as is to the global custom action, which lets one custom
   * screen open another with a different graph id.
   */
  @NonNull
  public static NavigationMainDirections.ActionGlobalCustomFragment actionGlobalCustomFragment(
      int navGraphId) {
    return NavigationMainDirections.actionGlobalCustomFragment(navGraphId);
  }
}
