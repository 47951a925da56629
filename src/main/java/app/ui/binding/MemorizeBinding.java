/*
 * Binds the activity_memorize layout to a header, an ads frame, a back icon, a native area, three
 * TextViews and nine plain Views named dot1 to dot9. inflate creates the tree and passes it to
 * bind. bind looks up all sixteen ids below the root in a fixed order and builds the binding only
 * if each is found. Otherwise it throws a NullPointerException naming the first absent id. Every
 * field is final and non-null once the private constructor has run.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

public final class MemorizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout adsIntro;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout nativeTest;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * dot1 through dot9 map to ids v1 through v9 in matching order and are typed only as View, so
   * any view type with those ids binds.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final View dot6;

  @NonNull
  public final View dot7;

  @NonNull
  public final View dot8;

  @NonNull
  public final View dot9;

  /**
   * Private, so the only way to get an instance is through bind, after all sixteen views have been
   * found.
   */
  private MemorizeBinding(@NonNull RelativeLayout root, @NonNull ConstraintLayout header,
      @NonNull FrameLayout adsIntro, @NonNull ImageView backIcon, @NonNull RelativeLayout nativeTest,
      @NonNull TextView startText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull View dot1, @NonNull View dot2, @NonNull View dot3, @NonNull View dot4,
      @NonNull View dot5, @NonNull View dot6, @NonNull View dot7, @NonNull View dot8,
      @NonNull View dot9) {
    this.root = root;
    this.header = header;
    this.adsIntro = adsIntro;
    this.backIcon = backIcon;
    this.nativeTest = nativeTest;
    this.startText = startText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.dot8 = dot8;
    this.dot9 = dot9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MemorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither gets container layout params nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attaching is done by the addView below.
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_memorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemorizeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of the block with id still naming that view. For example, if
    // everything through tvTime is found but tvTitle is missing, the message reports tvTitle.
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

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.nativeTestMission;
      RelativeLayout nativeTest = ViewBindings.findChildViewById(rootView, id);
      if (nativeTest == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The nine dot lookups come after the text views. A missing v5, for instance, is only
      // detected once v1 to v4 have been found, and those earlier results are discarded when the
      // block is left.
      id = R.id.v1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View dot7 = ViewBindings.findChildViewById(rootView, id);
      if (dot7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View dot8 = ViewBindings.findChildViewById(rootView, id);
      if (dot8 == null) {
        break missingId;
      }

      id = R.id.v9;
      View dot9 = ViewBindings.findChildViewById(rootView, id);
      if (dot9 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here,
      // even though all sixteen children were found.
      return new MemorizeBinding((RelativeLayout) rootView, header, adsIntro, backIcon, nativeTest,
          startText, timeText, titleText, dot1, dot2, dot3, dot4, dot5, dot6, dot7, dot8, dot9);
    }
    // getResourceName converts the int id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
