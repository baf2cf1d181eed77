/*
 * Gives typed access to the three required children of the total_summary_item layout: net_layout,
 * txtNet and txtTotal. The inflate overloads inflate the layout and call bind, which resolves the
 * children by ID in that order. bind builds the binding, or throws if one of them is absent.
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
import com.meltatra.stockradars.View.TypefaceTextView;

public final class TotalSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout netLayout;

  @NonNull
  public final TypefaceTextView txtNet;

  @NonNull
  public final TypefaceTextView txtTotal;

  private TotalSummaryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout netLayout,
      @NonNull TypefaceTextView txtNet, @NonNull TypefaceTextView txtTotal) {
    this.rootView = rootView;
    this.netLayout = netLayout;
    this.txtNet = txtNet;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the layout root, not the parent, is returned and bound. When
    // attachToParent is true, the root is added afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.total_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the missing view's ID in it. If txtNet
    // is absent, id is R.id.txtNet and txtTotal is never searched.
    missingId: {
      id = R.id.net_layout;
      LinearLayout netLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLayout == null) {
        break missingId;
      }

      id = R.id.txtNet;
      TypefaceTextView txtNet = ViewBindings.findChildViewById(rootView, id);
      if (txtNet == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TypefaceTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TotalSummaryItemBinding((LinearLayout) rootView, netLayout, txtNet, txtTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
