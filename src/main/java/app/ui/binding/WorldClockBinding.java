/*
 * Gives typed access to the views of the world-clock fragment layout. The two `inflate` overloads
 * inflate that layout and hand its root to `bind`. `bind` looks up five child ids in order, plus
 * the header, and throws with the resource name of the first one absent. `content` is not looked
 * up: it is the root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

public final class WorldClockBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final ConstraintLayout clHeader;

  public final ImageView ivAdd;

  public final ImageView ivSetting;

  public final RecyclerView rcyTime;

  public final TextView tvNoCity;

  public final TextView tvTitle;

  /**
   * Holds the same object as `rootLayout`, obtained by casting the root rather than searching for
   * a child. It therefore can never be missing.
   */
  public final ConstraintLayout content;

  /**
   * Private, so instances come only from `bind`, after every looked-up field has been found.
   */
  private WorldClockBinding(ConstraintLayout rootLayout, ConstraintLayout clHeader,
      ImageView ivAdd, ImageView ivSetting, RecyclerView rcyTime, TextView tvNoCity,
      TextView tvTitle, ConstraintLayout content) {
    this.rootLayout = rootLayout;
    this.clHeader = clHeader;
    this.ivAdd = ivAdd;
    this.ivSetting = ivSetting;
    this.rcyTime = rcyTime;
    this.tvNoCity = tvNoCity;
    this.tvTitle = tvTitle;
    this.content = content;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static WorldClockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorldClockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the next lines, so the inflater returns the layout root and not
    // `parent`.
    View root = inflater.inflate(R.layout.fragment_world_clock, parent, false);
    // `parent` must be non-null when `attachToParent` is true, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a `ConstraintLayout`. Otherwise the cast for `content`, or the one at
   * construction, throws `ClassCastException`.
   */
  public static WorldClockBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The id is `rcy_time`, while the field is `rcyTime`.
      id = R.id.rcy_time;
      RecyclerView rcyTime = ViewBindings.findChildViewById(rootView, id);
      if (rcyTime == null) {
        break missingId;
      }

      id = R.id.tvNoCity;
      TextView tvNoCity = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup happens here, so no `id` is set and no `break` is possible. The value is the
      // same object that `getRoot` returns.
      ConstraintLayout content = (ConstraintLayout) rootView;

      return new WorldClockBinding((ConstraintLayout) rootView, clHeader, ivAdd, ivSetting, rcyTime,
          tvNoCity, tvTitle, content);
    }
    // `id` still holds the last id tried, so the message names the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
