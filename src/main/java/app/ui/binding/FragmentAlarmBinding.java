/*
 * Binds the alarm fragment layout, a ConstraintLayout root with seventeen required children, to
 * public fields; the children include constraint, linear, frame and relative layouts, three image
 * views, the alarm RecyclerView and seven text views. inflate builds the tree from
 * R.layout.fragment_alarm, may attach it, and passes it to bind. bind looks up the children one at
 * a time in a fixed order, then either throws on the first missing one or calls the private
 * constructor with all of them. The root is stored twice: privately for getRoot and as the public
 * rootLayout field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAlarmBinding implements ViewBinding {
    public final TextView btnSet;
    public final ConstraintLayout clHeader;
    /**
     * Typed as LinearLayout, so the view with id clSet must be a LinearLayout or the cast in bind
     * throws ClassCastException.
     */
    public final LinearLayout clSet;
    public final ConstraintLayout clSleep;
    public final ConstraintLayout clTextSleep;
    /**
     * Resolved from the id fr_ads_intro, whose spelling differs from the field name; that id is
     * what the missing-view message shows.
     */
    public final FrameLayout frAdsIntro;
    public final ImageView ivAdd;
    public final ImageView ivSetting;
    public final ImageView ivSleep;
    public final RelativeLayout nativeHome;
    public final RecyclerView rcvAlarm;
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both. It gives public access
     * to the root without a getRoot() call, and since it is not looked up by id it cannot be
     * missing.
     */
    public final ConstraintLayout rootLayout;
    public final TextView tvNoAlarm;
    public final TextView tvNoOtherAlarm;
    public final TextView tvOther;
    public final TextView tvRecurring;
    public final TextView tvTimeSleep;
    public final TextView tvTitle;

    /**
     * The root arrives as both the first and the last argument, and the last one is stored in
     * rootLayout. Five ConstraintLayout parameters (two of them the root) and seven TextView
     * parameters share types, so their order must match the call in bind exactly.
     */
    private FragmentAlarmBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, ConstraintLayout constraintLayout5) {
        this.rootView = constraintLayout;
        this.btnSet = textView;
        this.clHeader = constraintLayout2;
        this.clSet = linearLayout;
        this.clSleep = constraintLayout3;
        this.clTextSleep = constraintLayout4;
        this.frAdsIntro = frameLayout;
        this.ivAdd = imageView;
        this.ivSetting = imageView2;
        this.ivSleep = imageView3;
        this.nativeHome = relativeLayout;
        this.rcvAlarm = recyclerView;
        this.tvNoAlarm = textView2;
        this.tvNoOtherAlarm = textView3;
        this.tvOther = textView4;
        this.tvRecurring = textView5;
        this.tvTimeSleep = textView6;
        this.tvTitle = textView7;
        this.rootLayout = constraintLayout5;
    }

    /**
     * The chain nests one level per child, seventeen in all, and the order decides which id is
     * reported. If both ivSleep and tvTitle are missing, the lookups from nativeHome through
     * tvTitle never run and the message names ivSleep. The casts require each id's view to have
     * the declared class.
     */
    public static FragmentAlarmBinding bind(View view) {
        int i = R.id.btnSet;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnSet);
        if (textView != null) {
            i = R.id.clHeader;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clHeader);
            if (constraintLayout != null) {
                i = R.id.clSet;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.clSet);
                if (linearLayout != null) {
                    i = R.id.clSleep;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clSleep);
                    if (constraintLayout2 != null) {
                        i = R.id.clTextSleep;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clTextSleep);
                        if (constraintLayout3 != null) {
                            i = R.id.fr_ads_intro;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fr_ads_intro);
                            if (frameLayout != null) {
                                i = R.id.ivAdd;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAdd);
                                if (imageView != null) {
                                    i = R.id.ivSetting;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSetting);
                                    if (imageView2 != null) {
                                        i = R.id.ivSleep;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSleep);
                                        if (imageView3 != null) {
                                            i = R.id.nativeHome;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.nativeHome);
                                            if (relativeLayout != null) {
                                                i = R.id.rcvAlarm;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvAlarm);
                                                if (recyclerView != null) {
                                                    i = R.id.tvNoAlarm;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoAlarm);
                                                    if (textView2 != null) {
                                                        i = R.id.tvNoOtherAlarm;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoOtherAlarm);
                                                        if (textView3 != null) {
                                                            i = R.id.tvOther;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvOther);
                                                            if (textView4 != null) {
                                                                i = R.id.tvRecurring;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRecurring);
                                                                if (textView5 != null) {
                                                                    i = R.id.tvTimeSleep;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTimeSleep);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tvTitle;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                        if (textView7 != null) {
                                                                            // The root is cast once and reused for both rootView
                                                                            // and rootLayout, so the two fields always refer to
                                                                            // the same view. A non-ConstraintLayout root fails
                                                                            // here with ClassCastException.
                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) view;
                                                                            return new FragmentAlarmBinding(constraintLayout4, textView, constraintLayout, linearLayout, constraintLayout2, constraintLayout3, frameLayout, imageView, imageView2, imageView3, relativeLayout, recyclerView, textView2, textView3, textView4, textView5, textView6, textView7, constraintLayout4);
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
        // i carries the id of the lookup that failed. getResourceName resolves it against the
        // view's resources, so the message carries a readable name instead of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent: the root is inflated without parent layout params and not attached; callers must
     * place it in a hierarchy themselves.
     */
    public static FragmentAlarmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Returns the root typed as ConstraintLayout; this is the same instance as the public
     * rootLayout field.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAlarmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, reaches bind(). When attachToParent is
        // true the view is added before bind() runs, so a missing child leaves it already
        // attached.
        View inflate = layoutInflater.inflate(R.layout.fragment_alarm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
