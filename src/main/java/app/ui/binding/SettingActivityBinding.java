/*
 * Binds the activity_setting layout into typed fields: the inflate overloads create the tree and
 * pass its root to bind, which finds fourteen required children by id and builds the instance only
 * if all are present. A missing child stops the lookups and raises an exception naming that id, so
 * a returned binding never holds a null view. The root must be a ConstraintLayout because bind
 * casts it when calling the constructor.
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

/**
 * No field here aliases the root; every public field comes from its own id lookup in bind.
 */
public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLanguageMore;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvLangCurrent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order mirrors the field order and must match the single call in bind; the
   * ConstraintLayout and ImageView parameters share types, so a swap would compile silently.
   */
  private SettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clRate,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivAbout, @NonNull ImageView ivBack,
      @NonNull ImageView ivGone, @NonNull ImageView ivLanguage, @NonNull ImageView ivLanguageMore,
      @NonNull ImageView ivRate, @NonNull ImageView ivShare, @NonNull TextView tvLangCurrent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clHeader = clHeader;
    this.clLanguage = clLanguage;
    this.clRate = clRate;
    this.clShare = clShare;
    this.ivAbout = ivAbout;
    this.ivBack = ivBack;
    this.ivGone = ivGone;
    this.ivLanguage = ivLanguage;
    this.ivLanguageMore = ivLanguageMore;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.tvLangCurrent = tvLangCurrent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; parent only supplies layout params here, and attaching
    // happens below through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is tried in declaration order and the first null ends the block; for example, with
   * clRate absent, only clAbout, clHeader and clLanguage have been found when the exception names
   * clRate.
   */
  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.clAbout;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clLanguage;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGone;
      ImageView ivGone = ViewBindings.findChildViewById(rootView, id);
      if (ivGone == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivLanguageMore;
      ImageView ivLanguageMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageMore == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvLangCurrent;
      TextView tvLangCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLangCurrent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new SettingActivityBinding((ConstraintLayout) rootView, clAbout, clHeader, clLanguage,
          clRate, clShare, ivAbout, ivBack, ivGone, ivLanguage, ivLanguageMore, ivRate, ivShare,
          tvLangCurrent, tvTitle);
    }
    // Converts the stored int back to its resource name so the message shows the id as written in
    // the layout, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
