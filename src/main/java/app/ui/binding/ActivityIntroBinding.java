/*
 * Wraps the activity_intro layout's root together with its slide pager and next control. It offers
 * only a one-argument inflate that builds the binding directly, with no bind step and no parent.
 * Each child is found with findViewById, so a child absent from the layout leaves its field null
 * instead of raising an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norsadex.customalarm.timeclock.R;

/**
 * Holds the views of the activity_intro layout: the slide pager and its next/start control.
 */
public final class ActivityIntroBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 vpIntro;
    public final TextView tvNext;

    private ActivityIntroBinding(ConstraintLayout rootView, ViewPager2 vpIntro, TextView tvNext) {
        this.rootView = rootView;
        this.vpIntro = vpIntro;
        this.tvNext = tvNext;
    }

    public static ActivityIntroBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root gets no layout params from a container. The cast requires
        // the layout's top view to be a ConstraintLayout.
        View root = layoutInflater.inflate(R.layout.activity_intro, null, false);
        return new ActivityIntroBinding((ConstraintLayout) root, root.findViewById(R.id.vpIntro), root.findViewById(R.id.tvNext));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
