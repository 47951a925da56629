/*
 * Wraps one item_alarm row into typed fields for its body, delete icon, switch and two texts. The
 * inflate overloads inflate the row, optionally add it to a parent, and call bind. bind finds each
 * child by id in a fixed order and either returns a binding with all five views or throws naming
 * the first missing one. The row's root must be a ConstraintLayout, and the view with id swAlarm
 * must be a SwitchCompat.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

/**
 * Holds the views of one item_alarm row: the tappable body with time and repeat text, the on/off
 * switch and the delete icon.
 */
public final class ItemAlarmBinding implements ViewBinding {
  /**
   * getRoot returns this field, the whole row. clSleep is a different view: a ConstraintLayout
   * found inside the row by id.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clSleep;

  @NonNull
  public final ImageView ivDelete;

  /**
   * findChildViewById is generic, so a view with id swAlarm that is not a SwitchCompat fails with
   * a ClassCastException at this assignment rather than returning null.
   */
  @NonNull
  public final SwitchCompat swAlarm;

  @NonNull
  public final TextView tvRecurring;

  @NonNull
  public final TextView tvTime;

  private ItemAlarmBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clSleep,
      @NonNull ImageView ivDelete, @NonNull SwitchCompat swAlarm, @NonNull TextView tvRecurring,
      @NonNull TextView tvTime) {
    this.root = root;
    this.clSleep = clSleep;
    this.ivDelete = ivDelete;
    this.swAlarm = swAlarm;
    this.tvRecurring = tvRecurring;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the row's own root for bind, while the row
    // still gets the parent's layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each check, a break leaves id naming the first missing view. The
    // lookups run in the order clSleep, ivDelete, swAlarm, tvRecurring, tvTime.
    missingId: {
      id = R.id.clSleep;
      ConstraintLayout clSleep = ViewBindings.findChildViewById(rootView, id);
      if (clSleep == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.swAlarm;
      SwitchCompat swAlarm = ViewBindings.findChildViewById(rootView, id);
      if (swAlarm == null) {
        break missingId;
      }

      id = R.id.tvRecurring;
      TextView tvRecurring = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurring == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five children were found, so every @NonNull field is set.
      return new ItemAlarmBinding((ConstraintLayout) rootView, clSleep, ivDelete, swAlarm,
          tvRecurring, tvTime);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
