/*
 * Binds the widgets of the dialog_bottom_add_alarm layout to typed final fields, so callers can
 * reach them without repeated lookups or casts. inflate builds the view tree from that layout, can
 * add it to a parent, and hands the tree to bind. bind can also be called on its own for a tree
 * inflated elsewhere. bind looks up 35 child IDs in a fixed order and calls the private
 * constructor only when all of them are found, storing them with the root NestedScrollView. If any
 * one is absent it throws a NullPointerException naming that ID, so a built instance never holds a
 * null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Implements ViewBinding so code that handles any binding can reach the root through getRoot. The
 * constructor is private, so bind is the only way to get an instance, whether called directly or
 * through inflate.
 */
public final class AddAlarmDialogBinding implements ViewBinding {
  public final View bgTimer;
  public final TextView btnSet;
  public final ConstraintLayout clHeader;
  public final ConstraintLayout clLabel;
  public final ConstraintLayout clMission;
  public final ConstraintLayout clRepeat;
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout fields that share the cl prefix. The cast
   * in bind uses this type too, so changing the element in the layout means changing both places.
   */
  public final LinearLayout clSet;
  public final ConstraintLayout clSnooze;
  public final ConstraintLayout clSound;
  public final EditText edtLabel;
  /**
   * Filled from the ID fr_ads_intro, so the snake-case ID and the camel-case field name differ,
   * and a text search for one will not find the other.
   */
  public final FrameLayout frAdsIntro;
  public final ImageView ivGone;
  public final ImageView ivRight1;
  public final ImageView ivRight2;
  public final ImageView ivRight4;
  public final ImageView ivTick;
  public final Guideline line;
  public final Guideline line1;
  public final Guideline line2;
  public final Guideline line4;
  public final LinearLayout lnAlarm;
  public final LinearLayout lnTime;
  public final RelativeLayout nativeAlarm;
  /**
   * Uses the NumberPicker from the imported com.shawnlin library, not the platform widget. The
   * casts in bind require the layout to declare that same class.
   */
  public final NumberPicker numMinute;
  public final NumberPicker numberHour;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView tvLabel1;
  public final TextView tvMissionName;
  public final TextView tvRepeat;
  public final TextView tvSnooze;
  public final TextView tvSound;
  public final TextView tvTitle;
  public final TextView tvTitleSound;
  public final View view;
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView.
   */
  private final NestedScrollView rootView;

