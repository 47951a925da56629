/*
 * Binds one item_sound_device row to two icons, a text view and its ConstraintLayout root, which
 * is exposed again as content. Only the three-argument inflate exists, so a parent and the attach
 * choice are always supplied. inflate creates the row and calls bind, which returns the binding or
 * throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

public final class SoundDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView soundIcon;

  /**
   * content is the same object as root, because bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView fontText;

  private SoundDeviceItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView playIcon,
      @NonNull ImageView soundIcon, @NonNull ConstraintLayout content,
      @NonNull TextView fontText) {
    this.root = root;
    this.playIcon = playIcon;
    this.soundIcon = soundIcon;
    this.content = content;
    this.fontText = fontText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SoundDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row that parent's layout params
    // without adding it. The addView below attaches it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_sound_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundDeviceItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivPlay;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView soundIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundIcon == null) {
        break missingId;
      }

      // The cast runs before the tvFont lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when tvFont is missing.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.tvFont;
      TextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      return new SoundDeviceItemBinding((ConstraintLayout) rootView, playIcon, soundIcon, content,
          fontText);
    }
    // Reached only through a break, with id set to whichever of ivPlay, ivSound or tvFont was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
