/*
 * Binds the stopwatch fragment's layout to typed fields: inflate creates the tree from
 * fragment_stop_watch and passes its root to bind, which resolves twelve child views by id and
 * stops at the first one missing. Two fields need no lookup, rootView and viewx, and both hold the
 * same root object, so code may use either. Instances cannot be changed after construction and
 * hold no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

public final class FragmentStopWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout frAdsIntro;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout nativeStopWatch;

  @NonNull
  public final RecyclerView rcvLap;

  @NonNull
  public final RelativeLayout rlOperator;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTimeWatch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Child found by the id named view; it is not the root.
   */
  @NonNull
  public final View view;

  /**
   * Same object as rootView, assigned in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout viewx;

  /**
   * Reachable only through bind, which ensures every argument is non-null before calling.
   */
  private FragmentStopWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull FrameLayout frAdsIntro, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSetting, @NonNull RelativeLayout nativeStopWatch,
      @NonNull RecyclerView rcvLap, @NonNull RelativeLayout rlOperator, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTimeWatch, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull ConstraintLayout viewx) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.frAdsIntro = frAdsIntro;
    this.ivAdd = ivAdd;
    this.ivSetting = ivSetting;
    this.nativeStopWatch = nativeStopWatch;
    this.rcvLap = rcvLap;
    this.rlOperator = rlOperator;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTimeWatch = tvTimeWatch;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewx = viewx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate from attaching; parent, if given, still shapes layout parameters, and
    // the optional addView below attaches exactly once.
    View root = inflater.inflate(R.layout.fragment_stop_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopWatchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw after this block; the return inside is reached only when
    // all twelve lookups succeed, and the reported id is the first missing one in this order.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The layout id fr_ads_intro is exposed as the field frAdsIntro.
      id = R.id.fr_ads_intro;
      FrameLayout frAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (frAdsIntro == null) {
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

      id = R.id.nativeStopWatch;
      RelativeLayout nativeStopWatch = ViewBindings.findChildViewById(rootView, id);
      if (nativeStopWatch == null) {
        break missingId;
      }

      id = R.id.rcvLap;
      RecyclerView rcvLap = ViewBindings.findChildViewById(rootView, id);
      if (rcvLap == null) {
        break missingId;
      }

      id = R.id.rlOperator;
      RelativeLayout rlOperator = ViewBindings.findChildViewById(rootView, id);
      if (rlOperator == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTimeWatch;
      TextView tvTimeWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWatch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Viewx needs no null check since it is the root itself; this cast, like the one below,
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout viewx = (ConstraintLayout) rootView;

      return new FragmentStopWatchBinding((ConstraintLayout) rootView, clHeader, frAdsIntro, ivAdd,
          ivSetting, nativeStopWatch, rcvLap, rlOperator, tvLeft, tvRight, tvTimeWatch, tvTitle,
          view, viewx);
    }
    // Resolves the failing id to its resource name for the message, so a missing rcvLap, for
    // example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
