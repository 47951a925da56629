/*
 * Gives typed access to the views of the bed-time screen layout. The static `inflate` overloads
 * inflate that layout and pass its root to `bind`. `bind` looks up each child id under the root in
 * a fixed order and either builds the binding or throws. The private constructor only stores the
 * found views in final public fields, so a binding that exists holds every one of them. The banner
 * is kept as a nested `BannerAdBinding`, not as a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

import nl.joery.timerangepicker.TimeRangePicker;

public final class BedTimeBinding implements ViewBinding {
  /**
   * Holds the inflated layout's top view, which `bind` receives and casts. It stays private and is
   * exposed only through `getRoot`.
   */
  private final ConstraintLayout rootLayout;

  /**
   * Holds the result of `BannerAdBinding.bind` on the view found under `R.id.banner`, so callers
   * reach the banner's own children through this object rather than through a raw `View`.
   */
  public final BannerAdBinding banner;

  public final TextView btnSet;

  public final ConstraintLayout clHeader;

  public final ConstraintLayout clMission;

  public final LinearLayout clSet;

  public final ConstraintLayout clSnooze;

  public final ConstraintLayout clSound;

  public final ConstraintLayout clVibration;

  /**
   * The fields are declared in alphabetical order, so the seven weekday `ToggleButton`s (friday,
   * monday, saturday, sunday, thursday, tuesday, wednesday) are not in calendar order. Code that
   * walks the days must list them itself.
   */
  public final ToggleButton friday;

  public final ImageView imgToNight;

  public final ImageView imgWakeUp;

  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView ivBack;

  public final ImageView ivStorage;

  public final ImageView ivTick;

  public final ImageView ivTick2;

  public final ImageView ivTick3;

  public final ImageView ivWarn;

  public final LinearLayout lnBedtime;

  public final LinearLayout lnTime;

  public final LinearLayout lnWakeup;

  public final ToggleButton monday;

  /**
   * Bound from the id `R.id.net_scoll`. The field name and the resource id are spelled
   * differently, so a search for the id must use the resource spelling.
   */
  public final NestedScrollView netScroll;

  /**
   * A range picker from the `nl.joery.timerangepicker` library, looked up like any other child
   * view.
   */
  public final TimeRangePicker picker;

  public final RelativeLayout rlBanner;

  public final RelativeLayout rlBedtime;

  public final RelativeLayout rlClock;

  public final RelativeLayout rlWakeUp;

  public final ToggleButton saturday;

  public final SeekBar sbSound;

  public final ToggleButton sunday;

  public final SwitchCompat swWakeUp;

  /**
   * Bound from the id `R.id.thurday`. The resource spelling differs from this field name.
   */
  public final ToggleButton thursday;

  public final ToggleButton tuesday;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tvGoal;

  public final TextView tvGoalWarn;

  public final TextView tvMissionName;

  public final TextView tvNextWake;

  public final TextView tvSleep;

  public final TextView tvSnooze;

  public final TextView tvSound;

  public final TextView tvTitle;

  public final TextView tvWakeUp;

  public final ToggleButton wednesday;

  /**
   * Private, so `bind` is the only way to create an instance, and `bind` calls it only after every
   * lookup has returned non-null.
   */
  private BedTimeBinding(ConstraintLayout rootLayout, BannerAdBinding banner, TextView btnSet,
      ConstraintLayout clHeader, ConstraintLayout clMission, LinearLayout clSet,
      ConstraintLayout clSnooze, ConstraintLayout clSound, ConstraintLayout clVibration,
      ToggleButton friday, ImageView imgToNight, ImageView imgWakeUp, ImageView iv1, ImageView iv2,
      ImageView ivBack, ImageView ivStorage, ImageView ivTick, ImageView ivTick2,
      ImageView ivTick3, ImageView ivWarn, LinearLayout lnBedtime, LinearLayout lnTime,
      LinearLayout lnWakeup, ToggleButton monday, NestedScrollView netScroll, TimeRangePicker picker,
      RelativeLayout rlBanner, RelativeLayout rlBedtime, RelativeLayout rlClock,
      RelativeLayout rlWakeUp, ToggleButton saturday, SeekBar sbSound, ToggleButton sunday,
      SwitchCompat swWakeUp, ToggleButton thursday, ToggleButton tuesday, TextView tv1, TextView tv2,
      TextView tv3, TextView tvGoal, TextView tvGoalWarn, TextView tvMissionName,
      TextView tvNextWake, TextView tvSleep, TextView tvSnooze, TextView tvSound, TextView tvTitle,
      TextView tvWakeUp, ToggleButton wednesday) {
    // These are plain stores. Many parameters share a type, for example seven `ToggleButton`s and
    // a dozen `TextView`s. A swapped argument in the call from `bind` would still compile and
    // would silently wire the wrong view to a field.
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.btnSet = btnSet;
    this.clHeader = clHeader;
    this.clMission = clMission;
    this.clSet = clSet;
    this.clSnooze = clSnooze;
    this.clSound = clSound;
    this.clVibration = clVibration;
    this.friday = friday;
    this.imgToNight = imgToNight;
    this.imgWakeUp = imgWakeUp;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivStorage = ivStorage;
    this.ivTick = ivTick;
    this.ivTick2 = ivTick2;
    this.ivTick3 = ivTick3;
    this.ivWarn = ivWarn;
    this.lnBedtime = lnBedtime;
    this.lnTime = lnTime;
    this.lnWakeup = lnWakeup;
    this.monday = monday;
    this.netScroll = netScroll;
    this.picker = picker;
    this.rlBanner = rlBanner;
    this.rlBedtime = rlBedtime;
    this.rlClock = rlClock;
    this.rlWakeUp = rlWakeUp;
    this.saturday = saturday;
    this.sbSound = sbSound;
    this.sunday = sunday;
    this.swWakeUp = swWakeUp;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGoal = tvGoal;
    this.tvGoalWarn = tvGoalWarn;
    this.tvMissionName = tvMissionName;
    this.tvNextWake = tvNextWake;
    this.tvSleep = tvSleep;
    this.tvSnooze = tvSnooze;
    this.tvSound = tvSound;
    this.tvTitle = tvTitle;
    this.tvWakeUp = tvWakeUp;
    this.wednesday = wednesday;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Uses a null parent and no attachment. With no parent, the inflater has nothing to build layout
   * params from, so the root's own layout attributes take effect only once a caller adds the view
   * to a container.
   */
  public static BedTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When `attachToParent` is true, `parent` must be non-null, because it is used directly in
   * `addView`.
   */
  public static BedTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attachment. With true, `LayoutInflater.inflate` would return the
    // parent instead of the layout root, and `bind` needs the root. The parent is still passed so
    // the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_bed_time, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as letting the inflater attach,
      // while keeping a reference to the root itself.
      parent.addView(root);
    }
    // Any missing child surfaces here as an exception. If `attachToParent` was true, the root has
    // already been added to `parent` by then.
    return bind(root);
  }

  /**
   * The root must be a `ConstraintLayout`, or the cast at construction throws
   * `ClassCastException`. A missing child throws `NullPointerException` before any binding exists.
   */
  public static BedTimeBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives a single error exit. Each `break missingId` skips the `return` and
    // jumps to the message code below, while `id` still holds the id whose lookup failed.
    missingId: {
      // `id` is assigned before each lookup, never after, so that on a `break` it names the view
      // that was just missing rather than the previous one.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The nested bind runs as soon as the banner view is found, before any other lookup. An
      // exception it throws therefore ends `bind` before the later ids are checked.
      BannerAdBinding bindingBanner = BannerAdBinding.bind(banner);

      id = R.id.btnSet;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clMission;
      ConstraintLayout clMission = ViewBindings.findChildViewById(rootView, id);
      if (clMission == null) {
        break missingId;
      }

      id = R.id.clSet;
      LinearLayout clSet = ViewBindings.findChildViewById(rootView, id);
      if (clSet == null) {
        break missingId;
      }

      id = R.id.clSnooze;
      ConstraintLayout clSnooze = ViewBindings.findChildViewById(rootView, id);
      if (clSnooze == null) {
        break missingId;
      }

      id = R.id.clSound;
      ConstraintLayout clSound = ViewBindings.findChildViewById(rootView, id);
      if (clSound == null) {
        break missingId;
      }

      id = R.id.clVibration;
      ConstraintLayout clVibration = ViewBindings.findChildViewById(rootView, id);
      if (clVibration == null) {
        break missingId;
      }

      id = R.id.friday;
      ToggleButton friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.img_to_night;
      ImageView imgToNight = ViewBindings.findChildViewById(rootView, id);
      if (imgToNight == null) {
        break missingId;
      }

      id = R.id.img_wake_up;
      ImageView imgWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (imgWakeUp == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStorage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ivTick2;
      ImageView ivTick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick2 == null) {
        break missingId;
      }

      id = R.id.ivTick3;
      ImageView ivTick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick3 == null) {
        break missingId;
      }

      id = R.id.ivWarn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.ln_bedtime;
      LinearLayout lnBedtime = ViewBindings.findChildViewById(rootView, id);
      if (lnBedtime == null) {
        break missingId;
      }

      id = R.id.ln_time;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.ln_wakeup;
      LinearLayout lnWakeup = ViewBindings.findChildViewById(rootView, id);
      if (lnWakeup == null) {
        break missingId;
      }

      id = R.id.monday;
      ToggleButton monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      // The id is `net_scoll`, while the field is `netScroll`.
      id = R.id.net_scoll;
      NestedScrollView netScroll = ViewBindings.findChildViewById(rootView, id);
      if (netScroll == null) {
        break missingId;
      }

      id = R.id.picker;
      TimeRangePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_bedtime;
      RelativeLayout rlBedtime = ViewBindings.findChildViewById(rootView, id);
      if (rlBedtime == null) {
        break missingId;
      }

      id = R.id.rl_clock;
      RelativeLayout rlClock = ViewBindings.findChildViewById(rootView, id);
      if (rlClock == null) {
        break missingId;
      }

      id = R.id.rl_wake_up;
      RelativeLayout rlWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (rlWakeUp == null) {
        break missingId;
      }

      id = R.id.saturday;
      ToggleButton saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.sbSound;
      SeekBar sbSound = ViewBindings.findChildViewById(rootView, id);
      if (sbSound == null) {
        break missingId;
      }

      id = R.id.sunday;
      ToggleButton sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.sw_wake_up;
      SwitchCompat swWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (swWakeUp == null) {
        break missingId;
      }

      // The id is `thurday`, while the field is `thursday`.
      id = R.id.thurday;
      ToggleButton thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      ToggleButton tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvGoalWarn;
      TextView tvGoalWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalWarn == null) {
        break missingId;
      }

      id = R.id.tvMissionName;
      TextView tvMissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionName == null) {
        break missingId;
      }

      id = R.id.tv_next_wake;
      TextView tvNextWake = ViewBindings.findChildViewById(rootView, id);
      if (tvNextWake == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tvSnooze;
      TextView tvSnooze = ViewBindings.findChildViewById(rootView, id);
      if (tvSnooze == null) {
        break missingId;
      }

      id = R.id.tvSound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wake_up;
      TextView tvWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUp == null) {
        break missingId;
      }

      id = R.id.wednesday;
      ToggleButton wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // This line is reached only after all 48 lookups return non-null. The root is cast rather
      // than looked up, because it is the layout's top view and not one of its children.
      return new BedTimeBinding((ConstraintLayout) rootView, bindingBanner, btnSet, clHeader,
          clMission, clSet, clSnooze, clSound, clVibration, friday, imgToNight, imgWakeUp, iv1, iv2,
          ivBack, ivStorage, ivTick, ivTick2, ivTick3, ivWarn, lnBedtime, lnTime, lnWakeup, monday,
          netScroll, picker, rlBanner, rlBedtime, rlClock, rlWakeUp, saturday, sbSound, sunday,
          swWakeUp, thursday, tuesday, tv1, tv2, tv3, tvGoal, tvGoalWarn, tvMissionName, tvNextWake,
          tvSleep, tvSnooze, tvSound, tvTitle, tvWakeUp, wednesday);
    }
    // `getResourceName` gives the full name in the form package:id/entry. For example, if `btnSet`
    // is absent the message ends with `:id/btnSet`.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails loudly here, at bind time. Code that uses the fields therefore never
    // has to check them for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
