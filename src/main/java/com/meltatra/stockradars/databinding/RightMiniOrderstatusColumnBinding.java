/*
 * Binds right_mini_orderstatus_column, a LinearLayout row holding a delete ImageView and four
 * TypefaceTextViews for price, side, status and symbol. inflate creates the row and may attach it
 * to a parent before handing the root to bind. bind resolves the five children by id in a fixed
 * order and throws as soon as one is missing, so a returned binding holds all five views.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class RightMiniOrderstatusColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the resource id order_header_delete; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final ImageView orderHeaderDelete;

  @NonNull
  public final TypefaceTextView priceValue;

  @NonNull
  public final TypefaceTextView sideValue;

  @NonNull
  public final TypefaceTextView statusValue;

  @NonNull
  public final TypefaceTextView symbolValue;

  /**
   * Private; bind is the only caller, and it passes each view only after its lookup has come back
   * non-null.
   */
  private RightMiniOrderstatusColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView orderHeaderDelete, @NonNull TypefaceTextView priceValue,
      @NonNull TypefaceTextView sideValue, @NonNull TypefaceTextView statusValue,
      @NonNull TypefaceTextView symbolValue) {
    this.rootView = rootView;
    this.orderHeaderDelete = orderHeaderDelete;
    this.priceValue = priceValue;
    this.sideValue = sideValue;
    this.statusValue = statusValue;
    this.symbolValue = symbolValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightMiniOrderstatusColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightMiniOrderstatusColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false so that the row root comes
    // back; it is attached by hand only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.right_mini_orderstatus_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightMiniOrderstatusColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Five lookups share one id variable: if priceValue and sideValue are found but statusValue is
    // missing, the break leaves id at R.id.statusValue and symbolValue is never looked up.
    missingId: {
      id = R.id.order_header_delete;
      ImageView orderHeaderDelete = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderDelete == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TypefaceTextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.sideValue;
      TypefaceTextView sideValue = ViewBindings.findChildViewById(rootView, id);
      if (sideValue == null) {
        break missingId;
      }

      id = R.id.statusValue;
      TypefaceTextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.symbolValue;
      TypefaceTextView symbolValue = ViewBindings.findChildViewById(rootView, id);
      if (symbolValue == null) {
        break missingId;
      }

      // Casting the root needs a LinearLayout; any other root type throws ClassCastException.
      return new RightMiniOrderstatusColumnBinding((LinearLayout) rootView, orderHeaderDelete,
          priceValue, sideValue, statusValue, symbolValue);
    }
    // The id is turned into its resource name so that the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
