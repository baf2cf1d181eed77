/*
 * Wraps the fragment_portfolio_clinic_main layout in one object so callers get its root, button
 * layout, scan image, page indicator and pager as final fields instead of looking them up one by
 * one. Callers either inflate the layout, which passes the new tree to bind, or call bind on a
 * tree they already hold. An instance is only built once all four children are found.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentPortfolioClinicMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clinicButtonLayout;

  @NonNull
  public final ImageView clinicButtonScan;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager pagerPortClinic;

  private FragmentPortfolioClinicMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clinicButtonLayout, @NonNull ImageView clinicButtonScan,
      @NonNull CirclePageIndicator indicator, @NonNull ViewPager pagerPortClinic) {
    this.rootView = rootView;
    this.clinicButtonLayout = clinicButtonLayout;
    this.clinicButtonScan = clinicButtonScan;
    this.indicator = indicator;
    this.pagerPortClinic = pagerPortClinic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioClinicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioClinicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. The addView below does
    // the attaching when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_portfolio_clinic_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioClinicMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A break leaves this block with id set to the first missing view in lookup order. For
    // example, if clinic_button_scan is absent, id still equals R.id.clinic_button_scan and the
    // indicator and pager lookups never run.
    missingId: {
      id = R.id.clinic_button_layout;
      RelativeLayout clinicButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicButtonLayout == null) {
        break missingId;
      }

      id = R.id.clinic_button_scan;
      ImageView clinicButtonScan = ViewBindings.findChildViewById(rootView, id);
      if (clinicButtonScan == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager_port_clinic;
      ViewPager pagerPortClinic = ViewBindings.findChildViewById(rootView, id);
      if (pagerPortClinic == null) {
        break missingId;
      }

      return new FragmentPortfolioClinicMainBinding((RelativeLayout) rootView, clinicButtonLayout,
          clinicButtonScan, indicator, pagerPortClinic);
    }
    // This is reached only through a break, since the block otherwise ends in a return.
    // getResourceName turns the numeric id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
