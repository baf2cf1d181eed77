/*
 * Binds the deal_summary_child_item layout: a LinearLayout root with three TextViews for amount,
 * net commission and VAT. Every construction path ends in bind, which resolves the three ids under
 * the root. It returns a binding only if all three exist and otherwise throws with the absent id's
 * resource name.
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

public final class DealSummaryChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtNetCommission;

  @NonNull
  public final TextView txtVat;

  private DealSummaryChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtNetCommission, @NonNull TextView txtVat) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtNetCommission = txtNetCommission;
    this.txtVat = txtVat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealSummaryChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealSummaryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below, because the inflater itself
    // never attaches.
    View root = inflater.inflate(R.layout.deal_summary_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealSummaryChildItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets one throw site serve all three lookups; each break carries the
    // failing id out through the shared id variable.
    missingId: {
      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_net_commission;
      TextView txtNetCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtNetCommission == null) {
        break missingId;
      }

      id = R.id.txt_vat;
      TextView txtVat = ViewBindings.findChildViewById(rootView, id);
      if (txtVat == null) {
        break missingId;
      }

      // Every argument here is non-null because each lookup above was checked; the root cast
      // requires a LinearLayout.
      return new DealSummaryChildItemBinding((LinearLayout) rootView, txtAmount, txtNetCommission,
          txtVat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing txt_vat, the message ends with that entry's full resource name as returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
