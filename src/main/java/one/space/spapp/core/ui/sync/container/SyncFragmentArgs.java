/*
 * Carries one optional string, the deep-link destination, between a navigation Bundle and a typed
 * object. fromBundle reads the key into a private map, getDeepLinkDestination reads it back, and
 * toBundle writes it out again. Builder keeps its own map, and build copies that map into a new
 * instance. equals compares both whether the key is present and its value, while hashCode uses the
 * value only.
 */
package one.space.spapp.core.ui.sync.container;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SyncFragmentArgs implements NavArgs {
  @SuppressWarnings("SpellCheckingInspection")
  private final HashMap arguments = new HashMap();

  private SyncFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SyncFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later setter calls on the Builder
    // do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SyncFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SyncFragmentArgs __result = new SyncFragmentArgs();
    // The class loader is set before anything is read, so any unparcelling during the read uses
    // this class's loader.
    bundle.setClassLoader(SyncFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deepLinkDestination")) {
      String deepLinkDestination;
      deepLinkDestination = bundle.getString("deepLinkDestination");
      __result.arguments.put("deepLinkDestination", deepLinkDestination);
    } else {
      // A missing key is stored as an explicit null, so the key counts as present for equals and
      // toBundle.
      __result.arguments.put("deepLinkDestination", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDeepLinkDestination() {
    return (String) arguments.get("deepLinkDestination");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deepLinkDestination")) {
      String deepLinkDestination = (String) arguments.get("deepLinkDestination");
      __result.putString("deepLinkDestination", deepLinkDestination);
    } else {
      // Even when the key is absent, the output Bundle still gets the key with a null string.
      // Passing that Bundle to fromBundle therefore yields an instance whose key is present.
      __result.putString("deepLinkDestination", null);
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
    SyncFragmentArgs that = (SyncFragmentArgs) object;
    // Presence of the key is checked before the value. A built instance that never had the setter
    // called is not equal to a fromBundle instance holding null, although both getters return
    // null.
    if (arguments.containsKey("deepLinkDestination") != that.arguments.containsKey("deepLinkDestination")) {
      return false;
    }
    if (getDeepLinkDestination() != null ? !getDeepLinkDestination().equals(that.getDeepLinkDestination()) : that.getDeepLinkDestination() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null destination gives 31*1+0 = 31; "x" gives 31 + "x".hashCode().
    result = 31 * result + (getDeepLinkDestination() != null ? getDeepLinkDestination().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SyncFragmentArgs{"
        + "deepLinkDestination=" + getDeepLinkDestination()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("SpellCheckingInspection")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SyncFragmentArgs original) {
      // Copies the original's map, including whether the key is present at all.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SyncFragmentArgs build() {
      SyncFragmentArgs result = new SyncFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDeepLinkDestination(@Nullable String deepLinkDestination) {
      this.arguments.put("deepLinkDestination", deepLinkDestination);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeepLinkDestination() {
      return (String) arguments.get("deepLinkDestination");
    }
  }
}
