/*
 * Wraps one item_loop_watch row as a LinearLayout root with a lap label and a time label. Only the
 * three-argument inflate exists, so callers must always pass a parent, or null, and an attach
 * flag. bind looks up tvLap and then tvTime, returning the binding when both exist and otherwise
 * throwing with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

/**
 * Holds the views of one item_loop_watch row: the lap number and its time.
 */
public final class ItemLoopWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLap;

  @NonNull
  public final TextView tvTime;

  private ItemLoopWatchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLap,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvLap = tvLap;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and then added by hand, so root is always the row's own
    // LinearLayout and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loop_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoopWatchBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each check. If both views were missing, the break would happen at
    // tvLap, because it is looked up first.
    missingId: {
      id = R.id.tvLap;
      TextView tvLap = ViewBindings.findChildViewById(rootView, id);
      if (tvLap == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLoopWatchBinding((LinearLayout) rootView, tvLap, tvTime);
    }
    // The int id becomes its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
