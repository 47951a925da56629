/*
 * Binds the activity_splash layout, exposing the logo, loading indicator, texts and banner area as
 * typed fields. The inflate overloads create the tree and call bind, which checks six ids in
 * order, wraps the banner child in a BannerAdBinding, and throws naming the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the child with id banner.
   */
  @NonNull
  public final BannerAdBinding bannerLayout;

  @NonNull
  public final ImageView logo;

  /**
   * Bound from id pb_loading and typed as the Material LinearProgressIndicator, so the view found
   * under that id must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearProgressIndicator pbLoading;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvLoad;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdBinding bannerLayout, @NonNull ImageView logo,
      @NonNull LinearProgressIndicator pbLoading, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvApp, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.logo = logo;
    this.pbLoading = pbLoading;
    this.rlBanner = rlBanner;
    this.tvApp = tvApp;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true the root is added
    // manually, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // Built from the banner view before logo and the later ids are checked.
      BannerAdBinding bannerLayout = BannerAdBinding.bind(banner);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      LinearProgressIndicator pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tvApp;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      return new SplashActivityBinding((ConstraintLayout) rootView, bannerLayout, logo, pbLoading,
          rlBanner, tvApp, tvLoad);
    }
    // The failing id is turned into its resource name, for example one ending in id/tv_load when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
