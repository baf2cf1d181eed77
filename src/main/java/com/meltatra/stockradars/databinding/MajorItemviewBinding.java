/*
 * Binds the major_itemview layout, whose root is a LinearLayout, to an avatar CircleImageView from
 * the circleimageview library, a container layout and three text views. inflate builds the tree
 * and passes its root to bind. bind checks imgView, major_shareholder_layout,
 * management_item_name_txt, management_item_position_txt and txtRanking in that order. It returns
 * a binding that holds all five or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MajorItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgView;

  @NonNull
  public final LinearLayout majorShareholderLayout;

  @NonNull
  public final TextView managementItemNameTxt;

  @NonNull
  public final TextView managementItemPositionTxt;

  @NonNull
  public final TextView txtRanking;

  /**
   * Private so that every instance comes from bind with all five views present.
   */
  private MajorItemviewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgView,
      @NonNull LinearLayout majorShareholderLayout, @NonNull TextView managementItemNameTxt,
      @NonNull TextView managementItemPositionTxt, @NonNull TextView txtRanking) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.majorShareholderLayout = majorShareholderLayout;
    this.managementItemNameTxt = managementItemNameTxt;
    this.managementItemPositionTxt = managementItemPositionTxt;
    this.txtRanking = txtRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MajorItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller must attach getRoot() before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajorItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.major_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so if a view is missing the root stays attached to the parent while
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static MajorItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgView;
      // The declared type is CircleImageView, so a plain ImageView with this id fails the cast at
      // this assignment instead of returning null.
      CircleImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.major_shareholder_layout;
      LinearLayout majorShareholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (majorShareholderLayout == null) {
        break missingId;
      }

      id = R.id.management_item_name_txt;
      TextView managementItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (managementItemNameTxt == null) {
        break missingId;
      }

      id = R.id.management_item_position_txt;
      TextView managementItemPositionTxt = ViewBindings.findChildViewById(rootView, id);
      if (managementItemPositionTxt == null) {
        break missingId;
      }

      id = R.id.txtRanking;
      TextView txtRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtRanking == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or a ClassCastException is thrown after all
      // five lookups have passed.
      return new MajorItemviewBinding((LinearLayout) rootView, imgView, majorShareholderLayout,
          managementItemNameTxt, managementItemPositionTxt, txtRanking);
    }
    // id holds the failed lookup's id. For example, if txtRanking is missing, the first four
    // lookups succeed and the message names txtRanking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
