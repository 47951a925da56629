/*
 * Holds typed references to the views of the timer-end bottom sheet layout, whose root is a
 * NestedScrollView. Callers get an instance through inflate or bind. inflate builds the view tree
 * from R.layout.dialog_bottom_timer_end, may add it to a parent, and passes it to bind. bind looks
 * up each of twelve child views by id and hands them all to the private constructor. Either every
 * required child is found and stored in a final public field, or bind throws before any instance
 * exists, so a binding that a caller holds has no null view fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBottomTimerEndBinding implements ViewBinding {
    public final TextView btnSet;
    public final ConstraintLayout clHeader;
    public final ConstraintLayout clNoneSound;
    /**
     * Typed as LinearLayout, so the view with id clSet must be a LinearLayout in the layout, or
     * the cast in bind throws ClassCastException.
     */
    public final LinearLayout clSet;
    public final ConstraintLayout clVibration;
    public final ImageView ivGone;
    public final ImageView ivStorage;
    public final ImageView ivTick;
    public final RecyclerView rcvRingtone;
    /**
     * Only reachable through getRoot(), which lets callers treat all bindings alike through
     * ViewBinding.
     */
    private final NestedScrollView rootView;
    public final SwitchCompat swVibration;
    public final TextView tvRingtones;
    public final TextView tvTitle;

    /**
     * Private so that only bind can create instances, after each view has been checked non-null.
     * Several parameters share a type, so a swapped argument would still compile; the order here
     * must match the call in bind.
     */
    private DialogBottomTimerEndBinding(NestedScrollView nestedScrollView, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, SwitchCompat switchCompat, TextView textView2, TextView textView3) {
        this.rootView = nestedScrollView;
        this.btnSet = textView;
        this.clHeader = constraintLayout;
        this.clNoneSound = constraintLayout2;
        this.clSet = linearLayout;
        this.clVibration = constraintLayout3;
        this.ivGone = imageView;
        this.ivStorage = imageView2;
        this.ivTick = imageView3;
        this.rcvRingtone = recyclerView;
        this.swVibration = switchCompat;
        this.tvRingtones = textView2;
        this.tvTitle = textView3;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing. Before
     * each lookup, i is set to that view's id, so when a lookup returns null, control falls out of
     * the nested ifs to the throw with i naming exactly the missing view. The casts assume each id
     * belongs to a view of the matching class; a mismatch raises ClassCastException rather than
     * the NullPointerException below.
     */
    public static DialogBottomTimerEndBinding bind(View view) {
        int i = R.id.btnSet;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnSet);
        if (textView != null) {
            i = R.id.clHeader;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clHeader);
            if (constraintLayout != null) {
                i = R.id.clNoneSound;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clNoneSound);
                if (constraintLayout2 != null) {
                    i = R.id.clSet;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.clSet);
                    if (linearLayout != null) {
                        i = R.id.clVibration;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clVibration);
                        if (constraintLayout3 != null) {
                            i = R.id.ivGone;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGone);
                            if (imageView != null) {
                                i = R.id.ivStorage;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStorage);
                                if (imageView2 != null) {
                                    i = R.id.ivTick;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTick);
                                    if (imageView3 != null) {
                                        i = R.id.rcvRingtone;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvRingtone);
                                        if (recyclerView != null) {
                                            i = R.id.swVibration;
                                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.swVibration);
                                            if (switchCompat != null) {
                                                i = R.id.tvRingtones;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRingtones);
                                                if (textView2 != null) {
                                                    i = R.id.tvTitle;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                    if (textView3 != null) {
                                                        // The root itself is cast, so bind only accepts a
                                                        // NestedScrollView (or a subclass) as the root. Any
                                                        // other root raises ClassCastException even when all
                                                        // twelve children exist.
                                                        return new DialogBottomTimerEndBinding((NestedScrollView) view, textView, constraintLayout, constraintLayout2, linearLayout, constraintLayout3, imageView, imageView2, imageView3, recyclerView, switchCompat, textView2, textView3);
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
        // Reached only when some lookup returned null. getResourceName turns i into the full
        // resource name for the message, so a missing tvTitle is reported by its package-qualified
        // id name rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent, the root is inflated without parent layout params and left unattached;
     * the caller must add it to a view hierarchy itself.
     */
    public static DialogBottomTimerEndBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Returns the same NestedScrollView that bind received, typed narrower than ViewBinding's View
     * so callers need no cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static DialogBottomTimerEndBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view manually afterwards, so the
        // returned root is the inflated layout itself and not the parent. With attachToParent true, viewGroup
        // must not be null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.dialog_bottom_timer_end, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
