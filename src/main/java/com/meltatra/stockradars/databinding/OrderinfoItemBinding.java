/*
 * Binds the orderinfo_item layout, a LinearLayout root holding the canclebtn MaterialButton, a
 * CheckBox and five BlinkTextViews, to typed references. Callers either inflate the layout with
 * one of the inflate overloads or call bind on an inflated root. Either way, bind resolves the
 * seven children in order and throws a NullPointerException naming the first absent id. Because
 * the constructor is private and every field is final, instances come only from bind and never
 * change which views they hold.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class OrderinfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton canclebtn;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final BlinkTextView side;

  @NonNull
  public final BlinkTextView status;

  @NonNull
  public final BlinkTextView symbol;

  @NonNull
  public final BlinkTextView volume;

  private OrderinfoItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton canclebtn,
      @NonNull CheckBox checkbox, @NonNull BlinkTextView price, @NonNull BlinkTextView side,
      @NonNull BlinkTextView status, @NonNull BlinkTextView symbol, @NonNull BlinkTextView volume) {
    this.rootView = rootView;
    this.canclebtn = canclebtn;
    this.checkbox = checkbox;
    this.price = price;
    this.side = side;
    this.status = status;
    this.symbol = symbol;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; the root is added to it
    // afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.orderinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderinfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run canclebtn, checkbox, price, side, status, symbol, volume; if checkbox is missing,
    // id is R.id.checkbox when control leaves the block, and the five text views are never looked
    // up.
    missingId: {
      id = R.id.canclebtn;
      MaterialButton canclebtn = ViewBindings.findChildViewById(rootView, id);
      if (canclebtn == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.price;
      // Each BlinkTextView lookup casts whatever view carries the id, so a view of another class
      // under R.id.price fails with ClassCastException rather than being reported as missing.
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

      id = R.id.volume;
      BlinkTextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      return new OrderinfoItemBinding((LinearLayout) rootView, canclebtn, checkbox, price, side,
          status, symbol, volume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
