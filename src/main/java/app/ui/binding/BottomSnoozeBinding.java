/*
 * Binds the twenty-six required views of layout dialog_bottom_snooze, among them a SwitchCompat,
 * to typed public fields. Either inflate overload creates the view tree and passes its root to
 * bind. bind looks up each view by id in field order and throws with the name of the first id it
 * cannot find. Otherwise it hands the views and the root, cast to NestedScrollView, to the private
 * constructor. An instance therefore exists only when every field is non-null, and its fields
 * never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

/**
 * The private constructor makes bind the single entry point; inflate only prepares a view tree and
 * passes it on.
 */
public final class BottomSnoozeBinding implements ViewBinding {
    /**
     * Handed out by getRoot; every other field was found beneath this view.
     */
    @NonNull
    private final NestedScrollView root;

    /**
     * These fields are final and set only by the constructor, so callers read them without null
     * checks and cannot replace them.
     */
    @NonNull
    public final TextView btnSet;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clRepeat;

    /**
     * A LinearLayout, not a ConstraintLayout like the other cl fields. bind assigns the lookup to
     * a LinearLayout local, so a view of another class under this id throws ClassCastException
     * there.
     */
    @NonNull
    public final LinearLayout clSet;

    /**
     * The six clSnooze fields are declared, and looked up in bind, as 10, 15, 20, 25, 30 and then
     * 5, so their order is not numeric.
     */
    @NonNull
    public final ConstraintLayout clSnooze10;

    @NonNull
    public final ConstraintLayout clSnooze15;

    @NonNull
    public final ConstraintLayout clSnooze20;

    @NonNull
    public final ConstraintLayout clSnooze25;

    @NonNull
    public final ConstraintLayout clSnooze30;

    @NonNull
    public final ConstraintLayout clSnooze5;

    @NonNull
    public final ConstraintLayout clVibration;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivGone;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivStorage;

    /**
     * Six separate tick fields, ivTick1 to ivTick6, not an array; code that changes them together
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
    public final LinearLayout lnRepeat;

    @NonNull
    public final LinearLayout lnSnooze;

    /**
     * Typed with the AppCompat SwitchCompat class, so bind succeeds only if the layout declares
     * this id with SwitchCompat or a subclass of it.
     */
    @NonNull
    public final SwitchCompat swSnooze;