  /**
   * Every argument is positional, and many share a type, such as the seven ConstraintLayout ones.
   * bind must pass them in exactly this order, because swapping two of the same type still
   * compiles and silently binds each field to the other's view.
   */
  private AddAlarmDialogBinding(NestedScrollView rootView, View bgTimer, TextView btnSet, ConstraintLayout clHeader, ConstraintLayout clLabel, ConstraintLayout clMission, ConstraintLayout clRepeat, LinearLayout clSet, ConstraintLayout clSnooze, ConstraintLayout clSound, EditText edtLabel, FrameLayout frAdsIntro, ImageView ivGone, ImageView ivRight1, ImageView ivRight2, ImageView ivRight4, ImageView ivTick, Guideline line, Guideline line1, Guideline line2, Guideline line4, LinearLayout lnAlarm, LinearLayout lnTime, RelativeLayout nativeAlarm, NumberPicker numMinute, NumberPicker numberHour, TextView textView2, TextView textView3, TextView tvLabel1, TextView tvMissionName, TextView tvRepeat, TextView tvSnooze, TextView tvSound, TextView tvTitle, TextView tvTitleSound, View view) {
    this.rootView = rootView;
    this.bgTimer = bgTimer;
    this.btnSet = btnSet;
    this.clHeader = clHeader;
    this.clLabel = clLabel;
    this.clMission = clMission;
    this.clRepeat = clRepeat;
    this.clSet = clSet;
    this.clSnooze = clSnooze;
    this.clSound = clSound;
    this.edtLabel = edtLabel;
    this.frAdsIntro = frAdsIntro;
    this.ivGone = ivGone;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight4 = ivRight4;
    this.ivTick = ivTick;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.lnAlarm = lnAlarm;
    this.lnTime = lnTime;
    this.nativeAlarm = nativeAlarm;
    this.numMinute = numMinute;
    this.numberHour = numberHour;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvLabel1 = tvLabel1;
    this.tvMissionName = tvMissionName;
    this.tvRepeat = tvRepeat;
    this.tvSnooze = tvSnooze;
    this.tvSound = tvSound;
    this.tvTitle = tvTitle;
    this.tvTitleSound = tvTitleSound;
    this.view = view;
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView, so callers holding this class
   * need no cast to use scroll-view methods.
   */
  @Override
  public NestedScrollView getRoot() {
    return this.rootView;
  }

  /**
   * Expects the root of the add-alarm layout. IDs are searched below view, and view itself is cast
   * to NestedScrollView only when the instance is built, so a wrong root type throws
   * ClassCastException after every lookup has already succeeded.
   */
  public static AddAlarmDialogBinding bind(View view) {
    // Holds the ID currently being looked up, so a missing view can be reported by name.
    int missingId = R.id.bgTimer;
    // findChildViewById searches the descendants of view but not view itself. It returns null when
    // view is not a ViewGroup, which makes bind fail on this first ID.
    View bgTimer = ViewBindings.findChildViewById(view, R.id.bgTimer);
    // Each level goes on only if its lookup found a view. The first null skips every inner block
    // and falls through to the throw at the end, with missingId already pointing at the ID that
    // failed.
    if (bgTimer != null) {
      missingId = R.id.btnSet;
      // A view that has this ID but is of another class fails here with ClassCastException instead
      // of the named-ID error at the end.
      TextView btnSet = (TextView) ViewBindings.findChildViewById(view, R.id.btnSet);
      if (btnSet != null) {
        missingId = R.id.clHeader;
        ConstraintLayout constraintL = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clHeader);
        if (constraintL != null) {
          missingId = R.id.clLabel;
          ConstraintLayout constraintL2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clLabel);
          if (constraintL2 != null) {
            missingId = R.id.clMission;
            ConstraintLayout clLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clMission);
            if (clLayout2 != null) {
              missingId = R.id.clRepeat;
              ConstraintLayout clLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRepeat);
              if (clLayout3 != null) {
                missingId = R.id.clSet;
                LinearLayout clSetLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.clSet);
                if (clSetLayout != null) {
                  missingId = R.id.clSnooze;
                  ConstraintLayout clSnoozeLyt = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clSnooze);
                  if (clSnoozeLyt != null) {
                    missingId = R.id.clSound;
                    ConstraintLayout clSound = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clSound);
                    if (clSound != null) {
                      missingId = R.id.edtLabel;
                      EditText edtLabel = (EditText) ViewBindings.findChildViewById(view, R.id.edtLabel);
                      if (edtLabel != null) {
                        missingId = R.id.fr_ads_intro;
                        FrameLayout frameLyt = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fr_ads_intro);
                        if (frameLyt != null) {
                          missingId = R.id.ivGone;
                          ImageView ivGone = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGone);
                          if (ivGone != null) {
                            missingId = R.id.ivRight1;
                            ImageView ivRight1 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRight1);
                            if (ivRight1 != null) {
                              missingId = R.id.ivRight2;
                              ImageView ivRight2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRight2);
                              if (ivRight2 != null) {
                                missingId = R.id.ivRight4;
                                ImageView ivRight4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRight4);
                                if (ivRight4 != null) {
                                  missingId = R.id.ivTick;
                                  ImageView ivTick = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTick);
                                  if (ivTick != null) {
                                    missingId = R.id.line;
                                    Guideline line = (Guideline) ViewBindings.findChildViewById(view, R.id.line);
                                    if (line != null) {
                                      missingId = R.id.line1;
                                      Guideline line1 = (Guideline) ViewBindings.findChildViewById(view, R.id.line1);
                                      if (line1 != null) {
                                        missingId = R.id.line2;
                                        Guideline line2 = (Guideline) ViewBindings.findChildViewById(view, R.id.line2);
                                        if (line2 != null) {
                                          missingId = R.id.line4;
                                          Guideline line4 = (Guideline) ViewBindings.findChildViewById(view, R.id.line4);
                                          if (line4 != null) {
                                            missingId = R.id.lnAlarm;
                                            LinearLayout lnAlarm = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnAlarm);
                                            if (lnAlarm != null) {
                                              missingId = R.id.lnTime;
                                              LinearLayout lnTime = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnTime);
                                              if (lnTime != null) {
                                                missingId = R.id.nativeAlarm;
                                                // The local name differs from the field nativeAlarm
                                                // that it ends up in. The mapping is fixed by
                                                // argument position in the constructor call, not by
                                                // name.
                                                RelativeLayout nativeLyt = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.nativeAlarm);
                                                if (nativeLyt != null) {
                                                  missingId = R.id.numMinute;
                                                  NumberPicker numMinuteView = (NumberPicker) ViewBindings.findChildViewById(view, R.id.numMinute);
                                                  if (numMinuteView != null) {
                                                    missingId = R.id.numberHour;
                                                    NumberPicker np = (NumberPicker) ViewBindings.findChildViewById(view, R.id.numberHour);
                                                    if (np != null) {
                                                      missingId = R.id.textView2;
                                                      TextView tv2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2);
                                                      if (tv2 != null) {
                                                        missingId = R.id.textView3;
                                                        TextView tv3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3);
                                                        if (tv3 != null) {
                                                          missingId = R.id.tvLabel1;
                                                          TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabel1);
                                                          if (labelText != null) {
                                                            missingId = R.id.tvMissionName;
                                                            TextView tvMission = (TextView) ViewBindings.findChildViewById(view, R.id.tvMissionName);
                                                            if (tvMission != null) {
                                                              missingId = R.id.tvRepeat;
                                                              TextView tvRepeat = (TextView) ViewBindings.findChildViewById(view, R.id.tvRepeat);
                                                              if (tvRepeat != null) {
                                                                missingId = R.id.tvSnooze;
                                                                TextView tvSnooze = (TextView) ViewBindings.findChildViewById(view, R.id.tvSnooze);
                                                                if (tvSnooze != null) {
                                                                  missingId = R.id.tvSound;
                                                                  TextView tvSound = (TextView) ViewBindings.findChildViewById(view, R.id.tvSound);
                                                                  if (tvSound != null) {
                                                                    missingId = R.id.tvTitle;
                                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                    if (titleText != null) {
                                                                      missingId = R.id.tvTitleSound;
                                                                      TextView soundText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitleSound);
                                                                      if (soundText != null) {
                                                                        missingId = R.id.view;
                                                                        // This last lookup needs no cast because the field
                                                                        // is a plain View. Finding it is the final condition
                                                                        // that lets the constructor run.
                                                                        View viewChild = ViewBindings.findChildViewById(view, R.id.view);
                                                                        if (viewChild != null) {
                                                                          // Arguments follow the constructor's parameter
                                                                          // order, so locals such as constraintL and clLayout2
                                                                          // land in clHeader and clMission by position alone.
                                                                          return new AddAlarmDialogBinding((NestedScrollView) view, bgTimer, btnSet, constraintL, constraintL2, clLayout2, clLayout3, clSetLayout, clSnoozeLyt, clSound, edtLabel, frameLyt, ivGone, ivRight1, ivRight2, ivRight4, ivTick, line, line1, line2, line4, lnAlarm, lnTime, nativeLyt, numMinuteView, np, tv2, tv3, labelText, tvMission, tvRepeat, tvSnooze, tvSound, titleText, soundText, viewChild);
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. For example, if all IDs through tvSound are
    // found but tvTitle is not, missingId still holds R.id.tvTitle. The message then ends with
    // that ID's full resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  public static AddAlarmDialogBinding inflate(LayoutInflater layoutInflater) {
    // Passes no parent, so the inflater has nothing to build layout params from and the root's own
    // layout_ attributes are dropped. The three-argument form with a parent keeps them.
    return inflate(layoutInflater, null, false);
  }

  /**
   * When attachToParent is true, viewGroup must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  public static AddAlarmDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Always passes false so the call returns the inflated root itself; with true the inflater
    // would return the parent, which bind could not use. Here viewGroup only supplies layout
    // params.
    View view = layoutInflater.inflate(R.layout.dialog_bottom_add_alarm, viewGroup, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if an ID is missing, the exception is thrown
      // with the view already added to viewGroup.
      viewGroup.addView(view);
    }
    // The binding's getRoot returns this same inflated view, whether or not it was attached.
    return bind(view);
  }
}
