/*
 * Builds the navigation actions the spaces screen can start. Eight global actions are passed on to
 * NavigationMainDirections. One local action, to the elements container, is built here as a
 * NavDirections object that holds its arguments in a map. That object turns the map into a Bundle
 * in getArguments, and it compares and hashes by its arguments and action id.
 */
package one.space.spapp.core.ui.spaces;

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

public class SpacesFragmentDirections {
  private SpacesFragmentDirections() {
  }

  /**
   * Needs the element up front, because the nested class constructor rejects null. The optional
   * viewer element is then set with setOpenViewerElement on the returned object.
   */
  @NonNull
  public static ActionSpacesFragmentToElementsContainerFragment actionSpacesFragmentToElementsContainerFragment(
      @NonNull Element element) {
    return new ActionSpacesFragmentToElementsContainerFragment(element);
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalSyncFragment actionGlobalSyncFragment() {
    return NavigationMainDirections.actionGlobalSyncFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalHome actionGlobalHome(
      @NonNull Element element) {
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
    return NavigationMainDirections.actionGlobalCustomFragment(navGraphId);
  }

  /**
   * A mutable builder: the setters change this same object and return it, so a shared instance
   * sees every later change.
   */
  public static class ActionSpacesFragmentToElementsContainerFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Whether a key is present matters on its own, apart from
     * the value stored under it, for both getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Throws at runtime on null despite the annotation, so every instance holds a non-null element
     * from the start.
     */
    private ActionSpacesFragmentToElementsContainerFragment(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
    }

    @NonNull
    public ActionSpacesFragmentToElementsContainerFragment setElement(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
      return this;
    }

    /**
     * Null is accepted and stored as an explicit entry, so containsKey turns true even though the
     * value is null.
     */
    @NonNull
    public ActionSpacesFragmentToElementsContainerFragment setOpenViewerElement(
        @Nullable Element openViewerElement) {
      this.arguments.put("openViewerElement", openViewerElement);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only keys present in the map are copied, except openViewerElement, which is always
      // written.
      Bundle __result = new Bundle();
      if (arguments.containsKey("element")) {
        Element element = (Element) arguments.get("element");
        // The check is on the declared Element class, not on the object. Parcelable wins when it
        // applies, and a null value also goes through putParcelable because it needs no type. If
        // Element is neither Parcelable nor Serializable, the exception shows up only when
        // getArguments is called.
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
        // When the viewer element was never set, the key is still written with a null value, so
        // the Bundle holds both keys either way.
        __result.putSerializable("openViewerElement", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A resource constant; it takes part in equals and hashCode, so two actions with equal
      // arguments but different ids would not match.
      return R.id.action_spacesFragment_to_elementsContainerFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      ActionSpacesFragmentToElementsContainerFragment that = (ActionSpacesFragmentToElementsContainerFragment) object;
      // The constructor always stores element, so this presence check matters only if both sides
      // somehow differ in keys.
      if (arguments.containsKey("element") != that.arguments.containsKey("element")) {
        return false;
      }
      if (getElement() != null ? !getElement().equals(that.getElement()) : that.getElement() != null) {
        return false;
      }
      // Presence is compared before the value. One action with openViewerElement set to null and
      // one where it was never set are therefore unequal, though both getters return null.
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
      // A fold with multiplier 31 that ignores key presence. For example, with both elements null
      // and an action id of 7, it gives 31, then 961, then 961*31+7 = 29798.
      result = 31 * result + (getElement() != null ? getElement().hashCode() : 0);
      result = 31 * result + (getOpenViewerElement() != null ? getOpenViewerElement().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpacesFragmentToElementsContainerFragment(actionId=" + getActionId() + "){"
          + "element=" + getElement()
          + ", openViewerElement=" + getOpenViewerElement()
          + "}";
    }
  }
}
