/*
 * Ties the fx_item layout to typed view fields. inflate builds the tree from that layout and
 * passes its root to bind, which looks up six required children by id and then either wraps them,
 * with the root, in a new instance or throws naming the first id it could not find. The fields are
 * final and set only in the private constructor, so an instance always refers to the views it was
 * built from.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FxItemBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView buy;

  @NonNull
  public final BlinkTextView date;

  @NonNull
  public final ImageView flagimg;

  @NonNull
  public final BlinkTextView name;

  @NonNull
  public final BlinkTextView sell;

  @NonNull
  public final BlinkTextView time;

  private FxItemBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView buy,
      @NonNull BlinkTextView date, @NonNull ImageView flagimg, @NonNull BlinkTextView name,
      @NonNull BlinkTextView sell, @NonNull BlinkTextView time) {
    this.rootView = rootView;
    this.buy = buy;
    this.date = date;
    this.flagimg = flagimg;
    this.name = name;
    this.sell = sell;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching is done separately
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the failed lookup: if buy is found but date
    // is not, id is R.id.date and the message ends with a name of the form package:id/date.
    missingId: {
      id = R.id.buy;
      BlinkTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.date;
      BlinkTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.flagimg;
      ImageView flagimg = ViewBindings.findChildViewById(rootView, id);
      if (flagimg == null) {
        break missingId;
      }

      id = R.id.name;
      BlinkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sell;
      BlinkTextView sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.time;
      BlinkTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FxItemBinding((LinearLayout) rootView, buy, date, flagimg, name, sell, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
