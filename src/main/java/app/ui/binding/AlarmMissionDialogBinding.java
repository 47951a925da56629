/*
 * Binds the widgets of the dialog_bottom_alarm_mission layout to typed final fields. inflate
 * builds the tree from that layout, can add it to a parent, and passes it to bind, which can also
 * be called on a tree inflated elsewhere. bind looks up 19 child IDs in a fixed order and builds
 * the instance only when all of them are found, so no field of a built binding is null. The first
 * absent ID aborts with a NullPointerException that names it.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

/**
 * The constructor is private, so instances come only from bind, reached directly or through
 * inflate.
 */
public final class AlarmMissionDialogBinding implements ViewBinding {
  public final TextView btnSet;
  public final ConstraintLayout clExercise;
  public final ConstraintLayout clHeader;
  public final ConstraintLayout clMath;
  public final ConstraintLayout clMemorize;
  public final ConstraintLayout clNone;
  public final ConstraintLayout clRandom;
  /**
   * A LinearLayout despite its cl prefix. The cast in bind uses the same type, so the two must
   * change together.
   */
  public final LinearLayout clSet;
  public final FrameLayout frAdsIntro;
  public final ImageView ivGone;
  public final ImageView ivTick1;
  public final ImageView ivTick2;
  public final ImageView ivTick3;
  public final ImageView ivTick4;
  public final ImageView ivTick5;
  public final LinearLayout lnMission;
  /**
   * Spelled the same as its layout ID, nativeMision, which bind looks up as R.id.nativeMision.
   * Renaming the field alone leaves the lookup unchanged.
   */
  public final RelativeLayout nativeMision;
  public final TextView tvTest;
  public final TextView tvTitle;
  private final NestedScrollView rootView;

  /**
   * Parameters are positional and six of them are ConstraintLayout, so bind must keep this order.
   * Swapping two of the same type still compiles and binds the wrong views.
   */
  private AlarmMissionDialogBinding(NestedScrollView rootView, TextView btnSet, ConstraintLayout clExercise, ConstraintLayout clHeader, ConstraintLayout clMath, ConstraintLayout clMemorize, ConstraintLayout clNone, ConstraintLayout clRandom, LinearLayout clSet, FrameLayout frAdsIntro, ImageView ivGone, ImageView ivTick1, ImageView ivTick2, ImageView ivTick3, ImageView ivTick4, ImageView ivTick5, LinearLayout lnMission, RelativeLayout nativeMision, TextView tvTest, TextView tvTitle) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.clExercise = clExercise;
    this.clHeader = clHeader;
    this.clMath = clMath;
    this.clMemorize = clMemorize;
    this.clNone = clNone;
    this.clRandom = clRandom;
    this.clSet = clSet;
    this.frAdsIntro = frAdsIntro;
    this.ivGone = ivGone;
    this.ivTick1 = ivTick1;
    this.ivTick2 = ivTick2;
    this.ivTick3 = ivTick3;
    this.ivTick4 = ivTick4;
    this.ivTick5 = ivTick5;
    this.lnMission = lnMission;
    this.nativeMision = nativeMision;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as a NestedScrollView rather than the plain View declared by ViewBinding.
   */
  @Override
  public NestedScrollView getRoot() {
    return this.rootView;
  }

  /**
   * view must be the layout's root NestedScrollView. Lookups search only below it, and the cast at
   * construction throws ClassCastException for any other root type.
   */
  public static AlarmMissionDialogBinding bind(View view) {
    // Holds the ID currently being looked up, so a missing view can be reported by name.
    int missingId = R.id.btnSet;
    // findChildViewById returns null when view is not a ViewGroup, so such input fails here and
    // the message names btnSet.
    TextView btnSet = (TextView) ViewBindings.findChildViewById(view, R.id.btnSet);
    if (btnSet != null) {
      missingId = R.id.clExercise;
      // The six ConstraintLayout options go into numbered locals, constraintL to constraintL6.
      // Their numbering follows lookup order and decides, by position, which field each one fills.
      ConstraintLayout constraintL = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clExercise);
      if (constraintL != null) {
        missingId = R.id.clHeader;
        ConstraintLayout constraintL2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clHeader);
        if (constraintL2 != null) {
          missingId = R.id.clMath;
          ConstraintLayout constraintL3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clMath);
          if (constraintL3 != null) {
            missingId = R.id.clMemorize;
            ConstraintLayout constraintL4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clMemorize);
            if (constraintL4 != null) {
              missingId = R.id.clNone;
              ConstraintLayout constraintL5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clNone);
              if (constraintL5 != null) {
                missingId = R.id.clRandom;
                ConstraintLayout constraintL6 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRandom);
                if (constraintL6 != null) {
                  missingId = R.id.clSet;
                  LinearLayout clSet = (LinearLayout) ViewBindings.findChildViewById(view, R.id.clSet);
                  if (clSet != null) {
                    missingId = R.id.fr_ads_intro;
                    // The ID fr_ads_intro is snake case while the field is frAdsIntro. Renaming
                    // the ID in the layout changes this R.id constant, not the field name.
                    FrameLayout frAdsIntro = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fr_ads_intro);
                    if (frAdsIntro != null) {
                      missingId = R.id.ivGone;
                      ImageView ivGone = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGone);
                      if (ivGone != null) {
                        missingId = R.id.ivTick1;
                        ImageView ivTick1 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTick1);
                        if (ivTick1 != null) {
                          missingId = R.id.ivTick2;
                          ImageView ivTick2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTick2);
                          if (ivTick2 != null) {
                            missingId = R.id.ivTick3;
                            ImageView ivTick3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTick3);
                            if (ivTick3 != null) {
                              missingId = R.id.ivTick4;
                              ImageView ivTick4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTick4);
                              if (ivTick4 != null) {
                                missingId = R.id.ivTick5;
                                ImageView ivTick5 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTick5);
                                if (ivTick5 != null) {
                                  missingId = R.id.lnMission;
                                  LinearLayout lnMission = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnMission);
                                  if (lnMission != null) {
                                    missingId = R.id.nativeMision;
                                    RelativeLayout nativeMision = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.nativeMision);
                                    if (nativeMision != null) {
                                      missingId = R.id.tvTest;
                                      // Fetched into tv1 and stored in the field tvTest by its
                                      // position in the constructor call.
                                      TextView tv1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTest);
                                      if (tv1 != null) {
                                        missingId = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (tvTitle != null) {
                                          // Runs only after all 19 lookups succeed. The locals are
                                          // passed in constructor order.
                                          return new AlarmMissionDialogBinding((NestedScrollView) view, btnSet, constraintL, constraintL2, constraintL3, constraintL4, constraintL5, constraintL6, clSet, frAdsIntro, ivGone, ivTick1, ivTick2, ivTick3, ivTick4, ivTick5, lnMission, nativeMision, tv1, tvTitle);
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
    // For example, if btnSet and clExercise are found but clHeader is not, missingId was set to
    // R.id.clHeader just before that lookup, so the message ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  public static AlarmMissionDialogBinding inflate(LayoutInflater layoutInflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(layoutInflater, null, false);
  }

  /**
   * viewGroup must be non-null when attachToParent is true, since addView is called on it.
   */
  public static AlarmMissionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs, rather than the
    // parent that attaching would return.
    View view = layoutInflater.inflate(R.layout.dialog_bottom_alarm_mission, viewGroup, false);
    if (attachToParent) {
      // The view is added before bind runs, so a missing ID throws after the view is already in
      // the parent.
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
