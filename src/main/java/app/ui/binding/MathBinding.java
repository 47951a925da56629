/*
 * Binds the activity_math layout, whose root is a RelativeLayout, to nine typed child views: a
 * header, an EditText, an ads frame, a back icon, a native area and four TextViews. inflate builds
 * the view tree and hands it to bind. bind checks every id in turn and returns a binding only when
 * all of them resolve. The first id it cannot find becomes the text of a NullPointerException.
 * Nothing here reads or changes the views; the fields are set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class MathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final EditText mathInput;

  @NonNull
  public final FrameLayout adsIntro;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout nativeTest;

  @NonNull
  public final TextView mathText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tryAgainText;

  @NonNull
  public final TextView wrongText;

  private MathBinding(@NonNull RelativeLayout root, @NonNull ConstraintLayout header,
      @NonNull EditText mathInput, @NonNull FrameLayout adsIntro, @NonNull ImageView backIcon,
      @NonNull RelativeLayout nativeTest, @NonNull TextView mathText, @NonNull TextView titleText,
      @NonNull TextView tryAgainText, @NonNull TextView wrongText) {
    this.root = root;
    this.header = header;
    this.mathInput = mathInput;
    this.adsIntro = adsIntro;
    this.backIcon = backIcon;
    this.nativeTest = nativeTest;
    this.mathText = mathText;
    this.titleText = titleText;
    this.tryAgainText = tryAgainText;
    this.wrongText = wrongText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MathBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply to the root, and the
    // addView below does the attaching. Calling with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The checks run top to bottom and stop at the first miss. For example, if clHeader is found
    // but edtMath is not, the break leaves id equal to edtMath, so the error names edtMath even if
    // later ids are also absent.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.edtMath;
      EditText mathInput = ViewBindings.findChildViewById(rootView, id);
      if (mathInput == null) {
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

      id = R.id.tvMath;
      TextView mathText = ViewBindings.findChildViewById(rootView, id);
      if (mathText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainText == null) {
        break missingId;
      }

      id = R.id.tvWrong;
      TextView wrongText = ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. A different root type throws ClassCastException
      // here, after every child lookup has already succeeded.
      return new MathBinding((RelativeLayout) rootView, header, mathInput, adsIntro, backIcon,
          nativeTest, mathText, titleText, tryAgainText, wrongText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