    @NonNull
    public final TextView tvRepeatSnooze;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each argument as given and checks nothing, relying on bind having found all of them
     * first.
     */
    private BottomSnoozeBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnSet,
            @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clRepeat,
            @NonNull LinearLayout clSet, @NonNull ConstraintLayout clSnooze10,
            @NonNull ConstraintLayout clSnooze15, @NonNull ConstraintLayout clSnooze20,
            @NonNull ConstraintLayout clSnooze25, @NonNull ConstraintLayout clSnooze30,
            @NonNull ConstraintLayout clSnooze5, @NonNull ConstraintLayout clVibration,
            @NonNull ImageView ivAdd, @NonNull ImageView ivGone, @NonNull ImageView ivMinus,
            @NonNull ImageView ivStorage, @NonNull ImageView ivTick1, @NonNull ImageView ivTick2,
            @NonNull ImageView ivTick3, @NonNull ImageView ivTick4, @NonNull ImageView ivTick5,
            @NonNull ImageView ivTick6, @NonNull LinearLayout lnRepeat, @NonNull LinearLayout lnSnooze,
            @NonNull SwitchCompat swSnooze, @NonNull TextView tvRepeatSnooze,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.btnSet = btnSet;
        this.clHeader = clHeader;
        this.clRepeat = clRepeat;
        this.clSet = clSet;
        this.clSnooze10 = clSnooze10;
        this.clSnooze15 = clSnooze15;
        this.clSnooze20 = clSnooze20;
        this.clSnooze25 = clSnooze25;
        this.clSnooze30 = clSnooze30;
        this.clSnooze5 = clSnooze5;
        this.clVibration = clVibration;
        this.ivAdd = ivAdd;
        this.ivGone = ivGone;
        this.ivMinus = ivMinus;
        this.ivStorage = ivStorage;
        this.ivTick1 = ivTick1;
        this.ivTick2 = ivTick2;
        this.ivTick3 = ivTick3;
        this.ivTick4 = ivTick4;
        this.ivTick5 = ivTick5;
        this.ivTick6 = ivTick6;
        this.lnRepeat = lnRepeat;
        this.lnSnooze = lnSnooze;
        this.swSnooze = swSnooze;
        this.tvRepeatSnooze = tvRepeatSnooze;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root as NestedScrollView rather than View, a covariant override that ViewBinding
     * allows, so scroll methods need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater ignores the root's layout_ attributes; the caller that later
     * adds the root to a container sets its layout params.
     */
    @NonNull
    public static BottomSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSnoozeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root. A non-null parent
        // only decides which kind of layout params are generated for it.
        View root = inflater.inflate(R.layout.dialog_bottom_snooze, parent, false);
        // A true flag requires a non-null parent, because addView is called on it without a check.
        // Adding happens before bind, so the root remains in parent even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a tree inflated elsewhere, as long as it is this layout's tree with a
     * NestedScrollView root. Every lookup goes through ViewBindings.findChildViewById beneath
     * rootView.
     */
    @NonNull
    public static BottomSnoozeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Every null result leaves the block with id holding the id just tried. Control reaches
        // the return inside only when all twenty-six lookups pass.
        missingId: {
            // Lookups run in this fixed order, and the first absent view ends the search, so later
            // absent views go unreported.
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

            id = R.id.clRepeat;
            ConstraintLayout clRepeat = ViewBindings.findChildViewById(rootView, id);
            if (clRepeat == null) {
                break missingId;
            }

            id = R.id.clSet;
            LinearLayout clSet = ViewBindings.findChildViewById(rootView, id);
            if (clSet == null) {
                break missingId;
            }

            id = R.id.clSnooze10;
            ConstraintLayout clSnooze10 = ViewBindings.findChildViewById(rootView, id);
            if (clSnooze10 == null) {
                break missingId;
            }

            id = R.id.clSnooze15;
            ConstraintLayout clSnooze15 = ViewBindings.findChildViewById(rootView, id);
            if (clSnooze15 == null) {
                break missingId;
            }

            id = R.id.clSnooze20;
            ConstraintLayout clSnooze20 = ViewBindings.findChildViewById(rootView, id);
            if (clSnooze20 == null) {
                break missingId;
            }

            id = R.id.clSnooze25;
            ConstraintLayout clSnooze25 = ViewBindings.findChildViewById(rootView, id);
            if (clSnooze25 == null) {
                break missingId;
            }

            id = R.id.clSnooze30;
            ConstraintLayout clSnooze30 = ViewBindings.findChildViewById(rootView, id);
            if (clSnooze30 == null) {
                break missingId;
            }

            // clSnooze5 comes after clSnooze30 in this chain. If both clSnooze5 and clSnooze10
            // were absent, the clSnooze10 check breaks first and the message names clSnooze10.
            id = R.id.clSnooze5;
            ConstraintLayout clSnooze5 = ViewBindings.findChildViewById(rootView, id);
            if (clSnooze5 == null) {
                break missingId;
            }

            id = R.id.clVibration;
            ConstraintLayout clVibration = ViewBindings.findChildViewById(rootView, id);
            if (clVibration == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivGone;
            ImageView ivGone = ViewBindings.findChildViewById(rootView, id);
            if (ivGone == null) {
                break missingId;
            }

            id = R.id.ivMinus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.ivStorage;
            ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
            if (ivStorage == null) {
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

            id = R.id.lnRepeat;
            LinearLayout lnRepeat = ViewBindings.findChildViewById(rootView, id);
            if (lnRepeat == null) {
                break missingId;
            }

            id = R.id.lnSnooze;
            LinearLayout lnSnooze = ViewBindings.findChildViewById(rootView, id);
            if (lnSnooze == null) {
                break missingId;
            }

            // The result is assigned to a SwitchCompat local. A view of another class under this
            // id therefore throws ClassCastException here instead of reaching the missing-view
            // message.
            id = R.id.swSnooze;
            SwitchCompat swSnooze = ViewBindings.findChildViewById(rootView, id);
            if (swSnooze == null) {
                break missingId;
            }

            id = R.id.tvRepeatSnooze;
            TextView tvRepeatSnooze = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeatSnooze == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes last, after every child was found; a root that is not a
            // NestedScrollView throws ClassCastException here.
            return new BottomSnoozeBinding((NestedScrollView) rootView, btnSet, clHeader, clRepeat,
                    clSet, clSnooze10, clSnooze15, clSnooze20, clSnooze25, clSnooze30, clSnooze5,
                    clVibration, ivAdd, ivGone, ivMinus, ivStorage, ivTick1, ivTick2, ivTick3,
                    ivTick4, ivTick5, ivTick6, lnRepeat, lnSnooze, swSnooze, tvRepeatSnooze,
                    tvTitle);
        }
        // Only a break reaches this line, so id is the one that failed. getResourceName gives
        // package:type/entry form, so a missing swSnooze yields a message ending in id/swSnooze.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a binding with gaps, so no caller ever sees a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
