/*
 * Binds one R.layout.item_new_timeline_filter row to typed fields: two TypefaceTextViews, an
 * ImageView and an inner LinearLayout under a LinearLayout root. The inflate overloads inflate the
 * layout and hand the root to bind, which finds each child by ID and then builds the binding or
 * throws naming the first missing ID. Fields are final and only set through the private
 * constructor that bind calls.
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

public final class ItemNewTimelineFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView filterDes;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TypefaceTextView filterName;

  /**
   * Found by ID under the root, unlike rootView, which is the view given to bind.
   */
  @NonNull
  public final LinearLayout newFilterLayout;

  private ItemNewTimelineFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView filterDes, @NonNull ImageView filterIcon,
      @NonNull TypefaceTextView filterName, @NonNull LinearLayout newFilterLayout) {
    this.rootView = rootView;
    this.filterDes = filterDes;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
    this.newFilterLayout = newFilterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTimelineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTimelineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind always receives the row and not the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_new_timeline_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTimelineFilterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so after a break it names the missing view;
    // filterDes is checked first, so if both it and filterName are absent, the error reports
    // filterDes.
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

      id = R.id.newFilterLayout;
      LinearLayout newFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFilterLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root passed in is not a LinearLayout, after all four
      // lookups have succeeded.
      return new ItemNewTimelineFilterBinding((LinearLayout) rootView, filterDes, filterIcon,
          filterName, newFilterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
