/*
 * Creates the NavDirections object for SpoCommentsFragment's self action, carrying one required
 * CommentViewParam under the key "param". The private constructor leaves the static factory as the
 * only entry point; setParam can swap the value, and getActionId and getArguments give the
 * navigation component the id and the Bundle it needs. That Bundle uses the same key and the same
 * Parcelable-then-Serializable choice that SpoCommentsFragmentArgs.fromBundle reads back.
 */
package one.space.networking.ui.comments.ui.comments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import one.space.networking.ui.comments.R;
import one.space.networking.ui.comments.model.CommentViewParam;

/**
 * Actions leaving SpoCommentsFragment: only the one back to itself, which opens a reply thread.
 */
public class SpoCommentsFragmentDirections {
  private SpoCommentsFragmentDirections() {
  }

  @NonNull
  public static ActionSpoCommentsFragmentSelf actionSpoCommentsFragmentSelf(
      @NonNull CommentViewParam param) {
    return new ActionSpoCommentsFragmentSelf(param);
  }

  public static class ActionSpoCommentsFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpoCommentsFragmentSelf(@NonNull CommentViewParam param) {
      // Null is refused here and in setParam, so getParam on any action never returns null.
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSpoCommentsFragmentSelf setParam(@NonNull CommentViewParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("param")) {
        CommentViewParam param = (CommentViewParam) arguments.get("param");
        // Same branch order as SpoCommentsFragmentArgs.toBundle: Parcelable first, also covering
        // null, then Serializable, else UnsupportedOperationException.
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
    public int getActionId() {
      // Id resource of the action in the navigation graph; equals and hashCode both fold it in.
      return R.id.action_spoCommentsFragment_self;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CommentViewParam getParam() {
      return (CommentViewParam) arguments.get("param");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSpoCommentsFragmentSelf that = (ActionSpoCommentsFragmentSelf) object;
      // Key presence is compared first; since the constructor and setParam both store a value, it
      // is present in every instance.
      if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
        return false;
      }
      if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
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
      // Example: a param hash of 7 gives (31 + 7) * 31 + actionId, that is 1178 + actionId.
      result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpoCommentsFragmentSelf(actionId=" + getActionId() + "){"
          + "param=" + getParam()
          + "}";
    }
  }
}
