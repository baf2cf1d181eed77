/*
 * Binds a card layout whose CardView root is also exposed as cvExchange, together with a
 * background ImageView and three AppCompatTextViews for name, index and change. bind casts the
 * root first, then looks up the four children in order, and constructs the binding only if each
 * one is found; otherwise it throws with the first missing ID. inflate sends item_commodities_card
 * through the same bind.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemCommoditiesCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final CardView cvExchange;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final AppCompatTextView txtChange;

  @NonNull
  public final AppCompatTextView txtIndex;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemCommoditiesCardBinding(@NonNull CardView rootView, @NonNull CardView cvExchange,
      @NonNull ImageView imgBg, @NonNull AppCompatTextView txtChange,
      @NonNull AppCompatTextView txtIndex, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.cvExchange = cvExchange;
    this.imgBg = imgBg;
    this.txtChange = txtChange;
    this.txtIndex = txtIndex;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommoditiesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommoditiesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here. An attach requested through
    // attachToParent calls addView on it, so it must not be null.
    View root = inflater.inflate(R.layout.item_commodities_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommoditiesCardBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    CardView cvExchange = (CardView) rootView;

    // The cast above has already run, so a root that is not a CardView fails with a
    // ClassCastException before any child is checked.
    int id;
    // Children are checked as img_bg, txt_change, txt_index, txt_name. The first one that is
    // absent ends the block with id left at its ID.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.txt_change;
      AppCompatTextView txtChange = ViewBindings.findChildViewById(rootView, id);
      if (txtChange == null) {
        break missingId;
      }

      id = R.id.txt_index;
      AppCompatTextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast root fills both the rootView and cvExchange slots, so getRoot() and cvExchange
      // return one view.
      return new ItemCommoditiesCardBinding(cvExchange, cvExchange, imgBg, txtChange, txtIndex,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
