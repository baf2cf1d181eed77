/*
 * Holds the deal_summary_buy layout's LinearLayout root and four TypefaceTextView children for
 * amount, commission, net and volume. Both inflate overloads lead into bind, which finds each
 * child by id under the root and throws on the first absent one. Callers therefore get either a
 * fully populated binding or an exception. A view of another class under these ids fails with
 * ClassCastException at lookup.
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

public final class DealSummaryBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView txtAmount;

  @NonNull
  public final TypefaceTextView txtCommission;

  @NonNull
  public final TypefaceTextView txtNet;

  @NonNull
  public final TypefaceTextView txtVolume;

  private DealSummaryBuyBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView txtAmount,
      @NonNull TypefaceTextView txtCommission, @NonNull TypefaceTextView txtNet,
      @NonNull TypefaceTextView txtVolume) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtCommission = txtCommission;
    this.txtNet = txtNet;
    this.txtVolume = txtVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealSummaryBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealSummaryBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // Attachment happens only through the addView call below.
    View root = inflater.inflate(R.layout.deal_summary_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealSummaryBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go txtAmount, txtCommission, txtNet, txtVolume. If both txtNet and txtVolume are
    // missing, id stops at R.id.txtNet and that name is reported.
    missingId: {
      id = R.id.txtAmount;
      TypefaceTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCommission;
      TypefaceTextView txtCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtCommission == null) {
        break missingId;
      }

      id = R.id.txtNet;
      TypefaceTextView txtNet = ViewBindings.findChildViewById(rootView, id);
      if (txtNet == null) {
        break missingId;
      }

      id = R.id.txtVolume;
      TypefaceTextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      return new DealSummaryBuyBinding((LinearLayout) rootView, txtAmount, txtCommission, txtNet,
          txtVolume);
    }
    // Only reached through a break, so id always holds a resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
