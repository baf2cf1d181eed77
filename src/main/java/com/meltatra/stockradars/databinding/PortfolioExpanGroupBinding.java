/*
 * Binds the six BlinkTextView children of the portfolio_expan_group layout, plus its LinearLayout
 * root, to final fields. Both inflate methods inflate the layout and pass its root to bind. bind
 * looks up each child by id and builds an instance only when all six are found; otherwise it
 * throws, naming the first missing id.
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

/**
 * A view binding for the views in the {@code portfolio_expan_group.xml} layout file.
 */
public final class PortfolioExpanGroupBinding implements ViewBinding {
  /**
   * The root given to bind; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView avg;

  @NonNull
  public final BlinkTextView flags;

  @NonNull
  public final BlinkTextView onhand;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final BlinkTextView symbol;

  @NonNull
  public final BlinkTextView unpl;

  /**
   * Called only by bind, once every lookup has returned a view.
   */
  private PortfolioExpanGroupBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView avg,
      @NonNull BlinkTextView flags, @NonNull BlinkTextView onhand, @NonNull BlinkTextView price,
      @NonNull BlinkTextView symbol, @NonNull BlinkTextView unpl) {
    this.rootView = rootView;
    this.avg = avg;
    this.flags = flags;
    this.onhand = onhand;
    this.price = price;
    this.symbol = symbol;
    this.unpl = unpl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioExpanGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioExpanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the returned view as the layout root; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.portfolio_expan_group, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioExpanGroupBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing one, skipping the
    // constructor.
    missingId: {
      // The order decides which id the error names: avg is checked first and unpl last.
      id = R.id.avg;
      BlinkTextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.flags;
      BlinkTextView flags = ViewBindings.findChildViewById(rootView, id);
      if (flags == null) {
        break missingId;
      }

      id = R.id.onhand;
      BlinkTextView onhand = ViewBindings.findChildViewById(rootView, id);
      if (onhand == null) {
        break missingId;
      }

      id = R.id.price;
      BlinkTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.unpl;
      BlinkTextView unpl = ViewBindings.findChildViewById(rootView, id);
      if (unpl == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a LinearLayout.
      return new PortfolioExpanGroupBinding((LinearLayout) rootView, avg, flags, onhand, price,
          symbol, unpl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller sees a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
