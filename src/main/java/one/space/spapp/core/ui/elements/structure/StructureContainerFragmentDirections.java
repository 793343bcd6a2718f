/*
 * Supplies the navigation actions available from the structure container screen. Two self actions
 * reopen this screen with a new element, and static pass-throughs forward to the app-wide actions
 * in NavigationMainDirections. ActionElementsContainerFragmentSelf and
 * ActionElementsContainerFragmentSelfBottom keep a required element and an optional
 * openViewerElement in a HashMap and turn them into a Bundle in getArguments. The two differ only
 * in the resource id that getActionId returns. The bundle keys are the same names
 * StructureContainerFragmentArgs.fromBundle reads, so that class can parse a bundle built here.
 */
package one.space.spapp.core.ui.elements.structure;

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

public class StructureContainerFragmentDirections {
  /**
   * Private constructor, because the class only offers static factories.
   */
  private StructureContainerFragmentDirections() {
  }

  /**
   * The action's constructor checks element for null and throws IllegalArgumentException if it is
   * null. openViewerElement starts absent and can be added with setOpenViewerElement on the
   * returned action.
   */
  @NonNull
  public static ActionElementsContainerFragmentSelf actionElementsContainerFragmentSelf(
      @NonNull Element element) {
    return new ActionElementsContainerFragmentSelf(element);
  }

  /**
   * Takes the same arguments as actionElementsContainerFragmentSelf, but the action reports
   * R.id.action_elementsContainerFragment_self_bottom, so the navigation graph resolves it through
   * a different action definition.
   */
  @NonNull
  public static ActionElementsContainerFragmentSelfBottom actionElementsContainerFragmentSelfBottom(
      @NonNull Element element) {
    return new ActionElementsContainerFragmentSelfBottom(element);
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

  /**
   * Forwards navGraphId unchanged, with no check here.
   */
  @NonNull
  public static NavigationMainDirections.ActionGlobalCustomFragment actionGlobalCustomFragment(
      int navGraphId) {
    return NavigationMainDirections.actionGlobalCustomFragment(navGraphId);
  }

  /**
   * Setters change this instance in place and return it for chaining, so anyone holding a
   * reference to the action sees every change.
   */
  public static class ActionElementsContainerFragmentSelfBottom implements NavDirections {
    /**
     * Keys are the argument names. openViewerElement is absent until setOpenViewerElement is
     * called, and in equals an absent key is not the same as a key holding null.
     */
    private final HashMap arguments = new HashMap();

    private ActionElementsContainerFragmentSelfBottom(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
    }

    @NonNull
    public ActionElementsContainerFragmentSelfBottom setElement(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
      return this;
    }

    @NonNull
    public ActionElementsContainerFragmentSelfBottom setOpenViewerElement(
        @Nullable Element openViewerElement) {
      // Accepts null and records the key. getArguments then writes that null through
      // putParcelable, where an unset key would go through putSerializable instead.
      this.arguments.put("openViewerElement", openViewerElement);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so callers can modify the result without affecting this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("element")) {
        Element element = (Element) arguments.get("element");
        // Prefers Parcelable. Serializable is used only when Element is not Parcelable and the
        // value is non-null. A null value always goes through putParcelable, since casting null
        // succeeds.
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
        // Even when no openViewerElement was set, the bundle carries the key with null, so the
        // receiving side reads null instead of finding the key missing.
        __result.putSerializable("openViewerElement", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id is the only thing that tells this action apart from
      // ActionElementsContainerFragmentSelf, and it takes part in equals and hashCode.
      return R.id.action_elementsContainerFragment_self_bottom;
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
      ActionElementsContainerFragmentSelfBottom that = (ActionElementsContainerFragmentSelfBottom) object;
      // Key presence is compared first. An action given setOpenViewerElement(null) differs from
      // one that was never given it, even though both getters return null and both hashCodes
      // match.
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
      // Example: element hash h, no viewer element and action id a give 31*(31*(31+h)+0)+a,
      // computed in int arithmetic that wraps on overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id, so the two self actions holding the same elements print
      // differently.
      return "ActionElementsContainerFragmentSelfBottom(actionId=" + getActionId() + "){"
          + "element=" + getElement()
          + ", openViewerElement=" + getOpenViewerElement()
          + "}";
    }
  }

  /**
   * Same fields and behaviour as ActionElementsContainerFragmentSelfBottom, except that
   * getActionId returns R.id.action_elementsContainerFragment_self. A change to argument handling
   * in one class is not reflected in the other.
   */
  public static class ActionElementsContainerFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionElementsContainerFragmentSelf. The null check
     * makes a null element fail at creation instead of at navigation.
     */
    private ActionElementsContainerFragmentSelf(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
    }

    @NonNull
    public ActionElementsContainerFragmentSelf setElement(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
      return this;
    }

    @NonNull
    public ActionElementsContainerFragmentSelf setOpenViewerElement(
        @Nullable Element openViewerElement) {
      // Null is stored as a present key, with the same effect on getArguments and equals as in the
      // bottom action.
      this.arguments.put("openViewerElement", openViewerElement);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The keys written here, element and openViewerElement, are the names that
      // StructureContainerFragmentArgs.fromBundle looks up. Renaming one on either side breaks
      // that read.
      Bundle __result = new Bundle();
      if (arguments.containsKey("element")) {
        Element element = (Element) arguments.get("element");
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
        // An unset openViewerElement still produces a null entry, which fromBundle reads back as
        // null without error.
        __result.putSerializable("openViewerElement", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id for the non-bottom self action, and the only value that separates it from
      // ActionElementsContainerFragmentSelfBottom.
      return R.id.action_elementsContainerFragment_self;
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
      ActionElementsContainerFragmentSelf that = (ActionElementsContainerFragmentSelf) object;
      // The same key-presence rule as in the bottom action applies. A present null
      // openViewerElement makes two otherwise equal actions unequal.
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
      // Combines element, openViewerElement and action id with multiplier 31 from a start of 1,
      // with null values adding 0. Actions that differ only in key presence still get the same
      // hash.
      result = 31 * result + (getElement() != null ? getElement().hashCode() : 0);
      result = 31 * result + (getOpenViewerElement() != null ? getOpenViewerElement().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionElementsContainerFragmentSelf(actionId=" + getActionId() + "){"
          + "element=" + getElement()
          + ", openViewerElement=" + getOpenViewerElement()
          + "}";
    }
  }
}
