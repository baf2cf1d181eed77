/*
 * Binds the ticker_item row, a LinearLayout with five BlinkTextView fields and one
 * AppCompatImageView, to typed fields. inflate builds the row and passes the root to bind. bind
 * finds each child by id in order (chg, img, price, side, symbol, vol) and returns a complete
 * binding or throws naming the first missing child.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class TickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView chg;

  /**
   * The only child that is not a BlinkTextView; bind looks it up as an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final BlinkTextView side;

  @NonNull
  public final BlinkTextView symbol;

  @NonNull
  public final BlinkTextView vol;

  private TickerItemBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView chg,
      @NonNull AppCompatImageView img, @NonNull BlinkTextView price, @NonNull BlinkTextView side,
      @NonNull BlinkTextView symbol, @NonNull BlinkTextView vol) {
    this.rootView = rootView;
    this.chg = chg;
    this.img = img;
    this.price = price;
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
  public static TickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the row keeps default layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout params without
    // the inflater attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TickerItemBinding bind(@NonNull View rootView) {
    // The current lookup's id is kept in id so a break can report which child was missing. Lookups
    // after a failed one are skipped.
    int id;
    missingId: {
      id = R.id.chg;
      BlinkTextView chg = ViewBindings.findChildViewById(rootView, id);
      if (chg == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.vol;
      BlinkTextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new TickerItemBinding((LinearLayout) rootView, chg, img, price, side, symbol, vol);
    }
    // Only a break reaches this line. The failed id's resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
