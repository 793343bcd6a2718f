/*
 * Creates the app-wide navigation actions of the main graph, each pairing an action id with the
 * arguments it carries. Actions without arguments come back as plain ActionOnlyNavDirections; the
 * sync, home and custom actions get their own classes that keep arguments in a private map, offer
 * chained setters, and turn that map into a Bundle in getArguments. Unset arguments are handled
 * per action: the sync and home actions still write an explicit null under their optional key,
 * while the custom action has its id set by the constructor.
 */
package one.space.spapp.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import one.space.spapp.core.domain.model.Element;

/**
 * The global actions of navigation_main. The per-fragment Directions classes forward to these.
 */
public class NavigationMainDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private NavigationMainDirections() {
  }

  @NonNull
  public static ActionGlobalSyncFragment actionGlobalSyncFragment() {
    // Returns a sync action with no deep-link destination stored; callers chain
    // setDeepLinkDestination to add one.
    return new ActionGlobalSyncFragment();
  }

  @NonNull
  public static ActionGlobalHome actionGlobalHome(@NonNull Element element) {
    return new ActionGlobalHome(element);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    // Settings, login, spaces, user management and documents take no arguments, so each is an
    // ActionOnlyNavDirections carrying only its action id.
    return new ActionOnlyNavDirections(R.id.action_global_settingsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_loginFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSpacesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_spacesFragment);
  }

  @NonNull
  public static NavDirections actionGlobalUserManagementFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_userManagementFragment);
  }

  @NonNull
  public static NavDirections actionGlobalDocumentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_documentsFragment);
  }

  @NonNull
  public static ActionGlobalCustomFragment actionGlobalCustomFragment(int navGraphId) {
    return new ActionGlobalCustomFragment(navGraphId);
  }

  /**
   * Sync action with one optional String argument; the map starts empty, so getDeepLinkDestination
   * returns null until setDeepLinkDestination is called.
   */
  public static class ActionGlobalSyncFragment implements NavDirections {
    @SuppressWarnings("SpellCheckingInspection")
    private final HashMap arguments = new HashMap();

    private ActionGlobalSyncFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalSyncFragment setDeepLinkDestination(@Nullable String deepLinkDestination) {
      // Storing null still adds the key, which lets equals tell an explicit null apart from a
      // value never set.
      this.arguments.put("deepLinkDestination", deepLinkDestination);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Either way the bundle ends up with the key: the stored value, or null when it was never
      // set, so the receiver always finds "deepLinkDestination".
      if (arguments.containsKey("deepLinkDestination")) {
        String deepLinkDestination = (String) arguments.get("deepLinkDestination");
        __result.putString("deepLinkDestination", deepLinkDestination);
      } else {
        __result.putString("deepLinkDestination", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_syncFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeepLinkDestination() {
      return (String) arguments.get("deepLinkDestination");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalSyncFragment that = (ActionGlobalSyncFragment) object;
      // Two sync actions match only if they agree on whether the key was set, on the destination
      // string and on the action id.
      if (arguments.containsKey("deepLinkDestination") != that.arguments.containsKey("deepLinkDestination")) {
        return false;
      }
      if (getDeepLinkDestination() != null ? !getDeepLinkDestination().equals(that.getDeepLinkDestination()) : that.getDeepLinkDestination() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a destination with hash h and actionId A give (31 + h) * 31 + A; never set or set
      // to null both give 961 + A.
      result = 31 * result + (getDeepLinkDestination() != null ? getDeepLinkDestination().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSyncFragment(actionId=" + getActionId() + "){"
          + "deepLinkDestination=" + getDeepLinkDestination()
          + "}";
    }
  }

  /**
   * Home action with a required Element, checked for null in both the constructor and setElement,
   * and an optional Element added only through setOpenViewerElement.
   */
  public static class ActionGlobalHome implements NavDirections {
    @SuppressWarnings("SpellCheckingInspection")
    private final HashMap arguments = new HashMap();

    private ActionGlobalHome(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalHome setElement(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalHome setOpenViewerElement(@Nullable Element openViewerElement) {
      this.arguments.put("openViewerElement", openViewerElement);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("element")) {
        Element element = (Element) arguments.get("element");
        // Picks Parcelable when Element implements it or the value is null, otherwise
        // Serializable; an Element implementing neither makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Element.class) || element == null) {
          __result.putParcelable("element", Parcelable.class.cast(element));
        } else if (Serializable.class.isAssignableFrom(Element.class)) {
          __result.putSerializable("element", Serializable.class.cast(element));
        } else {
          throw new UnsupportedOperationException(Element.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // openViewerElement goes through the same choice whenever it was set, even to null.
      if (arguments.containsKey("openViewerElement")) {
        Element openViewerElement = (Element) arguments.get("openViewerElement");
        if (Parcelable.class.isAssignableFrom(Element.class) || openViewerElement == null) {
          __result.putParcelable("openViewerElement", Parcelable.class.cast(openViewerElement));
        } else if (Serializable.class.isAssignableFrom(Element.class)) {
          __result.putSerializable("openViewerElement", Serializable.class.cast(openViewerElement));
        } else {
          throw new UnsupportedOperationException(Element.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When never set, an explicit null is still written under the key with putSerializable, so
        // the bundle always holds "openViewerElement".
        __result.putSerializable("openViewerElement", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_home;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Element getElement() {
      return (Element) arguments.get("element");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Element getOpenViewerElement() {
      return (Element) arguments.get("openViewerElement");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalHome that = (ActionGlobalHome) object;
      if (arguments.containsKey("element") != that.arguments.containsKey("element")) {
        return false;
      }
      if (getElement() != null ? !getElement().equals(that.getElement()) : that.getElement() != null) {
        return false;
      }
      // Both presence and value of each key are compared, so an action with openViewerElement set
      // to null is not equal to one where it was never set, although both hash alike.
      if (arguments.containsKey("openViewerElement") != that.arguments.containsKey("openViewerElement")) {
        return false;
      }
      if (getOpenViewerElement() != null ? !getOpenViewerElement().equals(that.getOpenViewerElement()) : that.getOpenViewerElement() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getElement() != null ? getElement().hashCode() : 0);
      // Example: element hash 5, no viewer element and actionId A give ((31 + 5) * 31 + 0) * 31 +
      // A = 34596 + A.
      result = 31 * result + (getOpenViewerElement() != null ? getOpenViewerElement().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalHome(actionId=" + getActionId() + "){"
          + "element=" + getElement()
          + ", openViewerElement=" + getOpenViewerElement()
          + "}";
    }
  }

  /**
   * Custom action carrying an int graph id; the constructor always stores it, so the key is
   * present in every instance.
   */
  public static class ActionGlobalCustomFragment implements NavDirections {
    @SuppressWarnings("SpellCheckingInspection")
    private final HashMap arguments = new HashMap();

    private ActionGlobalCustomFragment(int navGraphId) {
      // The int is boxed to Integer in the map; getNavGraphId and getArguments unbox it with an
      // (int) cast.
      this.arguments.put("navGraphId", navGraphId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalCustomFragment setNavGraphId(int navGraphId) {
      this.arguments.put("navGraphId", navGraphId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navGraphId")) {
        int navGraphId = (int) arguments.get("navGraphId");
        __result.putInt("navGraphId", navGraphId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_customFragment;
    }

    @SuppressWarnings("unchecked")
    public int getNavGraphId() {
      return (int) arguments.get("navGraphId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalCustomFragment that = (ActionGlobalCustomFragment) object;
      if (arguments.containsKey("navGraphId") != that.arguments.containsKey("navGraphId")) {
        return false;
      }
      // Plain int comparison is enough because the constructor and setter both always store a
      // value.
      if (getNavGraphId() != that.getNavGraphId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: navGraphId 2 and actionId A give (31 + 2) * 31 + A = 1023 + A.
      result = 31 * result + getNavGraphId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCustomFragment(actionId=" + getActionId() + "){"
          + "navGraphId=" + getNavGraphId()
          + "}";
    }
  }
}
