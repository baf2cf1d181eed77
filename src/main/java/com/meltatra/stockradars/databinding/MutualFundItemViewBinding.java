/*
 * Binds the mutual_fund_item_view layout: a LinearLayout root, a fundCode BlinkTextView and a
 * fundCode_layout LinearLayout. inflate builds the tree and passes it to bind. bind finds both
 * children in order and throws if either is missing.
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

public final class MutualFundItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView fundCode;

  /**
   * This is a child LinearLayout found by the id fundCode_layout, not the root.
   */
  @NonNull
  public final LinearLayout fundCodeLayout;

  private MutualFundItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkTextView fundCode, @NonNull LinearLayout fundCodeLayout) {
    this.rootView = rootView;
    this.fundCode = fundCode;
    this.fundCodeLayout = fundCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualFundItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualFundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mutual_fund_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualFundItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fundCode;
      BlinkTextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      // This lookup runs only if fundCode was found, so when both are missing the message names
      // fundCode.
      id = R.id.fundCode_layout;
      LinearLayout fundCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundCodeLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed.
      return new MutualFundItemViewBinding((LinearLayout) rootView, fundCode, fundCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
