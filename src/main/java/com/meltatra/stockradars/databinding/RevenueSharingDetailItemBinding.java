/*
 * Binds the revenue_sharing_detail_item layout, a LinearLayout root holding three TextViews for
 * operator, percent and product. inflate creates the tree and optionally adds it to a parent, then
 * hands the root to bind. bind checks each view in a fixed order and throws on the first one
 * missing, so a returned binding always has all three views.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class RevenueSharingDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtProduct;

  private RevenueSharingDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtOperator, @NonNull TextView txtPercent, @NonNull TextView txtProduct) {
    this.rootView = rootView;
    this.txtOperator = txtOperator;
    this.txtPercent = txtPercent;
    this.txtProduct = txtProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevenueSharingDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevenueSharingDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.revenue_sharing_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevenueSharingDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order txtOperator, txtPercent, txtProduct, so when several views are
    // missing only the first of them in this order is reported.
    missingId: {
      id = R.id.txtOperator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      return new RevenueSharingDetailItemBinding((LinearLayout) rootView, txtOperator, txtPercent,
          txtProduct);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message reads like
    // com.meltatra.stockradars:id/txtPercent when txtPercent is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
