/*
 * Binds the mini_orderinfo_item layout: a LinearLayout root holding a canclebtn MaterialButton and
 * four BlinkTextViews for price, side, status and symbol. inflate creates the tree and passes it
 * to bind. bind looks up the five children in a fixed order and either builds the binding or
 * throws naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class MiniOrderinfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * canclebtn is a MaterialButton looked up by the id canclebtn, and it is the only non-text
   * child.
   */
  @NonNull
  public final MaterialButton canclebtn;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final BlinkTextView side;

  @NonNull
  public final BlinkTextView status;

  @NonNull
  public final BlinkTextView symbol;

  private MiniOrderinfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton canclebtn, @NonNull BlinkTextView price, @NonNull BlinkTextView side,
      @NonNull BlinkTextView status, @NonNull BlinkTextView symbol) {
    this.rootView = rootView;
    this.canclebtn = canclebtn;
    this.price = price;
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
  public static MiniOrderinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniOrderinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attachment happens separately below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mini_orderinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniOrderinfoItemBinding bind(@NonNull View rootView) {
    // Unlike the layouts that expose the root as a field, nothing casts the root until the return,
    // so all five lookups run before a wrong root type would surface as ClassCastException.
    int id;
    // A null result breaks out of this labeled block to the throw, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.canclebtn;
      MaterialButton canclebtn = ViewBindings.findChildViewById(rootView, id);
      if (canclebtn == null) {
        break missingId;
      }

      id = R.id.price;
      BlinkTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      // This line is reached only when all five children were found, and it is the point where the
      // root is cast to LinearLayout.
      return new MiniOrderinfoItemBinding((LinearLayout) rootView, canclebtn, price, side, status,
          symbol);
    }
    // The numeric id is turned into its resource name for the unchecked exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
