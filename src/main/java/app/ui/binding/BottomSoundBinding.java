/*
 * Binds the eleven required views of layout dialog_bottom_sound, including a RecyclerView, to
 * typed public fields. inflate builds the view tree and passes its root to bind, which looks up
 * each view by id in field order. bind either throws for the first absent view or passes them all,
 * with the root cast to NestedScrollView, to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

/**
 * Private construction leaves bind, called directly or through inflate, as the only way to get an
 * instance, and each field is non-null once it exists.
 */
public final class BottomSoundBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout clSet;

  @NonNull
  public final ConstraintLayout clUploadSound;

  @NonNull
  public final FrameLayout frAdsIntro;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final RelativeLayout nativeSound;

  /**
   * The binding only holds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvRingtone;

  @NonNull
  public final TextView tvSoundUpload;

  @NonNull
  public final TextView tvTitle;

  private BottomSoundBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnSet,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout clSet,
      @NonNull ConstraintLayout clUploadSound, @NonNull FrameLayout frAdsIntro,
      @NonNull ImageView ivGone, @NonNull ImageView ivStorage,
      @NonNull RelativeLayout nativeSound, @NonNull RecyclerView rcvRingtone,
      @NonNull TextView tvSoundUpload, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnSet = btnSet;
    this.clHeader = clHeader;
    this.clSet = clSet;
    this.clUploadSound = clUploadSound;
    this.frAdsIntro = frAdsIntro;
    this.ivGone = ivGone;
    this.ivStorage = ivStorage;
    this.nativeSound = nativeSound;
    this.rcvRingtone = rcvRingtone;
    this.tvSoundUpload = tvSoundUpload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static BottomSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back; when parent is non-null it only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_sound, parent, false);
    // A true flag requires a non-null parent, because addView is called on it unchecked. The root
    // is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A null lookup breaks out with id set to the id that failed. Control reaches the return only
    // when all eleven are found.
    missingId: {
      id = R.id.btnSet;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clSet;
      LinearLayout clSet = ViewBindings.findChildViewById(rootView, id);
      if (clSet == null) {
        break missingId;
      }

      id = R.id.clUploadSound;
      ConstraintLayout clUploadSound = ViewBindings.findChildViewById(rootView, id);
      if (clUploadSound == null) {
        break missingId;
      }

      // The resource id uses the spelling fr_ads_intro, so if this view is absent the message
      // names fr_ads_intro rather than frAdsIntro.
      id = R.id.fr_ads_intro;
      FrameLayout frAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (frAdsIntro == null) {
        break missingId;
      }

      id = R.id.ivGone;
      ImageView ivGone = ViewBindings.findChildViewById(rootView, id);
      if (ivGone == null) {
        break missingId;
      }

      id = R.id.ivStorage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.nativeSound;
      RelativeLayout nativeSound = ViewBindings.findChildViewById(rootView, id);
      if (nativeSound == null) {
        break missingId;
      }

      id = R.id.rcvRingtone;
      RecyclerView rcvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rcvRingtone == null) {
        break missingId;
      }

      id = R.id.tvSoundUpload;
      TextView tvSoundUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundUpload == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all children were found; a root of another class throws
      // ClassCastException here.
      return new BottomSoundBinding((NestedScrollView) rootView, btnSet, clHeader, clSet,
          clUploadSound, frAdsIntro, ivGone, ivStorage, nativeSound, rcvRingtone, tvSoundUpload,
          tvTitle);
    }
    // id still holds the failed id, and getResourceName turns it into package:type/entry form, so
    // a missing rcvRingtone gives a message ending in id/rcvRingtone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
