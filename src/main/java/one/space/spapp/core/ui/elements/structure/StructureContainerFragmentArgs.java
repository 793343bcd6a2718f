/*
 * Holds the navigation arguments for the structure container screen: a required element and an
 * optional openViewerElement, both of type Element, kept in one HashMap under their string names.
 * fromBundle reads them from a Bundle and toBundle writes them back. Builder lets callers assemble
 * a new set or copy an existing one before calling build. equals, hashCode and toString are
 * computed from the two values, and equals also looks at which keys are present.
 */
package one.space.spapp.core.ui.elements.structure;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import one.space.spapp.core.domain.model.Element;

public class StructureContainerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. A key can be present with a null value, and equals and
   * toBundle treat that differently from an absent key.
   */
  private final HashMap arguments = new HashMap();

  private StructureContainerFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later changes to the Builder do not reach the built instance.
   */
  private StructureContainerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static StructureContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StructureContainerFragmentArgs __result = new StructureContainerFragmentArgs();
    // Sets the class loader before bundle.get, so the Element stored in the bundle can be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(StructureContainerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("element")) {
      // Run-time check that Element can travel in a Bundle. If it is neither Parcelable nor
      // Serializable, reading fails with UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(Element.class) && !Serializable.class.isAssignableFrom(Element.class)) {
        throw new UnsupportedOperationException(Element.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Element element = (Element) bundle.get("element");
      // A key that is present but holds null is rejected, just like a missing key, so instances
      // built here always have a non-null element.
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("element", element);
    } else {
      throw new IllegalArgumentException("Required argument \"element\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("openViewerElement")) {
      if (!Parcelable.class.isAssignableFrom(Element.class) && !Serializable.class.isAssignableFrom(Element.class)) {
        throw new UnsupportedOperationException(Element.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Element openViewerElement = (Element) bundle.get("openViewerElement");
      __result.arguments.put("openViewerElement", openViewerElement);
    } else {
      // A missing openViewerElement is stored as an explicit null, so every instance from
      // fromBundle contains both keys.
      __result.arguments.put("openViewerElement", null);
    }
    return __result;
  }

  @NonNull
  public Element getElement() {
    return (Element) arguments.get("element");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Element getOpenViewerElement() {
    return (Element) arguments.get("openViewerElement");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("element")) {
      Element element = (Element) arguments.get("element");
      // A null value takes the Parcelable branch even when Element is only Serializable, because
      // Parcelable.class.cast(null) returns null and putParcelable accepts it.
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
      // With no openViewerElement key, the bundle still gets that key with a null value, so
      // running fromBundle on the result reads it back as null.
      __result.putSerializable("openViewerElement", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StructureContainerFragmentArgs that = (StructureContainerFragmentArgs) object;
    // Presence of each key is compared before its value, so a map that holds
    // openViewerElement=null differs from a map without that key.
    if (arguments.containsKey("element") != that.arguments.containsKey("element")) {
      return false;
    }
    if (getElement() != null ? !getElement().equals(that.getElement()) : that.getElement() != null) {
      return false;
    }
    // Example: fromBundle always stores openViewerElement, as null when it is absent, while
    // Builder(Element).build() stores only element. Two such instances with the same element
    // therefore compare unequal, even though their hashCodes match.
    if (arguments.containsKey("openViewerElement") != that.arguments.containsKey("openViewerElement")) {
      return false;
    }
    if (getOpenViewerElement() != null ? !getOpenViewerElement().equals(that.getOpenViewerElement()) : that.getOpenViewerElement() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier combination starting at 1, where a null value adds 0. For example,
    // element hash h and no viewer element give 31*(31+h).
    result = 31 * result + (getElement() != null ? getElement().hashCode() : 0);
    result = 31 * result + (getOpenViewerElement() != null ? getOpenViewerElement().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StructureContainerFragmentArgs{"
        + "element=" + getElement()
        + ", openViewerElement=" + getOpenViewerElement()
        + "}";
  }

  /**
   * Mutable assembler for argument sets. build copies the map, so one Builder can produce several
   * independent instances.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
    }

    /**
     * Copies every entry of the original, including an explicit null openViewerElement, so the
     * copy keeps the same key set and equals the original until it is changed.
     */
    public Builder(StructureContainerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public StructureContainerFragmentArgs build() {
      StructureContainerFragmentArgs result = new StructureContainerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setElement(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
      return this;
    }

    @NonNull
    public Builder setOpenViewerElement(@Nullable Element openViewerElement) {
      // Null is allowed. It stores the key with a null value, so the built args then include
      // openViewerElement in equals and toBundle.
      this.arguments.put("openViewerElement", openViewerElement);
      return this;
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
  }
}
