/*
 * Binds the widgets of the dialog_bottom_choose_city layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate builds the tree and passes it to bind, which looks up 7 child IDs in
 * order. bind builds the instance only when every one is found; otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.customalarm.timeclock.R;

public final class ChooseCityDialogBinding implements ViewBinding {
  public final ConstraintLayout clHeader;
  public final EditText edtSearch;
  public final ImageView ivGone;
  public final RecyclerView rcyNameCity;
  /**
   * The root, returned as a ConstraintLayout by getRoot. bind casts view to that type, so a layout
   * with another root class fails with ClassCastException.
   */
  private final ConstraintLayout rootView;
  public final RelativeLayout rlSearch;
  public final TextView tvNoResult;
  public final TextView tvTitle;

  private ChooseCityDialogBinding(ConstraintLayout rootView, ConstraintLayout clHeader, EditText edtSearch, ImageView ivGone, RecyclerView rcyNameCity, RelativeLayout rlSearch, TextView tvNoResult, TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.edtSearch = edtSearch;
    this.ivGone = ivGone;
    this.rcyNameCity = rcyNameCity;
    this.rlSearch = rlSearch;
    this.tvNoResult = tvNoResult;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Two IDs are snake case in the layout, edt_search and rcy_name_city, and they land in edtSearch
   * and rcyNameCity. Field names come from constructor position, not from the IDs.
   */
  public static ChooseCityDialogBinding bind(View view) {
    // Holds the ID currently being looked up, so a missing view can be reported by name.
    int missingId = R.id.clHeader;
    ConstraintLayout constraintL = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clHeader);
    if (constraintL != null) {
      missingId = R.id.edt_search;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(view, R.id.edt_search);
      if (edtSearch != null) {
        missingId = R.id.ivGone;
        ImageView ivGone = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGone);
        if (ivGone != null) {
          missingId = R.id.rcy_name_city;
          RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy_name_city);
          if (rv != null) {
            missingId = R.id.rlSearch;
            RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlSearch);
            if (rlSearch != null) {
              missingId = R.id.tvNoResult;
              TextView tvNoResult = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoResult);
              if (tvNoResult != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (tvTitle != null) {
                  // All seven views were found. The locals go in constructor order, so constraintL
                  // fills clHeader and rv fills rcyNameCity.
                  return new ChooseCityDialogBinding((ConstraintLayout) view, constraintL, edtSearch, ivGone, rv, rlSearch, tvNoResult, tvTitle);
                }
              }
            }
          }
        }
      }
    }
    // For example, if every lookup succeeds except tvNoResult, missingId holds R.id.tvNoResult and
    // the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  public static ChooseCityDialogBinding inflate(LayoutInflater layoutInflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(layoutInflater, null, false);
  }

  public static ChooseCityDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Attaching is done by hand below so that this call returns the root itself. viewGroup must be
    // non-null when attachToParent is true.
    View view = layoutInflater.inflate(R.layout.dialog_bottom_choose_city, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
