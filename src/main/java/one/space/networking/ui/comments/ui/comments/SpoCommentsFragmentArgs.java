/*
 * Holds the comment screen's CommentViewParam in a map under the key "param" and moves it in and
 * out of a Bundle. fromBundle reads and validates what a destination received, getParam returns
 * the stored value, and toBundle writes it back as a Parcelable or Serializable depending on what
 * CommentViewParam implements. Builder copies or sets the value and builds a fresh instance whose
 * map is a copy, so later builder changes do not reach built instances.
 */
package one.space.networking.ui.comments.ui.comments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import one.space.networking.ui.comments.model.CommentViewParam;

/**
 * Navigation arguments of the comments list: "param" is required and non-null.
 */
public class SpoCommentsFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; every accessor relies on the exact key "param".
   */
  private final HashMap arguments = new HashMap();

  private SpoCommentsFragmentArgs() {
  }

  private SpoCommentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpoCommentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SpoCommentsFragmentArgs __result = new SpoCommentsFragmentArgs();
    // Set before reading so that unparceling CommentViewParam uses this class's loader.
    bundle.setClassLoader(SpoCommentsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("param")) {
      // Fails with UnsupportedOperationException before the cast when CommentViewParam implements
      // neither interface.
      if (!Parcelable.class.isAssignableFrom(CommentViewParam.class) && !Serializable.class.isAssignableFrom(CommentViewParam.class)) {
        throw new UnsupportedOperationException(CommentViewParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CommentViewParam param = (CommentViewParam) bundle.get("param");
      // A key present with a null value is rejected like a missing key, so an instance from
      // fromBundle always holds a non-null param.
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("param", param);
    } else {
      throw new IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CommentViewParam getParam() {
    return (CommentViewParam) arguments.get("param");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("param")) {
      CommentViewParam param = (CommentViewParam) arguments.get("param");
      // Parcelable wins when CommentViewParam implements it, and also covers a null value, since
      // casting null to Parcelable succeeds; otherwise Serializable is used.
      if (Parcelable.class.isAssignableFrom(CommentViewParam.class) || param == null) {
        __result.putParcelable("param", Parcelable.class.cast(param));
      } else if (Serializable.class.isAssignableFrom(CommentViewParam.class)) {
        __result.putSerializable("param", Serializable.class.cast(param));
      } else {
        throw new UnsupportedOperationException(CommentViewParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    SpoCommentsFragmentArgs that = (SpoCommentsFragmentArgs) object;
    if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
      return false;
    }
    // Values compare by CommentViewParam.equals, with null matching only null.
    if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a param whose hashCode is 7 gives 31 * 1 + 7 = 38; a null param gives 31.
    result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpoCommentsFragmentArgs{"
        + "param=" + getParam()
        + "}";
  }

  /**
   * Has its own map; both the copying constructor and build go through putAll, so setParam here
   * never changes an existing args instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SpoCommentsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CommentViewParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
    }

    @NonNull
    public SpoCommentsFragmentArgs build() {
      SpoCommentsFragmentArgs result = new SpoCommentsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParam(@NonNull CommentViewParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CommentViewParam getParam() {
      return (CommentViewParam) arguments.get("param");
    }
  }
}
