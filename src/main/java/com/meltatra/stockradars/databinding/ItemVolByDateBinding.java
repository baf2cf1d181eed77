/*
 * Binds the LinearLayout root of R.layout.item_vol_by_date to its five text views, one
 * BlinkTextView and four AppCompatTextViews. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind, which resolves the five ids in order and
 * throws on the first one absent, so a returned instance has no null field.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ItemVolByDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as BlinkTextView, unlike the other four fields, so the layout element with this id
   * must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BlinkTextView tvChg;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvVolChg;

  @NonNull
  public final AppCompatTextView tvVolume;

  private ItemVolByDateBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView tvChg,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvVolChg, @NonNull AppCompatTextView tvVolume) {
    this.rootView = rootView;
    this.tvChg = tvChg;
    this.tvClose = tvClose;
    this.tvDate = tvDate;
    this.tvVolChg = tvVolChg;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root instead of the parent, which bind needs;
    // attachment happens afterwards only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_vol_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolByDateBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found; the five lookups stop at the first
    // miss.
    missingId: {
      id = R.id.tvChg;
      BlinkTextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvVolChg;
      AppCompatTextView tvVolChg = ViewBindings.findChildViewById(rootView, id);
      if (tvVolChg == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      AppCompatTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemVolByDateBinding((LinearLayout) rootView, tvChg, tvClose, tvDate, tvVolChg,
          tvVolume);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
