/*
 * Binds the exit-app dialog layout to typed fields: a RelativeLayout root holding two
 * RelativeLayout buttons, two text views and a plain View. inflate builds the tree and passes it
 * to bind, which checks all five children by id before the private constructor stores them. If any
 * child is absent, bind throws and no binding is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsadex.customalarm.timeclock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExitAppBinding implements ViewBinding {
    public final RelativeLayout btnCancelQuitApp;
    public final RelativeLayout btnQuitApp;
    private final RelativeLayout rootView;
    public final TextView tvContentQuit;
    public final TextView tvTitleQuit;
    /**
     * Held as a plain View, so bind does no cast for it and a view of any class with id
     * view_center is accepted.
     */
    public final View viewCenter;

    private DialogExitAppBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2, View view) {
        this.rootView = relativeLayout;
        this.btnCancelQuitApp = relativeLayout2;
        this.btnQuitApp = relativeLayout3;
        this.tvContentQuit = textView;
        this.tvTitleQuit = textView2;
        this.viewCenter = view;
    }

    /**
     * i always holds the id being searched, so the throw after the chain reports the first missing
     * child. For example, if btn_quit_app is absent, i holds R.id.btn_quit_app and the lookups for
     * the text views and view_center never run.
     */
    public static DialogExitAppBinding bind(View view) {
        int i = R.id.btn_cancel_quit_app;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_cancel_quit_app);
        if (relativeLayout != null) {
            i = R.id.btn_quit_app;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_quit_app);
            if (relativeLayout2 != null) {
                i = R.id.tv_content_quit;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content_quit);
                if (textView != null) {
                    i = R.id.tv_title_quit;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_quit);
                    if (textView2 != null) {
                        i = R.id.view_center;
                        View centerView = ViewBindings.findChildViewById(view, R.id.view_center);
                        if (centerView != null) {
                            // The root must be a RelativeLayout, or this cast throws
                            // ClassCastException after every child lookup has already succeeded.
                            return new DialogExitAppBinding((RelativeLayout) view, relativeLayout, relativeLayout2, textView, textView2, centerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static DialogExitAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogExitAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root; attaching is
        // done below only when attachToParent is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_exit_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
