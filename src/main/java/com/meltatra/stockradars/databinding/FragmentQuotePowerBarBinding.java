/*
 * Binds the three PowerBar children of fragment_quote_power_bar to final fields under a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks up the IDs m1, m3 and y1
 * in that order and constructs the binding only when all three resolve. Otherwise it throws a
 * NullPointerException that names the first absent ID.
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
import com.meltatra.stockradars.View.PowerBar;

public final class FragmentQuotePowerBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PowerBar m1;

  @NonNull
  public final PowerBar m3;

  @NonNull
  public final PowerBar y1;

  /**
   * Only bind calls this, after confirming that each PowerBar is non-null.
   */
  private FragmentQuotePowerBarBinding(@NonNull LinearLayout rootView, @NonNull PowerBar m1,
      @NonNull PowerBar m3, @NonNull PowerBar y1) {
    this.rootView = rootView;
    this.m1 = m1;
    this.m3 = m3;
    this.y1 = y1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotePowerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotePowerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: the inflater always gets false, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_quote_power_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotePowerBarBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.m1;
      PowerBar m1 = ViewBindings.findChildViewById(rootView, id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m3;
      PowerBar m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      // Reached only when m1 and m3 were found, so a missing y1 on its own yields a message naming
      // y1.
      id = R.id.y1;
      PowerBar y1 = ViewBindings.findChildViewById(rootView, id);
      if (y1 == null) {
        break missingId;
      }

      return new FragmentQuotePowerBarBinding((LinearLayout) rootView, m1, m3, y1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so bind never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
