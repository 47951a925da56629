/*
 * Gives typed access to the views of the activity_ring layout: inflate creates the view tree, bind
 * looks up every required child by id and hands the results to the private constructor, and the
 * instance then exposes each view as a final field alongside getRoot. Binding either succeeds
 * completely or throws, so a caller never receives an instance with a null field. The two inflate
 * overloads are convenience paths into bind; bind can also be called directly on a tree inflated
 * elsewhere, as long as its root is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

/**
 * Holds one reference per looked-up view plus the root; all are final and assigned once in the
 * constructor, so they cannot be swapped after binding.
 */
public final class RingActivityBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; rootContainer below refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final AppCompatButton btnMission;

  @NonNull
  public final AppCompatButton btnSnooze;

  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final LinearLayout clExercise;

  @NonNull
  public final LinearLayout clMath;

  @NonNull
  public final LinearLayout clMemorize;

  @NonNull
  public final EditText edtMath;

  /**
   * Not a separate lookup: bind fills it by casting the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final TextView numberRemaining;

  @NonNull
  public final TextView numberShake;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMath;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final TextView tvWrong;

  /**
   * viewV1 through viewV9 are bound from ids v1 to v9 and typed only as View, so callers that need
   * a specific widget type must cast.
   */
  @NonNull
  public final View viewV1;

  @NonNull
  public final View viewV2;

  @NonNull
  public final View viewV3;

  @NonNull
  public final View viewV4;

  @NonNull
  public final View viewV5;

  @NonNull
  public final View viewV6;

  @NonNull
  public final View viewV7;

  @NonNull
  public final View viewV8;

  @NonNull
  public final View viewV9;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null. Argument
   * order must match that call exactly, because many parameters share a type and a swap would
   * still compile.
   */
  private RingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDismiss, @NonNull AppCompatButton btnMission,
      @NonNull AppCompatButton btnSnooze, @NonNull ConstraintLayout clAlarm,
      @NonNull LinearLayout clExercise, @NonNull LinearLayout clMath,
      @NonNull LinearLayout clMemorize, @NonNull EditText edtMath,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout lnBottom,
      @NonNull TextView numberRemaining, @NonNull TextView numberShake,
      @NonNull RelativeLayout rlBanner, @NonNull TextView textView, @NonNull TextView tvMath,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull TextView tvTryAgain,
      @NonNull TextView tvWrong, @NonNull View viewV1, @NonNull View viewV2, @NonNull View viewV3,
      @NonNull View viewV4, @NonNull View viewV5, @NonNull View viewV6, @NonNull View viewV7,
      @NonNull View viewV8, @NonNull View viewV9) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnMission = btnMission;
    this.btnSnooze = btnSnooze;
    this.clAlarm = clAlarm;
    this.clExercise = clExercise;
    this.clMath = clMath;
    this.clMemorize = clMemorize;
    this.edtMath = edtMath;
    this.rootContainer = rootContainer;
    this.lnBottom = lnBottom;
    this.numberRemaining = numberRemaining;
    this.numberShake = numberShake;
    this.rlBanner = rlBanner;
    this.textView = textView;
    this.tvMath = tvMath;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTryAgain = tvTryAgain;
    this.tvWrong = tvWrong;
    this.viewV1 = viewV1;
    this.viewV2 = viewV2;
    this.viewV3 = viewV3;
    this.viewV4 = viewV4;
    this.viewV5 = viewV5;
    this.viewV6 = viewV6;
    this.viewV7 = viewV7;
    this.viewV8 = viewV8;
    this.viewV9 = viewV9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static RingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToParent false, so the parent only
   * supplies the root's layout params; attaching is done separately with addView, which means
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static RingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order and stops at the first one missing, so the exception
   * names only that first id even when several are absent.
   */
  @NonNull
  public static RingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // The labeled block acts as a goto: any break skips the constructor call and falls through to
    // the error path, while a full run returns from inside the block.
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnMission;
      AppCompatButton btnMission = ViewBindings.findChildViewById(rootView, id);
      if (btnMission == null) {
        break missingId;
      }

      id = R.id.btn_snooze;
      AppCompatButton btnSnooze = ViewBindings.findChildViewById(rootView, id);
      if (btnSnooze == null) {
        break missingId;
      }

      id = R.id.clAlarm;
      ConstraintLayout clAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clAlarm == null) {
        break missingId;
      }

      id = R.id.clExercise;
      LinearLayout clExercise = ViewBindings.findChildViewById(rootView, id);
      if (clExercise == null) {
        break missingId;
      }

      id = R.id.clMath;
      LinearLayout clMath = ViewBindings.findChildViewById(rootView, id);
      if (clMath == null) {
        break missingId;
      }

      id = R.id.clMemorize;
      LinearLayout clMemorize = ViewBindings.findChildViewById(rootView, id);
      if (clMemorize == null) {
        break missingId;
      }

      id = R.id.edtMath;
      EditText edtMath = ViewBindings.findChildViewById(rootView, id);
      if (edtMath == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it gets no id check; a root that is not a
      // ConstraintLayout fails here with ClassCastException, and only after the eight lookups
      // above have succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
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

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvMath;
      TextView tvMath = ViewBindings.findChildViewById(rootView, id);
      if (tvMath == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.tvWrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      // Ids v1 to v9 are checked in numeric order; for example, if v4 is absent, v5 to v9 are
      // never looked up and the message names v4.
      id = R.id.v1;
      View viewV1 = ViewBindings.findChildViewById(rootView, id);
      if (viewV1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View viewV2 = ViewBindings.findChildViewById(rootView, id);
      if (viewV2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View viewV3 = ViewBindings.findChildViewById(rootView, id);
      if (viewV3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View viewV4 = ViewBindings.findChildViewById(rootView, id);
      if (viewV4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View viewV5 = ViewBindings.findChildViewById(rootView, id);
      if (viewV5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View viewV6 = ViewBindings.findChildViewById(rootView, id);
      if (viewV6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View viewV7 = ViewBindings.findChildViewById(rootView, id);
      if (viewV7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View viewV8 = ViewBindings.findChildViewById(rootView, id);
      if (viewV8 == null) {
        break missingId;
      }

      id = R.id.v9;
      View viewV9 = ViewBindings.findChildViewById(rootView, id);
      if (viewV9 == null) {
        break missingId;
      }

      return new RingActivityBinding((ConstraintLayout) rootView, btnDismiss, btnMission, btnSnooze,
          clAlarm, clExercise, clMath, clMemorize, edtMath, rootContainer, lnBottom,
          numberRemaining, numberShake, rlBanner, textView, tvMath, tvStart, tvTime, tvTryAgain,
          tvWrong, viewV1, viewV2, viewV3, viewV4, viewV5, viewV6, viewV7, viewV8, viewV9);
    }
    // getResourceName turns the int id back into its full resource name, in the form
    // package:id/btn_dismiss, so the message is readable without an id table.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that catch
    // a specific type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
