/*
 * Carries the intro screen's navigation arguments: a required Element under the key "element" and
 * an optional Element under "openViewerElement", both held in one raw map. fromBundle reads them
 * from an incoming Bundle and rejects a missing or null "element", while toBundle writes them back
 * out, choosing Parcelable or Serializable storage by the Element type. The nested Builder starts
 * either from an existing instance or from a required element, lets both values be replaced, and
 * build copies its map into a new instance. Equality, hashing and the text form all read through
 * the two getters.
 */
package one.space.spapp.core.ui.intro.container;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import one.space.spapp.core.domain.model.Element;

public class IntroFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; the map is raw, so each getter casts its value back to Element.
   * With both constructors private, instances come only from fromBundle or the Builder.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private IntroFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private IntroFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later changes made through the Builder do not reach an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static IntroFragmentArgs fromBundle(Bundle bundle) {
    IntroFragmentArgs __result = new IntroFragmentArgs();
    // Sets the class loader so a custom Element stored in the bundle can be unmarshalled when it
    // is read back.
    bundle.setClassLoader(IntroFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("element")) {
      // The check depends only on the Element type, not on the bundle, so if Element implements
      // neither interface it throws for every bundle that has the key.
      if (!Parcelable.class.isAssignableFrom(Element.class) && !Serializable.class.isAssignableFrom(Element.class)) {
        throw new UnsupportedOperationException(Element.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Element element;
      element = (Element) bundle.get("element");
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("element", element);
    } else {
      // There is no default for "element", so a bundle without it is rejected instead of producing
      // args with a null required value.
      throw new IllegalArgumentException("Required argument \"element\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("openViewerElement")) {
      if (!Parcelable.class.isAssignableFrom(Element.class) && !Serializable.class.isAssignableFrom(Element.class)) {
        throw new UnsupportedOperationException(Element.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Element openViewerElement;
      openViewerElement = (Element) bundle.get("openViewerElement");
      // Unlike "element", a null stored value is accepted here and kept as a null entry.
      __result.arguments.put("openViewerElement", openViewerElement);
    } else {
      // An absent key is recorded as an explicit null, so after fromBundle the map always holds
      // both keys.
      __result.arguments.put("openViewerElement", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Element getElement() {
    // Non-null for every instance built by fromBundle or the Builder, since both reject a missing
    // or null element.
    return (Element) arguments.get("element");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Element getOpenViewerElement() {
    return (Element) arguments.get("openViewerElement");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("element")) {
      Element element = (Element) arguments.get("element");
      // Parcelable wins when Element implements it; a null value also takes this branch because
      // casting null succeeds for any type. Example: if Element only implements Serializable and
      // the value is non-null, the next branch stores it with putSerializable.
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
      // A missing key still writes an explicit null, so the output bundle always has
      // "openViewerElement" and fromBundle reads it back as null.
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
    IntroFragmentArgs that = (IntroFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a key mapped to null count as
    // different.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with both values null, the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getElement() != null ? getElement().hashCode() : 0);
    result = 31 * result + (getOpenViewerElement() != null ? getOpenViewerElement().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IntroFragmentArgs{"
        + "element=" + getElement()
        + ", openViewerElement=" + getOpenViewerElement()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so changes made through this Builder leave original unchanged.
     */
    public Builder(IntroFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null at runtime too, since the NonNull annotation alone does not stop a caller
     * passing null.
     */
    public Builder(@NonNull Element element) {
      if (element == null) {
        throw new IllegalArgumentException("Argument \"element\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("element", element);
    }

    @NonNull
    public IntroFragmentArgs build() {
      IntroFragmentArgs result = new IntroFragmentArgs(arguments);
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
      // Null is accepted and stored as an explicit entry, which toBundle then writes out as a null
      // value.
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
      // Returns null both when nothing was set and when null was set explicitly.
      return (Element) arguments.get("openViewerElement");
    }
  }
}
