/*
 * Wraps the commodities_items row in typed fields, each a BlinkTextView. Either inflate method
 * builds the row and passes its root to bind. bind looks up five views by id in field order and
 * passes them with the root to the private constructor. Every public field is non-null on any
 * instance. The root must be a LinearLayout, and the first view that cannot be found ends binding
 * with an exception naming its id.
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

public final class CommoditiesItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields share one type, so the id used for each lookup in bind is the only thing tying
   * a field to its view.
   */
  @NonNull
  public final BlinkTextView change;

  @NonNull
  public final BlinkTextView date;

  @NonNull
  public final BlinkTextView lasttrade;

  @NonNull
  public final BlinkTextView name;

  @NonNull
  public final BlinkTextView symbol;

  /**
   * Every parameter after rootView is a BlinkTextView, so the compiler cannot catch swapped
   * arguments; the order here must match the call in bind.
   */
  private CommoditiesItemsBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView change,
      @NonNull BlinkTextView date, @NonNull BlinkTextView lasttrade, @NonNull BlinkTextView name,
      @NonNull BlinkTextView symbol) {
    this.rootView = rootView;
    this.change = change;
    this.date = date;
    this.lasttrade = lasttrade;
    this.name = name;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommoditiesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommoditiesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used to build layout params only; the view is attached below on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.commodities_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommoditiesItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it holds the id of the first missing view.
    missingId: {
      id = R.id.change;
      BlinkTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.date;
      BlinkTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lasttrade;
      BlinkTextView lasttrade = ViewBindings.findChildViewById(rootView, id);
      if (lasttrade == null) {
        break missingId;
      }

      // A view with this id must be a BlinkTextView or subclass, or the assignment throws
      // ClassCastException.
      id = R.id.name;
      BlinkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children were found.
      return new CommoditiesItemsBinding((LinearLayout) rootView, change, date, lasttrade, name,
          symbol);
    }
    // Reached only through a break; the exception names the single view that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
