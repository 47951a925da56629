/*
 * Binds the timer fragment's layout to typed fields, covering three number pickers, a circular
 * seek bar and plain views. inflate builds the tree from fragment_timer and passes it to bind,
 * which checks twenty-five children by id in a fixed order and throws at the first absent one. The
 * root is kept twice, as rootView and viewx, while viewx1 is a separate child found under the id
 * viewx. The finished object only exposes these final references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.shawnlin.numberpicker.NumberPicker;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class FragmentTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTimer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSeekbarTime;

  @NonNull
  public final FrameLayout frAdsIntro;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final RelativeLayout nativeTimer;

  /**
   * Pickers use the NumberPicker from the com.shawnlin library, not android.widget.NumberPicker,
   * so that library's API applies.
   */
  @NonNull
  public final NumberPicker numMinute;

  @NonNull
  public final NumberPicker numSecond;

  @NonNull
  public final NumberPicker numberHour;

  /**
   * Looked up by the layout id right, not rightIcon.
   */
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout rlOperator;

  @NonNull
  public final ConstraintLayout rlRight;

  @NonNull
  public final RelativeLayout rlSound;

  /**
   * Seek bar type comes from the me.tankery circularseekbar library.
   */
  @NonNull
  public final CircularSeekBar sbTime;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNameSound;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTimeCountdown;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout viewx;

  /**
   * Child found by the id viewx, distinct from the viewx field above, which is the root.
   */
  @NonNull
  public final View viewx1;

  /**
   * Private, so bind is the only way to build one; it passes twenty-seven references, with
   * rootView and viewx being the same object.
   */
  private FragmentTimerBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTimer,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clSeekbarTime,
      @NonNull FrameLayout frAdsIntro, @NonNull ImageView ivAdd, @NonNull ImageView ivBell,
      @NonNull ImageView ivSetting, @NonNull LinearLayout lnTime,
      @NonNull RelativeLayout nativeTimer, @NonNull NumberPicker numMinute,
      @NonNull NumberPicker numSecond, @NonNull NumberPicker numberHour,
      @NonNull ImageView rightIcon, @NonNull ConstraintLayout rlOperator,
      @NonNull ConstraintLayout rlRight, @NonNull RelativeLayout rlSound,
      @NonNull CircularSeekBar sbTime, @NonNull TextView tvLeft, @NonNull TextView tvNameSound,
      @NonNull TextView tvRight, @NonNull TextView tvTimeCountdown, @NonNull TextView tvTimeTotal,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull ConstraintLayout viewx,
      @NonNull View viewx1) {
    this.rootView = rootView;
    this.bgTimer = bgTimer;
    this.clHeader = clHeader;
    this.clSeekbarTime = clSeekbarTime;
    this.frAdsIntro = frAdsIntro;
    this.ivAdd = ivAdd;
    this.ivBell = ivBell;
    this.ivSetting = ivSetting;
    this.lnTime = lnTime;
    this.nativeTimer = nativeTimer;
    this.numMinute = numMinute;
    this.numSecond = numSecond;
    this.numberHour = numberHour;
    this.rightIcon = rightIcon;
    this.rlOperator = rlOperator;
    this.rlRight = rlRight;
    this.rlSound = rlSound;
    this.sbTime = sbTime;
    this.tvLeft = tvLeft;
    this.tvNameSound = tvNameSound;
    this.tvRight = tvRight;
    this.tvTimeCountdown = tvTimeCountdown;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewx = viewx;
    this.viewx1 = viewx1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching: parent, when supplied, only informs layout parameters, and addView
    // below attaches once if requested.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block acting as a single exit: every failed lookup breaks here to the throw below,
    // and the constructor call is reached only after all twenty-five lookups succeed.
    missingId: {
      id = R.id.bgTimer;
      View bgTimer = ViewBindings.findChildViewById(rootView, id);
      if (bgTimer == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clSeekbarTime;
      ConstraintLayout clSeekbarTime = ViewBindings.findChildViewById(rootView, id);
      if (clSeekbarTime == null) {
        break missingId;
      }

      // Uses the same fr_ads_intro id as the stopwatch layout, exposed here too as frAdsIntro.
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

      id = R.id.ivBell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // Several layout ids use underscores, such as ln_time, while their fields use camel case;
      // the mapping is fixed here.
      id = R.id.ln_time;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.nativeTimer;
      RelativeLayout nativeTimer = ViewBindings.findChildViewById(rootView, id);
      if (nativeTimer == null) {
        break missingId;
      }

      id = R.id.numMinute;
      NumberPicker numMinute = ViewBindings.findChildViewById(rootView, id);
      if (numMinute == null) {
        break missingId;
      }

      id = R.id.numSecond;
      NumberPicker numSecond = ViewBindings.findChildViewById(rootView, id);
      if (numSecond == null) {
        break missingId;
      }

      id = R.id.numberHour;
      NumberPicker numberHour = ViewBindings.findChildViewById(rootView, id);
      if (numberHour == null) {
        break missingId;
      }

      // Failing here reports the id right, not rightIcon, in the exception message.
      id = R.id.right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rlOperator;
      ConstraintLayout rlOperator = ViewBindings.findChildViewById(rootView, id);
      if (rlOperator == null) {
        break missingId;
      }

      id = R.id.rlRight;
      ConstraintLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_sound;
      RelativeLayout rlSound = ViewBindings.findChildViewById(rootView, id);
      if (rlSound == null) {
        break missingId;
      }

      // A view of another type under id sbTime would fail at this assignment with
      // ClassCastException, not with the missing-view message.
      id = R.id.sbTime;
      CircularSeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_sound;
      TextView tvNameSound = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSound == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time_countdown;
      TextView tvTimeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id view is read as a plain View, so any widget type with that id passes.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // No lookup or null check: viewx is the root cast again, so it can never be the missing
      // view.
      ConstraintLayout viewx = (ConstraintLayout) rootView;

      // This lookup runs after viewx is set, so a missing child here still throws even though the
      // viewx local was already assigned.
      id = R.id.viewx;
      View viewx1 = ViewBindings.findChildViewById(rootView, id);
      if (viewx1 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout, else
      // ClassCastException; the earlier viewx cast would already have thrown first.
      return new FragmentTimerBinding((ConstraintLayout) rootView, bgTimer, clHeader,
          clSeekbarTime, frAdsIntro, ivAdd, ivBell, ivSetting, lnTime, nativeTimer, numMinute,
          numSecond, numberHour, rightIcon, rlOperator, rlRight, rlSound, sbTime, tvLeft,
          tvNameSound, tvRight, tvTimeCountdown, tvTimeTotal, tvTitle, view, viewx, viewx1);
    }
    // The id still holds the last lookup attempted, which is the one that failed, so its resource
    // name, such as the one for tv_time_total, identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
