/*
 * Maps the item_sector_overview_card layout to typed view fields. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id and builds the holder only when all
 * of them are found; otherwise it throws with the id of the first view it could not find. The root
 * CardView also serves as cvExchange, so those two fields point to the same view.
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

/**
 * Instances come only from inflate or bind, and every field is final and non-null once built.
 */
public final class ItemSectorOverviewCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final CardView cvExchange;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final AppCompatTextView txtChange;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemSectorOverviewCardBinding(@NonNull CardView rootView, @NonNull CardView cvExchange,
      @NonNull ImageView imgBg, @NonNull AppCompatTextView txtChange,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.cvExchange = cvExchange;
    this.imgBg = imgBg;
    this.txtChange = txtChange;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectorOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectorOverviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params and leaves attaching to the next step. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_sector_overview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectorOverviewCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. Breaking out of this block therefore leaves the id of the
    // first missing view; for example, a layout without txt_name reaches the throw with
    // R.id.txt_name.
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child lookup.
      CardView cvExchange = (CardView) rootView;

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

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemSectorOverviewCardBinding((CardView) rootView, cvExchange, imgBg, txtChange,
          txtName);
    }
    // getResourceName returns the package:type/entry form, so the message shows the missing id's
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
