/*
 * Gives typed references to a banner container and a shimmer container that sit inside a
 * RelativeLayout root. bind looks up both children by id. It then builds the binding, or throws a
 * NullPointerException that names the first id it could not find. The caller inflates the layout
 * and passes its root in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

public final class BannerAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout shimmerContainer;

  /**
   * content is the same object as root, because bind passes rootView for both.
   */
  @NonNull
  public final RelativeLayout content;

  private BannerAdBinding(@NonNull RelativeLayout root, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout shimmerContainer, @NonNull RelativeLayout content) {
    this.root = root;
    this.bannerContainer = bannerContainer;
    this.shimmerContainer = shimmerContainer;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still set to the view that was missing.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_shimemr;
      FrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      RelativeLayout content = (RelativeLayout) rootView;

      return new BannerAdBinding((RelativeLayout) rootView, bannerContainer, shimmerContainer,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
