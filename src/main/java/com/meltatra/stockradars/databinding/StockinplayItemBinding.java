/*
 * Binds the five BlinkTextView cells of the stockinplay_item row (buyvol, dealbuy, dealsell,
 * price, sellvol) to typed fields. inflate creates the row and passes it to bind. bind finds each
 * cell by id and either returns a complete binding or throws naming the first absent cell.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class StockinplayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView buyvol;

  @NonNull
  public final BlinkTextView dealbuy;

  @NonNull
  public final BlinkTextView dealsell;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final BlinkTextView sellvol;

  private StockinplayItemBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView buyvol,
      @NonNull BlinkTextView dealbuy, @NonNull BlinkTextView dealsell, @NonNull BlinkTextView price,
      @NonNull BlinkTextView sellvol) {
    this.rootView = rootView;
    this.buyvol = buyvol;
    this.dealbuy = dealbuy;
    this.dealsell = dealsell;
    this.price = price;
    this.sellvol = sellvol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockinplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockinplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, and only when attachToParent is true. That
    // branch needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.stockinplay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockinplayItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the failure path can report it. Lookups stop at the first
    // null because each break leaves the whole block.
    int id;
    missingId: {
      id = R.id.buyvol;
      BlinkTextView buyvol = ViewBindings.findChildViewById(rootView, id);
      if (buyvol == null) {
        break missingId;
      }

      id = R.id.dealbuy;
      BlinkTextView dealbuy = ViewBindings.findChildViewById(rootView, id);
      if (dealbuy == null) {
        break missingId;
      }

      id = R.id.dealsell;
      BlinkTextView dealsell = ViewBindings.findChildViewById(rootView, id);
      if (dealsell == null) {
        break missingId;
      }

      id = R.id.price;
      BlinkTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sellvol;
      BlinkTextView sellvol = ViewBindings.findChildViewById(rootView, id);
      if (sellvol == null) {
        break missingId;
      }

      // Every cell was found. The root is cast to LinearLayout, so a different root type throws
      // ClassCastException here.
      return new StockinplayItemBinding((LinearLayout) rootView, buyvol, dealbuy, dealsell, price,
          sellvol);
    }
    // Only a break reaches this line. The missing cell's id becomes its resource name in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
