/*
 * Binds the mini_orderinfo_view layout: a LinearLayout root with BlinkTextViews for price, side,
 * status and symbol, plus a ListView. inflate builds the tree and passes the root to bind. bind
 * resolves the five children in order and throws on the first missing one. The fields are final,
 * so the binding always refers to the tree it was built from.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class MiniOrderinfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView price;

  /**
   * Despite its name, this field holds a ListView, and callers must use it with ListView adapters.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final BlinkTextView side;

  @NonNull
  public final BlinkTextView status;

  @NonNull
  public final BlinkTextView symbol;

  private MiniOrderinfoViewBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView price,
      @NonNull ListView recyclerView, @NonNull BlinkTextView side, @NonNull BlinkTextView status,
      @NonNull BlinkTextView symbol) {
    this.rootView = rootView;
    this.price = price;
    this.recyclerView = recyclerView;
    this.side = side;
    this.status = status;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniOrderinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniOrderinfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the layout root. The separate
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mini_orderinfo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniOrderinfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price;
      BlinkTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic, so if a view with this id exists but is not a ListView, the
      // assignment throws ClassCastException instead of returning null.
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.side;
      BlinkTextView side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.status;
      BlinkTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root is cast only here, so a root of the
      // wrong type fails after the searches.
      return new MiniOrderinfoViewBinding((LinearLayout) rootView, price, recyclerView, side,
          status, symbol);
    }
    // id still names the failed lookup, and getResourceName converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
