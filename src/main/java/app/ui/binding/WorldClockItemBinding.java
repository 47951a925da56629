/*
 * Binds one item_world_clock row, whose root is a ConstraintLayout, to a clock container, a delete
 * icon, a text column, a name, a TextClock and a zone label. Only the three-argument inflate is
 * offered, and it creates the row and passes it to bind. bind checks each id in turn and builds
 * the binding when all six exist. Otherwise it throws a NullPointerException with the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

public final class WorldClockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clockLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView nameText;

  /**
   * clock comes from the tv_time id. Because the variable in bind is typed as TextClock, the view
   * with that id must be a TextClock, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextClock clock;

  @NonNull
  public final TextView zoneText;

  private WorldClockItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clockLayout, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout textLayout, @NonNull TextView nameText, @NonNull TextClock clock,
      @NonNull TextView zoneText) {
    this.root = root;
    this.clockLayout = clockLayout;
    this.deleteIcon = deleteIcon;
    this.textLayout = textLayout;
    this.nameText = nameText;
    this.clock = clock;
    this.zoneText = zoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorldClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the row its layout params while attachToRoot is false. The root is added to
    // parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_world_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldClockItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null. For example, if clClock, ivDelete and ln_text are found but
    // tv_name is not, id holds tv_name and the message reports tv_name.
    missingId: {
      id = R.id.clClock;
      ConstraintLayout clockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ln_text;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView zoneText = ViewBindings.findChildViewById(rootView, id);
      if (zoneText == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WorldClockItemBinding((ConstraintLayout) rootView, clockLayout, deleteIcon,
          textLayout, nameText, clock, zoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
