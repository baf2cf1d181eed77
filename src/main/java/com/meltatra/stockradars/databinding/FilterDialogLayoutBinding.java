/*
 * Wraps one inflated filter_dialog_layout, a LinearLayout root holding two TypefaceTextViews and
 * an ImageView that are found by id. Both inflate methods end in bind, which checks each lookup
 * and calls the private constructor only when all three exist.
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
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FilterDialogLayoutBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the root to LinearLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView filterDes;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TypefaceTextView filterName;

  private FilterDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView filterDes, @NonNull ImageView filterIcon,
      @NonNull TypefaceTextView filterName) {
    this.rootView = rootView;
    this.filterDes = filterDes;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only, since attachToRoot is false; the add, if
    // requested, comes next.
    View root = inflater.inflate(R.layout.filter_dialog_layout, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order filterDes, filterIcon, filterName, so when several are missing, the
   * earliest one in that order is reported.
   */
  @NonNull
  public static FilterDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.filterDes;
      TypefaceTextView filterDes = ViewBindings.findChildViewById(rootView, id);
      if (filterDes == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterName;
      TypefaceTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      return new FilterDialogLayoutBinding((LinearLayout) rootView, filterDes, filterIcon,
          filterName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
