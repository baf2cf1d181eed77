/*
 * Binds R.layout.last_execute_item, a LinearLayout holding five BlinkTextView children, and
 * exposes the root twice, through getRoot and through the public layout field. bind resolves the
 * five text views in order, throws on the first missing one, and otherwise wraps them together
 * with the root.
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

public final class LastExecuteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView chg;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the cast root instead of
   * finding it by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final BlinkTextView side;

  @NonNull
  public final BlinkTextView time;

  @NonNull
  public final BlinkTextView vol;

  private LastExecuteItemBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView chg,
      @NonNull LinearLayout layout, @NonNull BlinkTextView price, @NonNull BlinkTextView side,
      @NonNull BlinkTextView time, @NonNull BlinkTextView vol) {
    this.rootView = rootView;
    this.chg = chg;
    this.layout = layout;
    this.price = price;
    this.side = side;
    this.time = time;
    this.vol = vol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastExecuteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastExecuteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_execute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastExecuteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chg;
      BlinkTextView chg = ViewBindings.findChildViewById(rootView, id);
      if (chg == null) {
        break missingId;
      }

      // Taken from rootView directly rather than looked up, since findChildViewById searches the
      // root's children and would not return the root itself; there is no null check because
      // rootView is the non-null argument.
      LinearLayout layout = (LinearLayout) rootView;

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

      id = R.id.time;
      BlinkTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vol;
      BlinkTextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      // The cast at the layout assignment above already fails for a non-LinearLayout root, so this
      // second cast always succeeds when reached.
      return new LastExecuteItemBinding((LinearLayout) rootView, chg, layout, price, side, time,
          vol);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
