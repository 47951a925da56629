/*
 * Inflates the activity_language_start layout, or takes an already inflated root, and gives a
 * header, an ads frame, an icon, a native area, a RecyclerView and a title as typed, non-null
 * fields. Both inflate methods end in bind. bind searches the views below the root for each id in
 * a fixed order and builds the binding only when all six are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

public final class LanguageStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout adsIntro;

  @NonNull
  public final ImageView goneIcon;

  @NonNull
  public final RelativeLayout nativeLanguage;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView title;

  private LanguageStartBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout header,
      @NonNull FrameLayout adsIntro, @NonNull ImageView goneIcon,
      @NonNull RelativeLayout nativeLanguage, @NonNull RecyclerView languageList,
      @NonNull TextView title) {
    this.root = root;
    this.header = header;
    this.adsIntro = adsIntro;
    this.goneIcon = goneIcon;
    this.nativeLanguage = nativeLanguage;
    this.languageList = languageList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it, and
    // the attach happens on the next lines instead. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageStartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null. For example, if clHeader and fr_ads_intro are found but
    // ivGone is not, id still holds ivGone when the block is left, and the message names ivGone
    // rather than any later id.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.fr_ads_intro;
      FrameLayout adsIntro = ViewBindings.findChildViewById(rootView, id);
      if (adsIntro == null) {
        break missingId;
      }

      id = R.id.ivGone;
      ImageView goneIcon = ViewBindings.findChildViewById(rootView, id);
      if (goneIcon == null) {
        break missingId;
      }

      id = R.id.nativeLanguage;
      RelativeLayout nativeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nativeLanguage == null) {
        break missingId;
      }

      id = R.id.rcv_lang_start;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new LanguageStartBinding((ConstraintLayout) rootView, header, adsIntro, goneIcon,
          nativeLanguage, languageList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
