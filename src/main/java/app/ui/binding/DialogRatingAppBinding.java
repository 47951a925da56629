/*
 * Binds the rating dialog layout: a CardView root with two text buttons, an icon, a RatingBar and
 * two text views. inflate creates the tree from R.layout.dialog_rating_app and hands it to bind.
 * bind resolves all six children by id, throws on the first absent one, and only then calls the
 * private constructor, so a binding exists only with every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.norsadex.customalarm.timeclock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRatingAppBinding implements ViewBinding {
    public final TextView btnNotNow;
    public final TextView btnRateUs;
    public final ImageView imgIcon;
    private final CardView rootView;
    /**
     * Resolved from the id rtb, not from an id matching this field's name, so a missing rating bar
     * is reported as rtb.
     */
    public final RatingBar ratingBar;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * Arguments are positional and four of them are TextView, so the order used in bind decides
     * which field gets which text view; the field names provide no check.
     */
    private DialogRatingAppBinding(CardView cardView, TextView textView, TextView textView2, ImageView imageView, RatingBar ratingBar2, TextView textView3, TextView textView4) {
        this.rootView = cardView;
        this.btnNotNow = textView;
        this.btnRateUs = textView2;
        this.imgIcon = imageView;
        this.ratingBar = ratingBar2;
        this.tvContent = textView3;
        this.tvTitle = textView4;
    }

    /**
     * The child order here decides which missing view is reported when several are absent. With
     * both btnNotNow and tvTitle missing, only btnNotNow appears in the message, because the chain
     * stops there.
     */
    public static DialogRatingAppBinding bind(View view) {
        int i = R.id.btnNotNow;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnNotNow);
        if (textView != null) {
            i = R.id.btnRateUs;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnRateUs);
            if (textView2 != null) {
                i = R.id.imgIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgIcon);
                if (imageView != null) {
                    i = R.id.rtb;
                    RatingBar ratingBar2 = (RatingBar) ViewBindings.findChildViewById(view, R.id.rtb);
                    if (ratingBar2 != null) {
                        i = R.id.tvContent;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
                        if (textView3 != null) {
                            i = R.id.tvTitle;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (textView4 != null) {
                                // The root is cast to CardView; a different root class fails here,
                                // after all child lookups have succeeded.
                                return new DialogRatingAppBinding((CardView) view, textView, textView2, imageView, ratingBar2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Parentless inflation: no layout params come from a parent and the view is not attached.
     */
    public static DialogRatingAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static DialogRatingAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind() gets the layout root; with attachToParent true, viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_rating_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
