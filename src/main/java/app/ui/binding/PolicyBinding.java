/*
 * Binds the activity_policy layout to a header, an icon, a layout used when there is no
 * connection, a title and a WebView, all under a ConstraintLayout root. inflate creates the view
 * tree and calls bind. bind looks up the five ids in order and returns the binding only when every
 * one resolves. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

public final class PolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout header;

  /**
   * backIcon is found by the ivGone id, the same id LanguageStartBinding uses for its goneIcon
   * field.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  private PolicyBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout header,
      @NonNull ImageView backIcon, @NonNull LinearLayout noInternetLayout,
      @NonNull TextView titleText, @NonNull WebView webView) {
    this.root = root;
    this.header = header;
    this.backIcon = backIcon;
    this.noInternetLayout = noInternetLayout;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params, and the root is attached by the addView below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first failed lookup ends the block. For example, if clHeader and ivGone are found but
    // ln_no_internet is not, the error names ln_no_internet.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivGone;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ln_no_internet;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PolicyBinding((ConstraintLayout) rootView, header, backIcon, noInternetLayout,
          titleText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
