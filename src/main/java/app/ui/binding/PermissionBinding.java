/*
 * Binds the activity_permission layout, whose root is a ConstraintLayout, to twelve typed
 * children: three rows, three SwitchCompat toggles, an ads frame, an icon, a native area and three
 * TextViews. inflate builds the tree and forwards it to bind. bind resolves each id in a fixed
 * order and returns the binding only when all twelve are present. It throws a NullPointerException
 * with the first missing id otherwise. The binding only holds references and adds no behaviour to
 * any view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

public final class PermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * notificationRow, overlayRow and storageRow are linked to notificationSwitch, overlaySwitch and
   * storageSwitch only by name; the binding itself ties no row to any switch.
   */
  @NonNull
  public final RelativeLayout notificationRow;

  @NonNull
  public final RelativeLayout overlayRow;

  @NonNull
  public final RelativeLayout storageRow;

  @NonNull
  public final FrameLayout adsIntro;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final RelativeLayout permissionRow;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final SwitchCompat overlaySwitch;

  @NonNull
  public final SwitchCompat storageSwitch;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances exist only after bind has found all twelve children.
   */
  private PermissionBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout notificationRow, @NonNull RelativeLayout overlayRow,
      @NonNull RelativeLayout storageRow, @NonNull FrameLayout adsIntro,
      @NonNull ImageView permissionIcon, @NonNull RelativeLayout permissionRow,
      @NonNull SwitchCompat notificationSwitch, @NonNull SwitchCompat overlaySwitch,
      @NonNull SwitchCompat storageSwitch, @NonNull TextView continueText,
      @NonNull TextView permissionText, @NonNull TextView titleText) {
    this.root = root;
    this.notificationRow = notificationRow;
    this.overlayRow = overlayRow;
    this.storageRow = storageRow;
    this.adsIntro = adsIntro;
    this.permissionIcon = permissionIcon;
    this.permissionRow = permissionRow;
    this.notificationSwitch = notificationSwitch;
    this.overlaySwitch = overlaySwitch;
    this.storageSwitch = storageSwitch;
    this.continueText = continueText;
    this.permissionText = permissionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, and the next lines attach the
    // root explicitly. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go in the listed order and break at the first null. For example, if the three rows
    // and fr_ads_intro are found but ivPer is missing, id holds ivPer at the throw, and later ids
    // are never checked.
    missingId: {
      id = R.id.clNotification;
      RelativeLayout notificationRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationRow == null) {
        break missingId;
      }

      id = R.id.clOverlay;
      RelativeLayout overlayRow = ViewBindings.findChildViewById(rootView, id);
      if (overlayRow == null) {
        break missingId;
      }

      id = R.id.clStorage;
      RelativeLayout storageRow = ViewBindings.findChildViewById(rootView, id);
      if (storageRow == null) {
        break missingId;
      }

      id = R.id.fr_ads_intro;
      FrameLayout adsIntro = ViewBindings.findChildViewById(rootView, id);
      if (adsIntro == null) {
        break missingId;
      }

      id = R.id.ivPer;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      // permissionRow comes from the nativePermission id; the fields with similar names,
      // permissionIcon and permissionText, come from ivPer and tvPer.
      id = R.id.nativePermission;
      RelativeLayout permissionRow = ViewBindings.findChildViewById(rootView, id);
      if (permissionRow == null) {
        break missingId;
      }

      id = R.id.swNotificationPer;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.swOverlayPer;
      SwitchCompat overlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (overlaySwitch == null) {
        break missingId;
      }

      id = R.id.swStoragePer;
      SwitchCompat storageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (storageSwitch == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tvPer;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown here after all lookups have passed.
      return new PermissionBinding((ConstraintLayout) rootView, notificationRow, overlayRow,
          storageRow, adsIntro, permissionIcon, permissionRow, notificationSwitch, overlaySwitch,
          storageSwitch, continueText, permissionText, titleText);
    }
    // getResourceName maps the numeric id to its resource name, so the error shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
