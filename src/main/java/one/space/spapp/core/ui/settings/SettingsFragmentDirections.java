/*
 * Lists the navigation actions reachable from the settings screen. The two local ones carry no
 * arguments, so each is an ActionOnlyNavDirections wrapping only its action id. The rest forward
 * to NavigationMainDirections, giving the same global actions that the other screens' direction
 * classes expose.
 */
package one.space.spapp.core.ui.settings;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import one.space.spapp.core.NavigationMainDirections;
import one.space.spapp.core.R;
import one.space.spapp.core.domain.model.Element;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToImprintFragment() {
    // A new object is made on each call; it holds only the action id, and its arguments bundle is
    // empty.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_imprintFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToPrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_privacyPolicyFragment);
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalSyncFragment actionGlobalSyncFragment() {
    return NavigationMainDirections.actionGlobalSyncFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalHome actionGlobalHome(@NonNull Element element) {
    // Passes the element straight through; this class applies no check of its own before
    // delegating.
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
  public static NavigationMainDirections.ActionGlobalCustomFragment actionGlobalCustomFragment(@IdRes int navGraphId) {
    // navGraphId is forwarded unchanged, with no check in this class.
    return NavigationMainDirections.actionGlobalCustomFragment(navGraphId);
  }
}
