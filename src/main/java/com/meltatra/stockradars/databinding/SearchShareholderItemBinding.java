/*
 * Binds the search_shareholder_item layout to typed references: a RelativeLayout root holding a
 * LinearLayout, an ImageView, a CircleImageView and two TextViews. Both inflate overloads end in
 * bind, which looks up each child by ID in a fixed order. It builds the instance only when all
 * five are found, and otherwise throws an exception naming the first missing ID. The resulting
 * object holds final references and does no further lookups.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SearchShareholderItemBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView shareholderIcon;

  @NonNull
  public final CircleImageView shareholderImg;

  @NonNull
  public final TextView txtShareholderName;

  @NonNull
  public final TextView txtValue;

  private SearchShareholderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout item, @NonNull ImageView shareholderIcon,
      @NonNull CircleImageView shareholderImg, @NonNull TextView txtShareholderName,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.item = item;
    this.shareholderIcon = shareholderIcon;
    this.shareholderImg = shareholderImg;
    this.txtShareholderName = txtShareholderName;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchShareholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false, so the parent only supplies layout parameters, then
   * adds the view itself when asked; passing true therefore needs a non-null parent, or addView
   * throws.
   */
  @NonNull
  public static SearchShareholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_shareholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchShareholderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id holding the first
    // missing view's ID; if txtValue is absent, the message ends in the resource name id/txtValue.
    missingId: {
      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.shareholderIcon;
      ImageView shareholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareholderIcon == null) {
        break missingId;
      }

      id = R.id.shareholderImg;
      CircleImageView shareholderImg = ViewBindings.findChildViewById(rootView, id);
      if (shareholderImg == null) {
        break missingId;
      }

      id = R.id.txtShareholderName;
      TextView txtShareholderName = ViewBindings.findChildViewById(rootView, id);
      if (txtShareholderName == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root of the wrong type
      // surfaces as a ClassCastException rather than the missing-ID error.
      return new SearchShareholderItemBinding((RelativeLayout) rootView, item, shareholderIcon,
          shareholderImg, txtShareholderName, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
