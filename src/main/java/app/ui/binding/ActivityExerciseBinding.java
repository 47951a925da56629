/*
 * Wraps the views of the activity_exercise layout so callers reach them through typed fields
 * instead of repeated lookups. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up each required child in a fixed order and throws
 * with the id's resource name as soon as one is absent. The layout's root must be a
 * RelativeLayout, because bind casts it to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

/**
 * Holds the views of the activity_exercise layout.
 */
public final class ActivityExerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout nativeTestMission;

  @NonNull
  public final TextView numberRemaining;

  @NonNull
  public final TextView numberShake;

  private ActivityExerciseBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBack,
      @NonNull RelativeLayout nativeTestMission, @NonNull TextView numberRemaining,
      @NonNull TextView numberShake) {
    this.root = root;
    this.ivBack = ivBack;
    this.nativeTestMission = nativeTestMission;
    this.numberRemaining = numberRemaining;
    this.numberShake = numberShake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps the returned view as the layout
    // root, which bind needs. The view still gets the parent's layout params. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the null check, so breaking out of this labelled block
    // leaves id naming the first missing view. ivBack is checked first and numberShake last.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeTestMission;
      RelativeLayout nativeTestMission = ViewBindings.findChildViewById(rootView, id);
      if (nativeTestMission == null) {
        break missingId;
      }

      id = R.id.numberRemaining;
      TextView numberRemaining = ViewBindings.findChildViewById(rootView, id);
      if (numberRemaining == null) {
        break missingId;
      }

      id = R.id.numberShake;
      TextView numberShake = ViewBindings.findChildViewById(rootView, id);
      if (numberShake == null) {
        break missingId;
      }

      return new ActivityExerciseBinding((RelativeLayout) rootView, ivBack, nativeTestMission,
          numberRemaining, numberShake);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
