/*
 * Binds one index card: a CardView root with a background image and three text views for change,
 * index value and name. bind fetches the image and the three texts by id and throws on the first
 * absent one. The exchange card field is not looked up but is the root itself.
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

public final class ItemIndicesCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root and stores it twice, so getRoot and cvExchange
   * return one view.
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

  private ItemIndicesCardBinding(@NonNull CardView rootView, @NonNull CardView cvExchange,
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
  public static ItemIndicesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_indices_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicesCardBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root needs no lookup and no null check, so id is assigned only from img_bg on; a root
      // that is not a CardView throws ClassCastException here, before any child lookup.
      CardView cvExchange = (CardView) rootView;

      // Lookups follow image, change, index, name, and the first null breaks out with id naming it
      // for the exception below.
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

      return new ItemIndicesCardBinding((CardView) rootView, cvExchange, imgBg, txtChange, txtIndex,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
