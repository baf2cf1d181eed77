/*
 * Binds the portfolio_column layout, a LinearLayout root with six BlinkTextViews, to typed fields.
 * The inflate overloads inflate the layout and delegate to bind, which resolves the children by id
 * in a fixed order and throws for the first absent one. The portLayout field is not a child: bind
 * fills it with the root itself, so portLayout and getRoot() return the same object.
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

public final class PortfolioColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView avg;

  @NonNull
  public final BlinkTextView flag;

  @NonNull
  public final BlinkTextView onhand;

  /**
   * Same object as rootView; it is set from the root rather than looked up, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout portLayout;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final BlinkTextView symbol;

  @NonNull
  public final BlinkTextView upl;

  private PortfolioColumnBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView avg,
      @NonNull BlinkTextView flag, @NonNull BlinkTextView onhand, @NonNull LinearLayout portLayout,
      @NonNull BlinkTextView price, @NonNull BlinkTextView symbol, @NonNull BlinkTextView upl) {
    this.rootView = rootView;
    this.avg = avg;
    this.flag = flag;
    this.onhand = onhand;
    this.portLayout = portLayout;
    this.price = price;
    this.symbol = symbol;
    this.upl = upl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.portfolio_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run avg, flag, onhand, price, symbol, upl; if onhand is absent, id is R.id.onhand
    // when the block is left, and the remaining three are never searched.
    missingId: {
      id = R.id.avg;
      BlinkTextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.flag;
      BlinkTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.onhand;
      BlinkTextView onhand = ViewBindings.findChildViewById(rootView, id);
      if (onhand == null) {
        break missingId;
      }

      // No lookup is done for portLayout: the root is cast directly, so a root of another type
      // throws ClassCastException here, before price, symbol and upl are checked.
      LinearLayout portLayout = (LinearLayout) rootView;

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

      id = R.id.upl;
      BlinkTextView upl = ViewBindings.findChildViewById(rootView, id);
      if (upl == null) {
        break missingId;
      }

      return new PortfolioColumnBinding((LinearLayout) rootView, avg, flag, onhand, portLayout,
          price, symbol, upl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
