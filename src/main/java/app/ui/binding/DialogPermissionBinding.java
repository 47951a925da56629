/*
 * Wraps the permission dialog layout, a ConstraintLayout root with three text views, in typed
 * fields. bind finds tvAgree, tvContent and tvStay in that order and passes them to the private
 * constructor. inflate builds the layout and routes it through bind, so every path to an instance
 * goes through the same check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsadex.customalarm.timeclock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPermissionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvAgree;
    public final TextView tvContent;
    public final TextView tvStay;

    private DialogPermissionBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.tvAgree = textView;
        this.tvContent = textView2;
        this.tvStay = textView3;
    }

    /**
     * If tvAgree is missing, i still holds R.id.tvAgree from its first assignment and the throw
     * names it. Each later id is assigned only once the view before it was found.
     */
    public static DialogPermissionBinding bind(View view) {
        int i = R.id.tvAgree;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAgree);
        if (textView != null) {
            i = R.id.tvContent;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
            if (textView2 != null) {
                i = R.id.tvStay;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvStay);
                if (textView3 != null) {
                    // Casting the root to ConstraintLayout means bind rejects a root of any other
                    // class with ClassCastException.
                    return new DialogPermissionBinding((ConstraintLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent is given, so the root is neither given parent layout params nor attached.
     */
    public static DialogPermissionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogPermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; the view is added to it below only when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.dialog_permission, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
