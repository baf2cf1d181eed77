/*
 * Binds the item_intraday layout: its CardView root, two FrameLayouts, a page indicator and a
 * RecyclerView. Each inflate overload inflates the layout and hands the root to bind. bind looks
 * the four children up in a fixed order and fails on the first one that is absent, so a returned
 * binding always holds real views.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.meltatra.stockradars.R;

public final class ItemIntradayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout btnLeft;

  @NonNull
  public final FrameLayout btnRight;

  @NonNull
  public final PageIndicator circleIndicator;

  @NonNull
  public final RecyclerView rvIntraday;

  /**
   * This constructor only stores references. The guarantee that nothing is null comes from the
   * checks in bind.
   */
  private ItemIntradayBinding(@NonNull CardView rootView, @NonNull FrameLayout btnLeft,
      @NonNull FrameLayout btnRight, @NonNull PageIndicator circleIndicator,
      @NonNull RecyclerView rvIntraday) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.circleIndicator = circleIndicator;
    this.rvIntraday = rvIntraday;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntradayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntradayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself, so it can be bound before it is added. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_intraday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntradayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id recorded for the error message.
    int id;
    missingId: {
      id = R.id.btn_left;
      FrameLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      FrameLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // The checks run in field order, so if both circleIndicator and rv_intraday are absent, only
      // circleIndicator is named in the error.
      id = R.id.circleIndicator;
      PageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.rv_intraday;
      RecyclerView rvIntraday = ViewBindings.findChildViewById(rootView, id);
      if (rvIntraday == null) {
        break missingId;
      }

      // The root itself is not looked up. It is cast, so a layout whose root is not a CardView
      // throws ClassCastException at this point.
      return new ItemIntradayBinding((CardView) rootView, btnLeft, btnRight, circleIndicator,
          rvIntraday);
    }
    // id still holds whichever lookup failed. For example, a missing btn_right gives a message
    // ending in id/btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
