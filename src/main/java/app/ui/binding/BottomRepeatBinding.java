/*
 * Binds the views of layout dialog_bottom_repeat to typed fields so callers can reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds twenty-three required views by id in a fixed order and passes them, with the root cast to
 * NestedScrollView, to the private constructor. If any lookup comes back null, bind throws and
 * names that id, so a returned binding never holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

/**
 * Implements ViewBinding so generic code can hold it and ask for the root. The constructor is
 * private, so bind, called directly or through inflate, is the only way to get an instance.
 */
public final class BottomRepeatBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView root;

    /**
     * The public fields are final and non-null once bind returns, so callers read them without
     * null checks and cannot swap in other views.
     */
    @NonNull
    public final TextView btnSet;

    @NonNull
    public final ConstraintLayout clFriday;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clMonday;

    @NonNull
    public final ConstraintLayout clSaturday;

    /**
     * Declared as LinearLayout, unlike the ConstraintLayout fields beside it. In bind the generic
     * lookup is assigned to a LinearLayout local, so a view of another class under this id throws
     * ClassCastException there.
     */
    @NonNull
    public final LinearLayout clSet;

    @NonNull
    public final ConstraintLayout clSunday;

    @NonNull
    public final ConstraintLayout clThursday;

    @NonNull
    public final ConstraintLayout clTuesday;

    @NonNull
    public final ConstraintLayout clWednesday;

    @NonNull
    public final FrameLayout frAdsIntro;

    @NonNull
    public final ImageView ivGone;

    /**
     * ivTick1 to ivTick7 are seven separate fields, not an array, so code that updates all of them
     * has to name each one.
     */
    @NonNull
    public final ImageView ivTick1;

    @NonNull
    public final ImageView ivTick2;

    @NonNull
    public final ImageView ivTick3;

    @NonNull
    public final ImageView ivTick4;

    @NonNull
    public final ImageView ivTick5;

    @NonNull
    public final ImageView ivTick6;

    @NonNull
    public final ImageView ivTick7;

    @NonNull
    public final LinearLayout lnSnooze;

    @NonNull
    public final RelativeLayout nativeRepeat;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so a widget of any class under this id passes bind, and only View
     * methods are usable without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Only stores its arguments and checks nothing itself; it relies on bind having found every
     * child and cast the root first.
     */
    private BottomRepeatBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnSet,
            @NonNull ConstraintLayout clFriday, @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout clMonday, @NonNull ConstraintLayout clSaturday,
            @NonNull LinearLayout clSet, @NonNull ConstraintLayout clSunday,
            @NonNull ConstraintLayout clThursday, @NonNull ConstraintLayout clTuesday,
            @NonNull ConstraintLayout clWednesday, @NonNull FrameLayout frAdsIntro,
            @NonNull ImageView ivGone, @NonNull ImageView ivTick1, @NonNull ImageView ivTick2,
            @NonNull ImageView ivTick3, @NonNull ImageView ivTick4, @NonNull ImageView ivTick5,
            @NonNull ImageView ivTick6, @NonNull ImageView ivTick7, @NonNull LinearLayout lnSnooze,
            @NonNull RelativeLayout nativeRepeat, @NonNull TextView tvTitle,
            @NonNull View view) {
        this.root = rootView;
        this.btnSet = btnSet;
        this.clFriday = clFriday;
        this.clHeader = clHeader;
        this.clMonday = clMonday;
        this.clSaturday = clSaturday;
        this.clSet = clSet;
        this.clSunday = clSunday;
        this.clThursday = clThursday;
        this.clTuesday = clTuesday;
        this.clWednesday = clWednesday;
        this.frAdsIntro = frAdsIntro;
        this.ivGone = ivGone;
        this.ivTick1 = ivTick1;
        this.ivTick2 = ivTick2;
        this.ivTick3 = ivTick3;
        this.ivTick4 = ivTick4;
        this.ivTick5 = ivTick5;
        this.ivTick6 = ivTick6;
        this.ivTick7 = ivTick7;
        this.lnSnooze = lnSnooze;
        this.nativeRepeat = nativeRepeat;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView, so callers get scroll-view
     * methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater does not turn the root's layout_ attributes into layout params;
     * whoever later adds the root to a container has to supply them.
     */
    @NonNull
    public static BottomRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomRepeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case, so the inflater returns the layout root and not the
        // parent; a given parent only lets it build matching layout params.
        View root = inflater.inflate(R.layout.dialog_bottom_repeat, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly. The root
        // is added before bind runs, so it stays in the parent even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree inflated anywhere, but rootView must be this layout's root: the lookups
     * search beneath it, and the final cast needs a NestedScrollView.
     */
    @NonNull
    public static BottomRepeatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each null result breaks out with id still holding the id just tried. Control reaches the
        // return inside the block only when all twenty-three lookups succeed.
        missingId: {
            // The order of these lookups decides which id is reported. If both clMonday and
            // ivTick3 were absent, the clMonday check breaks first and the message names clMonday
            // alone.
            id = R.id.btnSet;
            TextView btnSet = ViewBindings.findChildViewById(rootView, id);
            if (btnSet == null) {
                break missingId;
            }

            id = R.id.clFriday;
            ConstraintLayout clFriday = ViewBindings.findChildViewById(rootView, id);
            if (clFriday == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.clMonday;
            ConstraintLayout clMonday = ViewBindings.findChildViewById(rootView, id);
            if (clMonday == null) {
                break missingId;
            }

            id = R.id.clSaturday;
            ConstraintLayout clSaturday = ViewBindings.findChildViewById(rootView, id);
            if (clSaturday == null) {
                break missingId;
            }

            id = R.id.clSet;
            LinearLayout clSet = ViewBindings.findChildViewById(rootView, id);
            if (clSet == null) {
                break missingId;
            }

            id = R.id.clSunday;
            ConstraintLayout clSunday = ViewBindings.findChildViewById(rootView, id);
            if (clSunday == null) {
                break missingId;
            }

            id = R.id.clThursday;
            ConstraintLayout clThursday = ViewBindings.findChildViewById(rootView, id);
            if (clThursday == null) {
                break missingId;
            }

            id = R.id.clTuesday;
            ConstraintLayout clTuesday = ViewBindings.findChildViewById(rootView, id);
            if (clTuesday == null) {
                break missingId;
            }

            id = R.id.clWednesday;
            ConstraintLayout clWednesday = ViewBindings.findChildViewById(rootView, id);
            if (clWednesday == null) {
                break missingId;
            }

            // The resource id is spelled fr_ads_intro, so a failure here reports that spelling
            // rather than the field name frAdsIntro.
            id = R.id.fr_ads_intro;
            FrameLayout frAdsIntro = ViewBindings.findChildViewById(rootView, id);
            if (frAdsIntro == null) {
                break missingId;
            }

            id = R.id.ivGone;
            ImageView ivGone = ViewBindings.findChildViewById(rootView, id);
            if (ivGone == null) {
                break missingId;
            }

            id = R.id.ivTick1;
            ImageView ivTick1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTick1 == null) {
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

            id = R.id.ivTick4;
            ImageView ivTick4 = ViewBindings.findChildViewById(rootView, id);
            if (ivTick4 == null) {
                break missingId;
            }

            id = R.id.ivTick5;
            ImageView ivTick5 = ViewBindings.findChildViewById(rootView, id);
            if (ivTick5 == null) {
                break missingId;
            }

            id = R.id.ivTick6;
            ImageView ivTick6 = ViewBindings.findChildViewById(rootView, id);
            if (ivTick6 == null) {
                break missingId;
            }

            id = R.id.ivTick7;
            ImageView ivTick7 = ViewBindings.findChildViewById(rootView, id);
            if (ivTick7 == null) {
                break missingId;
            }

            id = R.id.lnSnooze;
            LinearLayout lnSnooze = ViewBindings.findChildViewById(rootView, id);
            if (lnSnooze == null) {
                break missingId;
            }

            id = R.id.nativeRepeat;
            RelativeLayout nativeRepeat = ViewBindings.findChildViewById(rootView, id);
            if (nativeRepeat == null) {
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

            // The cast runs only after every child was found, so a root of another class throws
            // ClassCastException here, not the missing-view error.
            return new BottomRepeatBinding((NestedScrollView) rootView, btnSet, clFriday, clHeader,
                    clMonday, clSaturday, clSet, clSunday, clThursday, clTuesday, clWednesday,
                    frAdsIntro, ivGone, ivTick1, ivTick2, ivTick3, ivTick4, ivTick5, ivTick6, ivTick7,
                    lnSnooze, nativeRepeat, tvTitle, view);
        }
        // Only a break reaches this line, so id is the one that failed. getResourceName returns
        // package:type/entry form, so for clFriday the message ends in id/clFriday.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding. When several views are absent, only the
        // first in lookup order is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
