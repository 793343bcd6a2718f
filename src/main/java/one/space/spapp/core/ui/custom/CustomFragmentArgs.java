/*
 * Holds the single navGraphId argument for the custom screen and moves it between a Bundle and a
 * typed object. Values live in an untyped HashMap keyed by argument name, and fromBundle,
 * toBundle, the getters and the Builder all read or write that one key. Every instance that can be
 * made holds the key, because fromBundle throws without it and both Builder constructors set or
 * copy it.
 */
package one.space.spapp.core.ui.custom;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; getters cast and unbox, so a missing key would fail
   * with a NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private CustomFragmentArgs() {
  }

  private CustomFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CustomFragmentArgs fromBundle(Bundle bundle) {
    CustomFragmentArgs __result = new CustomFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel its contents with this
    // class's loader.
    bundle.setClassLoader(CustomFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("navGraphId")) {
      int navGraphId;
      navGraphId = bundle.getInt("navGraphId");
      __result.arguments.put("navGraphId", navGraphId);
    } else {
      // There is no default, so a bundle lacking navGraphId is rejected here instead of yielding
      // an args object with no id.
      throw new IllegalArgumentException("Required argument \"navGraphId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getNavGraphId() {
    return (int) arguments.get("navGraphId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("navGraphId")) {
      int navGraphId = (int) arguments.get("navGraphId");
      __result.putInt("navGraphId", navGraphId);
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
    CustomFragmentArgs that = (CustomFragmentArgs) object;
    // Presence is checked first so the later getNavGraphId calls unbox only when both sides hold
    // the key.
    if (arguments.containsKey("navGraphId") != that.arguments.containsKey("navGraphId")) {
      return false;
    }
    if (getNavGraphId() != that.getNavGraphId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash is 31 plus the id; for navGraphId 5 it is 36, so equal ids give equal hashes as equals
    // requires.
    result = 31 * result + getNavGraphId();
    return result;
  }

  @Override
  public String toString() {
    return "CustomFragmentArgs{"
        + "navGraphId=" + getNavGraphId()
        + "}";
  }

  /**
   * Builds args either from an id or from an existing instance, which lets one argument be changed
   * without touching the original.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CustomFragmentArgs original) {
      // Entries are copied, so later setNavGraphId calls on the builder do not change the original
      // args.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int navGraphId) {
      this.arguments.put("navGraphId", navGraphId);
    }

    public CustomFragmentArgs build() {
      // The constructor copies the map again, so changes made to the builder after build() do not
      // reach the returned args.
      CustomFragmentArgs result = new CustomFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNavGraphId(int navGraphId) {
      this.arguments.put("navGraphId", navGraphId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getNavGraphId() {
      return (int) arguments.get("navGraphId");
    }
  }
}
