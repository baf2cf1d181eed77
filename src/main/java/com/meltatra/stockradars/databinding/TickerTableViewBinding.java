/*
 * Gathers the required children of the ticker_table_view layout into one object of final fields,
 * with the LinearLayout root kept behind getRoot. The inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up each of the seven ids in field order and calls
 * the private constructor only when all are found. Otherwise it throws, naming the first missing
 * id, so a binding can only be obtained through inflate or bind, and every field of it is
 * non-null.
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
import com.meltatra.stockradars.Ticker.TickerListView;

/**
 * The public fields are views inside the root, not separate trees, so changing them changes what
 * getRoot displays.
 */
public final class TickerTableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TickerListView recyclerView;

  @NonNull
  public final TextView side;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView vol;

  private TickerTableViewBinding(@NonNull LinearLayout rootView, @NonNull TextView chg,
      @NonNull LinearLayout linearLayout, @NonNull TextView price,
      @NonNull TickerListView recyclerView, @NonNull TextView side, @NonNull TextView symbol,
      @NonNull TextView vol) {
    this.rootView = rootView;
    this.chg = chg;
    this.linearLayout = linearLayout;
    this.price = price;
    this.recyclerView = recyclerView;
    this.side = side;
    this.symbol = symbol;
    this.vol = vol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout parameters from, so the root
    // gets none until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TickerTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so the returned root is the
    // layout's own top view. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ticker_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TickerTableViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chg;
      TextView chg = ViewBindings.findChildViewById(rootView, id);
      if (chg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      TickerListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.side;
      TextView side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.vol;
      TextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all seven ids exist
      // below it.
      return new TickerTableViewBinding((LinearLayout) rootView, chg, linearLayout, price,
          recyclerView, side, symbol, vol);
    }
    // Reached only through a break, so id holds the failed lookup. If chg and linearLayout exist
    // but price does not, the message names price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
