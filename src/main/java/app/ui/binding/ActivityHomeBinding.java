/*
 * Wraps the views of the activity_home layout into one object with a typed field for each of the
 * thirteen child views. The inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind. bind finds every child by id in a fixed order and either returns a
 * fully populated binding or throws naming the first id it could not find. No field is ever left
 * null. The layout's root view must be a ConstraintLayout, since bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

/**
 * Holds the views of the activity_home layout: the four tab buttons of the bottom bar (each an
 * icon over a label) and the banner slot. The tab content goes into frContentHome by id.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the rootView passed to bind after its cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The iv*, ll* and tv* fields come in sets of four, one each for Alarm, StopWatch, Timer and
   * WorldClock, matching the four tabs named in the class comment.
   */
  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivStopWatch;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivWorldClock;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llStopWatch;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llWorldClock;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvStopWatch;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWorldClock;

  private ActivityHomeBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivStopWatch, @NonNull ImageView ivTimer,
      @NonNull ImageView ivWorldClock, @NonNull LinearLayout llAlarm,
      @NonNull LinearLayout llStopWatch, @NonNull LinearLayout llTimer,
      @NonNull LinearLayout llWorldClock, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvAlarm, @NonNull TextView tvStopWatch, @NonNull TextView tvTimer,
      @NonNull TextView tvWorldClock) {
    this.root = root;
    this.ivAlarm = ivAlarm;
    this.ivStopWatch = ivStopWatch;
    this.ivTimer = ivTimer;
    this.ivWorldClock = ivWorldClock;
    this.llAlarm = llAlarm;
    this.llStopWatch = llStopWatch;
    this.llTimer = llTimer;
    this.llWorldClock = llWorldClock;
    this.rlBanner = rlBanner;
    this.tvAlarm = tvAlarm;
    this.tvStopWatch = tvStopWatch;
    this.tvTimer = tvTimer;
    this.tvWorldClock = tvWorldClock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never inflated straight into parent. Adding it by hand afterwards keeps root
    // as the layout's own top view for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, and each stores its id before testing. Suppose a layout
    // lacks both ivTimer and tvAlarm. ivTimer is looked up third and tvAlarm tenth, so the break
    // happens at ivTimer and the message names ivTimer.
    missingId: {
      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivStopWatch;
      ImageView ivStopWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivStopWatch == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.ivWorldClock;
      ImageView ivWorldClock = ViewBindings.findChildViewById(rootView, id);
      if (ivWorldClock == null) {
        break missingId;
      }

      id = R.id.llAlarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.llStopWatch;
      LinearLayout llStopWatch = ViewBindings.findChildViewById(rootView, id);
      if (llStopWatch == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.llWorldClock;
      LinearLayout llWorldClock = ViewBindings.findChildViewById(rootView, id);
      if (llWorldClock == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvStopWatch;
      TextView tvStopWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvStopWatch == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvWorldClock;
      TextView tvWorldClock = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldClock == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups returned a view, so every @NonNull
      // field receives a real view.
      return new ActivityHomeBinding((ConstraintLayout) rootView, ivAlarm, ivStopWatch, ivTimer,
          ivWorldClock, llAlarm, llStopWatch, llTimer, llWorldClock, rlBanner, tvAlarm,
          tvStopWatch, tvTimer, tvWorldClock);
    }
    // Instead of returning a binding with null fields, the method fails fast with a
    // NullPointerException. The message carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
