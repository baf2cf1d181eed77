/*
 * Wraps one inflated expandable_header_orderstatus layout with references to eight child views: a
 * CheckBox, an ImageView, five BlinkTextViews and a LinearLayout. Both inflate methods delegate to
 * bind, which finds each child by id in order and calls the private constructor only when every
 * lookup succeeded, so no field of a built instance is null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ExpandableHeaderOrderstatusBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot, obtained in bind by casting the given root to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox orderHeaderCheckbox;

  @NonNull
  public final ImageView orderHeaderDelete;

  @NonNull
  public final BlinkTextView orderHeaderPrice;

  @NonNull
  public final BlinkTextView orderHeaderSide;

  @NonNull
  public final BlinkTextView orderHeaderStatus;

  @NonNull
  public final BlinkTextView orderHeaderSymbol;

  @NonNull
  public final BlinkTextView orderHeaderVolume;

  @NonNull
  public final LinearLayout orderLayout;

  private ExpandableHeaderOrderstatusBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox orderHeaderCheckbox, @NonNull ImageView orderHeaderDelete,
      @NonNull BlinkTextView orderHeaderPrice, @NonNull BlinkTextView orderHeaderSide,
      @NonNull BlinkTextView orderHeaderStatus, @NonNull BlinkTextView orderHeaderSymbol,
      @NonNull BlinkTextView orderHeaderVolume, @NonNull LinearLayout orderLayout) {
    this.rootView = rootView;
    this.orderHeaderCheckbox = orderHeaderCheckbox;
    this.orderHeaderDelete = orderHeaderDelete;
    this.orderHeaderPrice = orderHeaderPrice;
    this.orderHeaderSide = orderHeaderSide;
    this.orderHeaderStatus = orderHeaderStatus;
    this.orderHeaderSymbol = orderHeaderSymbol;
    this.orderHeaderVolume = orderHeaderVolume;
    this.orderLayout = orderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without parent-based layout params.
   */
  @NonNull
  public static ExpandableHeaderOrderstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableHeaderOrderstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes the layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.expandable_header_orderstatus, parent, false);
    // This branch requires a non-null parent; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order and stop at the first null, so if order_header_checkbox and
   * order_layout are both missing, only order_header_checkbox is named in the exception.
   */
  @NonNull
  public static ExpandableHeaderOrderstatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.order_header_checkbox;
      CheckBox orderHeaderCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderCheckbox == null) {
        break missingId;
      }

      id = R.id.order_header_delete;
      ImageView orderHeaderDelete = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderDelete == null) {
        break missingId;
      }

      id = R.id.order_header_price;
      BlinkTextView orderHeaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderPrice == null) {
        break missingId;
      }

      id = R.id.order_header_side;
      BlinkTextView orderHeaderSide = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderSide == null) {
        break missingId;
      }

      id = R.id.order_header_status;
      BlinkTextView orderHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderStatus == null) {
        break missingId;
      }

      id = R.id.order_header_symbol;
      BlinkTextView orderHeaderSymbol = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderSymbol == null) {
        break missingId;
      }

      id = R.id.order_header_volume;
      BlinkTextView orderHeaderVolume = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderVolume == null) {
        break missingId;
      }

      id = R.id.order_layout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ExpandableHeaderOrderstatusBinding((RelativeLayout) rootView, orderHeaderCheckbox,
          orderHeaderDelete, orderHeaderPrice, orderHeaderSide, orderHeaderStatus,
          orderHeaderSymbol, orderHeaderVolume, orderLayout);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
