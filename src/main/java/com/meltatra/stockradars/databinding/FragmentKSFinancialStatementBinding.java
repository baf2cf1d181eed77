/*
 * Holds typed references to the views of the fragment_k_s_financial_statement layout: its
 * RelativeLayout root, two RadioButtons, a SegmentedGroup and a FrameLayout. Both inflate
 * overloads end in bind, and a caller can also pass an already inflated root straight to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all four are
 * found. Otherwise it throws and names the first missing id, so a returned binding never holds a
 * null view.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentKSFinancialStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton RadioLatest;

  @NonNull
  public final RadioButton RadioMyStock;

  @NonNull
  public final SegmentedGroup financialStatementSegmented;

  @NonNull
  public final FrameLayout financialStatementViewPager;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentKSFinancialStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton RadioLatest, @NonNull RadioButton RadioMyStock,
      @NonNull SegmentedGroup financialStatementSegmented,
      @NonNull FrameLayout financialStatementViewPager) {
    this.rootView = rootView;
    this.RadioLatest = RadioLatest;
    this.RadioMyStock = RadioMyStock;
    this.financialStatementSegmented = financialStatementSegmented;
    this.financialStatementViewPager = financialStatementViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKSFinancialStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKSFinancialStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. Attaching is done by
    // the addView below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_k_s_financial_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKSFinancialStatementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.RadioLatest;
      RadioButton RadioLatest = ViewBindings.findChildViewById(rootView, id);
      if (RadioLatest == null) {
        break missingId;
      }

      id = R.id.RadioMyStock;
      RadioButton RadioMyStock = ViewBindings.findChildViewById(rootView, id);
      if (RadioMyStock == null) {
        break missingId;
      }

      id = R.id.financialStatement_segmented;
      SegmentedGroup financialStatementSegmented = ViewBindings.findChildViewById(rootView, id);
      if (financialStatementSegmented == null) {
        break missingId;
      }

      id = R.id.financialStatement_viewPager;
      FrameLayout financialStatementViewPager = ViewBindings.findChildViewById(rootView, id);
      if (financialStatementViewPager == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentKSFinancialStatementBinding((RelativeLayout) rootView, RadioLatest,
          RadioMyStock, financialStatementSegmented, financialStatementViewPager);
    }
    // Reached only through a break. getResourceName turns the int id back into its full
    // package:id/name form. For example, if RadioLatest is found and RadioMyStock is not, id holds
    // R.id.RadioMyStock and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
