/*
 * Binds the stockitem_adapter cell, a FrameLayout with symbol, price and change texts, an icon, a
 * delete button and an inner LinearLayout, to typed fields. inflate builds the cell and hands the
 * root to bind. bind resolves children by id in a fixed order and throws naming the first one
 * absent. The root FrameLayout is exposed twice, through getRoot() and through frameStockgrid.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class StockitemAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceTextView alias;

  @NonNull
  public final ImageButton btnDel;

  @NonNull
  public final BlinkTextView change;

  /**
   * Refers to the same FrameLayout as the root; bind sets it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout frameStockgrid;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BlinkTextView lastPrice;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final BlinkTextView perChange;

  @NonNull
  public final BlinkTextView symbol;

  private StockitemAdapterBinding(@NonNull FrameLayout rootView, @NonNull TypefaceTextView alias,
      @NonNull ImageButton btnDel, @NonNull BlinkTextView change,
      @NonNull FrameLayout frameStockgrid, @NonNull ImageView icon,
      @NonNull BlinkTextView lastPrice, @NonNull LinearLayout mainLayout,
      @NonNull BlinkTextView perChange, @NonNull BlinkTextView symbol) {
    this.rootView = rootView;
    this.alias = alias;
    this.btnDel = btnDel;
    this.change = change;
    this.frameStockgrid = frameStockgrid;
    this.icon = icon;
    this.lastPrice = lastPrice;
    this.mainLayout = mainLayout;
    this.perChange = perChange;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockitemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the returned root has no container layout params until added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockitemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. The addView below attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.stockitem_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockitemAdapterBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just tried. A null result breaks out with that id
    // intact for the message. With alias and symbol both absent, alias is reported because it is
    // looked up first.
    int id;
    missingId: {
      id = R.id.alias;
      TypefaceTextView alias = ViewBindings.findChildViewById(rootView, id);
      if (alias == null) {
        break missingId;
      }

      id = R.id.btnDel;
      ImageButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.change;
      BlinkTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      // The root fills frameStockgrid by a cast. A root that is not a FrameLayout throws
      // ClassCastException here, after alias, btnDel and change were already found.
      FrameLayout frameStockgrid = (FrameLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lastPrice;
      BlinkTextView lastPrice = ViewBindings.findChildViewById(rootView, id);
      if (lastPrice == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.perChange;
      BlinkTextView perChange = ViewBindings.findChildViewById(rootView, id);
      if (perChange == null) {
        break missingId;
      }

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Reached only after all seven id lookups succeeded. The root is cast once more for the
      // rootView field.
      return new StockitemAdapterBinding((FrameLayout) rootView, alias, btnDel, change,
          frameStockgrid, icon, lastPrice, mainLayout, perChange, symbol);
    }
    // Only a break reaches this line. The missing view's id is turned into its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
