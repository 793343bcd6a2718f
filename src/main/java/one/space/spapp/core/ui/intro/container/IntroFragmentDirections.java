/*
 * Supplies the navigation actions available from the intro screen. The one local action, to the
 * elements container, is a NavDirections object that holds its action id and an argument map with
 * a required element and an optional openViewerElement; navigation turns that map into a Bundle by
 * calling getArguments. Every other factory method forwards unchanged to NavigationMainDirections,
 * so the global actions are defined there and reused by each screen's directions class.
 */
package one.space.spapp.core.ui.intro.container;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import one.space.spapp.core.NavigationMainDirections;
import one.space.spapp.core.R;
import one.space.spapp.core.domain.model.Element;

/**
 * Only static factory methods are exposed; the private constructor keeps the class from being
 * instantiated.
 */
public class IntroFragmentDirections {
  private IntroFragmentDirections() {
  }

  @NonNull
  public static ActionIntroFragmentToElementsContainerFragment actionIntroFragmentToElementsContainerFragment(
      @NonNull Element element) {
    // The constructor it calls throws IllegalArgumentException on a null element, so a bad value
    // fails here, before any navigation happens.
    return new ActionIntroFragmentToElementsContainerFragment(element);
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalSyncFragment actionGlobalSyncFragment() {
    // Delegating keeps the global action ids and their argument handling defined only in
    // NavigationMainDirections; this method adds nothing to them.
    return NavigationMainDirections.actionGlobalSyncFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalHome actionGlobalHome(@NonNull Element element) {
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
    // navGraphId is passed through as given; the IdRes annotation only marks it as a resource id
    // for lint checks.
    return NavigationMainDirections.actionGlobalCustomFragment(navGraphId);
  }

  public static class ActionIntroFragmentToElementsContainerFragment implements NavDirections {
    /**
     * Unlike the args class, openViewerElement is not put in this map at construction; it appears
     * only once setOpenViewerElement has been called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionIntroFragmentToElementsContainerFragment(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
    }

    /**
     * Each setter returns this, so calls can be chained before the object is handed to navigation.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionIntroFragmentToElementsContainerFragment setElement(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionIntroFragmentToElementsContainerFragment setOpenViewerElement(
        @Nullable Element openViewerElement) {
      // Null is stored as an explicit entry, which getArguments writes as a null Parcelable.
      this.arguments.put("openViewerElement", openViewerElement);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("element")) {
        Element element = (Element) arguments.get("element");
        // Same storage choice as the args class: Parcelable when Element implements it or the
        // value is null, Serializable otherwise, and an exception when neither interface applies.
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
        // When the setter was never called, an explicit null is still written, so the receiving
        // fromBundle finds the key and reads null instead of reaching its missing-key branch.
        __result.putSerializable("openViewerElement", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for every instance of this class; the navigation graph maps this id to the action's
      // destination.
      return R.id.action_introFragment_to_elementsContainerFragment;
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
      ActionIntroFragmentToElementsContainerFragment that = (ActionIntroFragmentToElementsContainerFragment) object;
      if (arguments.containsKey("element") != that.arguments.containsKey("element")) {
        return false;
      }
      if (getElement() != null ? !getElement().equals(that.getElement()) : that.getElement() != null) {
        return false;
      }
      // Because the constructor does not add openViewerElement, an instance that never called the
      // setter differs from one where null was set explicitly, even though both getters return
      // null.
      if (arguments.containsKey("openViewerElement") != that.arguments.containsKey("openViewerElement")) {
        return false;
      }
      if (getOpenViewerElement() != null ? !getOpenViewerElement().equals(that.getOpenViewerElement()) : that.getOpenViewerElement() != null) {
        return false;
      }
      // The action id is constant for this class, so after the class check this comparison never
      // fails; it matches hashCode, which also mixes the id in.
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
      // Example: with both elements null, the result is 31 * (31 * (31 * 1 + 0) + 0) + id = 29791
      // + id, with int overflow wrapping silently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionIntroFragmentToElementsContainerFragment(actionId=" + getActionId() + "){"
          + "element=" + getElement()
          + ", openViewerElement=" + getOpenViewerElement()
          + "}";
    }
  }
}
