/*
 * Binds the activity_sound layout: bind finds each required child of the root, wraps the banner
 * child in its own BannerAdBinding, and passes everything to the private constructor, while the
 * inflate overloads just create the tree and call bind. A missing child ends binding with an
 * exception naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

public final class SoundActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; it is built from the child with id banner, not from the
   * root.
   */
  @NonNull
  public final BannerAdBinding bannerLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lnNoSound;

  @NonNull
  public final RecyclerView rcvSound;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvTitle;

  private SoundActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdBinding bannerLayout, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivBack, @NonNull LinearLayout lnNoSound, @NonNull RecyclerView rcvSound,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.lnNoSound = lnNoSound;
    this.rcvSound = rcvSound;
    this.rlBanner = rlBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true the root is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A break leaves this block, and the id assigned just before it is the one reported by the
    // code after the block.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The nested binding is built from the banner view, not from rootView, and this happens
      // before the remaining ids here are checked.
      BannerAdBinding bannerLayout = BannerAdBinding.bind(banner);

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnNoSound;
      LinearLayout lnNoSound = ViewBindings.findChildViewById(rootView, id);
      if (lnNoSound == null) {
        break missingId;
      }

      id = R.id.rcvSound;
      RecyclerView rcvSound = ViewBindings.findChildViewById(rootView, id);
      if (rcvSound == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException after every lookup has passed.
      return new SoundActivityBinding((ConstraintLayout) rootView, bannerLayout, clHeader, ivBack,
          lnNoSound, rcvSound, rlBanner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
