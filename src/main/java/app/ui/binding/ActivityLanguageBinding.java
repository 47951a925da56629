/*
 * Wraps the views of the activity_language layout, following the same inflate-then-bind flow as
 * the other bindings here. The field names differ from the view ids: backButton comes from ivBack,
 * doneButton from ivDone, languageList from rcvLanguage and title from tvTitle. bind either
 * returns a binding with all four children or throws naming the first id it could not find. The
 * root must be a ConstraintLayout, since bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

/**
 * Holds the views of the activity_language layout.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView title;

  private ActivityLanguageBinding(@NonNull ConstraintLayout root, @NonNull ImageView backButton,
      @NonNull ImageView doneButton, @NonNull RecyclerView languageList, @NonNull TextView title) {
    this.root = root;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.languageList = languageList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, so root stays the layout's
    // own top view for bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before checking it, so a break leaves id pointing at the first
    // missing view. The order is ivBack, ivDone, rcvLanguage, then tvTitle.
    missingId: {
      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.ivDone;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }
      id = R.id.rcvLanguage;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // All four lookups succeeded to get here, so none of the fields is null. rootView itself
      // must be a ConstraintLayout for the cast.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, backButton, doneButton,
          languageList, title);
    }
    // The numeric id becomes its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
