/*
 * Builds the navigation actions that leave the sync screen. Two nested action types each hold a
 * required element and an optional viewer element in a private map. They turn those into a Bundle
 * in getArguments and report their own id from R in getActionId. The remaining static factories
 * return the global actions from NavigationMainDirections unchanged, so code tied to the sync
 * screen can reach them through this class. A caller gets an action from a factory, may chain
 * setters on it, and then hands it to navigation, which reads the action id and the arguments.
 */
package one.space.spapp.core.ui.sync.container;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import one.space.spapp.core.NavigationMainDirections;
import one.space.spapp.core.R;
import one.space.spapp.core.domain.model.Element;

public class SyncFragmentDirections {
  /**
   * The private constructor stops instantiation, and every member is static.
   */
  private SyncFragmentDirections() {
  }

  @NonNull
  public static ActionSyncFragmentToElementsContainerFragment actionSyncFragmentToElementsContainerFragment(
      @NonNull Element element) {
    // A null element is rejected here with IllegalArgumentException by the action's constructor.
    return new ActionSyncFragmentToElementsContainerFragment(element);
  }

  @NonNull
  public static ActionSyncFragmentToIntroFragment actionSyncFragmentToIntroFragment(
      @NonNull Element element) {
    return new ActionSyncFragmentToIntroFragment(element);
  }

  /**
   * Each global factory passes its arguments through as given and returns exactly what
   * NavigationMainDirections returns.
   */
  @NonNull
  public static NavigationMainDirections.ActionGlobalSyncFragment actionGlobalSyncFragment(
      ) {
    return NavigationMainDirections.actionGlobalSyncFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalHome actionGlobalHome(
      @NonNull Element element) {
    return NavigationMainDirections.actionGlobalHome(element);
  }

  /**
   * These actions take no arguments, so the general NavDirections type is returned.
   */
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
    return NavigationMainDirections.actionGlobalCustomFragment(navGraphId);
  }

  /**
   * Navigates from sync to the elements container, with the element always set and the viewer
   * element optional.
   */
  public static class ActionSyncFragmentToElementsContainerFragment implements NavDirections {
    @SuppressWarnings("SpellCheckingInspection")
    private final HashMap arguments = new HashMap();

    private ActionSyncFragmentToElementsContainerFragment(@NonNull Element element) {
      // The explicit check is needed because @NonNull is not enforced at runtime.
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSyncFragmentToElementsContainerFragment setElement(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSyncFragmentToElementsContainerFragment setOpenViewerElement(
        @Nullable Element openViewerElement) {
      // Null is accepted, but storing it still marks the key as present. That changes equals,
      // though not getArguments, because a missing key is also written as null.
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
        // Element's type decides how the value is written: putParcelable if Element is Parcelable,
        // otherwise putSerializable. A null value always goes through putParcelable, since casting
        // null succeeds. If Element is neither type, the UnsupportedOperationException is raised
        // here, when the arguments are read, not when the action is built.
        if (Parcelable.class.isAssignableFrom(Element.class) || element == null) {
          __result.putParcelable("element", Parcelable.class.cast(element));
        } else if (Serializable.class.isAssignableFrom(Element.class)) {
          __result.putSerializable("element", Serializable.class.cast(element));
        } else {
          throw new UnsupportedOperationException(Element.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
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
        // When the setter was never called, the key is still written with null, so the destination
        // always finds "openViewerElement" in the Bundle.
        __result.putSerializable("openViewerElement", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id names the action in the navigation graph, and navigation resolves the
      // destination from it.
      return R.id.action_syncFragment_to_elementsContainerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Element getElement() {
      // Never null, because the constructor and setElement both reject null.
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
      ActionSyncFragmentToElementsContainerFragment that = (ActionSyncFragmentToElementsContainerFragment) object;
      if (arguments.containsKey("element") != that.arguments.containsKey("element")) {
        return false;
      }
      if (getElement() != null ? !getElement().equals(that.getElement()) : that.getElement() != null) {
        return false;
      }
      // As with "element", presence is compared before the value. An action whose viewer element
      // was set to null is not equal to one where it was never set, although their hash codes
      // match.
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
      result = 31 * result + (getOpenViewerElement() != null ? getOpenViewerElement().hashCode() : 0);
      // The result is 31*(31*(31 + hash(element)) + hash(openViewerElement or 0)) + actionId. For
      // example, with both hashes 0 and an action id of 5, it is 31*31*31 + 5 = 29796.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id comes first, so two actions with the same arguments can be told apart in
      // logs.
      return "ActionSyncFragmentToElementsContainerFragment(actionId=" + getActionId() + "){"
          + "element=" + getElement()
          + ", openViewerElement=" + getOpenViewerElement()
          + "}";
    }
  }

  /**
   * Navigates from sync to the intro screen. It keeps the same argument rules as the elements
   * container action and differs only in its action id. The two classes share no code, so a change
   * to one is not reflected in the other.
   */
  public static class ActionSyncFragmentToIntroFragment implements NavDirections {
    @SuppressWarnings("SpellCheckingInspection")
    private final HashMap arguments = new HashMap();

    private ActionSyncFragmentToIntroFragment(@NonNull Element element) {
      // Runtime null check, as in the elements container action's constructor.
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSyncFragmentToIntroFragment setElement(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSyncFragmentToIntroFragment setOpenViewerElement(
        @Nullable Element openViewerElement) {
      // Null still marks the key present, which affects equals but not the Bundle contents.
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
        // A null element goes to putParcelable. A non-null element is written as Parcelable or
        // Serializable, depending on Element's type.
        if (Parcelable.class.isAssignableFrom(Element.class) || element == null) {
          __result.putParcelable("element", Parcelable.class.cast(element));
        } else if (Serializable.class.isAssignableFrom(Element.class)) {
          __result.putSerializable("element", Serializable.class.cast(element));
        } else {
          throw new UnsupportedOperationException(Element.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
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
        // Written as null when never set, so the receiver always sees the key.
        __result.putSerializable("openViewerElement", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id differs from the elements container action's id, which makes those two actions
      // unequal even when their arguments match.
      return R.id.action_syncFragment_to_introFragment;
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
      ActionSyncFragmentToIntroFragment that = (ActionSyncFragmentToIntroFragment) object;
      // Compares key presence, then value, for both arguments, and the action id last.
      if (arguments.containsKey("element") != that.arguments.containsKey("element")) {
        return false;
      }
      if (getElement() != null ? !getElement().equals(that.getElement()) : that.getElement() != null) {
        return false;
      }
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
      result = 31 * result + (getOpenViewerElement() != null ? getOpenViewerElement().hashCode() : 0);
      // The same hash formula as the elements container action. Only the action id term separates
      // the two for equal arguments.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSyncFragmentToIntroFragment(actionId=" + getActionId() + "){"
          + "element=" + getElement()
          + ", openViewerElement=" + getOpenViewerElement()
          + "}";
    }
  }
}
