/*
 * Binds the fragment_insider_inter layout, rooted at a LinearLayout, to seven child views: five
 * FrameLayouts, a LinearLayout and a NestedScrollView. inflate creates the root view and passes it
 * to bind. bind looks up the seven IDs in declaration order and builds the binding only when all
 * are found; otherwise it throws a NullPointerException naming the first ID that is absent. The
 * fields are final and are set once through the private constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentInsiderInterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five FrameLayout fields are held only as containers; none of their children are bound by
   * this class.
   */
  @NonNull
  public final FrameLayout companyProfileBusiness;

  @NonNull
  public final FrameLayout companyProfileFreefloat;

  @NonNull
  public final LinearLayout companyProfileLayout;

  @NonNull
  public final FrameLayout companyProfileLogo;

  @NonNull
  public final FrameLayout companyProfileRatios;

  @NonNull
  public final FrameLayout companyProfileStatistics;

  /**
   * Bound to R.id.insider_scrollview. Lookups go by ID from the root, so whether other bound views
   * sit inside this scroll view does not affect bind.
   */
  @NonNull
  public final NestedScrollView insiderScrollview;

  private FragmentInsiderInterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout companyProfileBusiness, @NonNull FrameLayout companyProfileFreefloat,
      @NonNull LinearLayout companyProfileLayout, @NonNull FrameLayout companyProfileLogo,
      @NonNull FrameLayout companyProfileRatios, @NonNull FrameLayout companyProfileStatistics,
      @NonNull NestedScrollView insiderScrollview) {
    this.rootView = rootView;
    this.companyProfileBusiness = companyProfileBusiness;
    this.companyProfileFreefloat = companyProfileFreefloat;
    this.companyProfileLayout = companyProfileLayout;
    this.companyProfileLogo = companyProfileLogo;
    this.companyProfileRatios = companyProfileRatios;
    this.companyProfileStatistics = companyProfileStatistics;
    this.insiderScrollview = insiderScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsiderInterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the returned root is detached and the caller
    // must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsiderInterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent while
    // keeping the attach step explicit below.
    View root = inflater.inflate(R.layout.fragment_insider_inter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsiderInterBinding bind(@NonNull View rootView) {
    int id;
    // Example: if company_profile_logo is missing, the first three lookups succeed and id is then
    // R.id.company_profile_logo. The break skips the ratios, statistics and scroll view lookups,
    // so only that first missing ID is reported.
    missingId: {
      id = R.id.company_profile_business;
      FrameLayout companyProfileBusiness = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileBusiness == null) {
        break missingId;
      }

      id = R.id.company_profile_freefloat;
      FrameLayout companyProfileFreefloat = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileFreefloat == null) {
        break missingId;
      }

      id = R.id.company_profile_layout;
      LinearLayout companyProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileLayout == null) {
        break missingId;
      }

      id = R.id.company_profile_logo;
      FrameLayout companyProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileLogo == null) {
        break missingId;
      }

      id = R.id.company_profile_ratios;
      FrameLayout companyProfileRatios = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileRatios == null) {
        break missingId;
      }

      id = R.id.company_profile_statistics;
      FrameLayout companyProfileStatistics = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileStatistics == null) {
        break missingId;
      }

      id = R.id.insider_scrollview;
      NestedScrollView insiderScrollview = ViewBindings.findChildViewById(rootView, id);
      if (insiderScrollview == null) {
        break missingId;
      }

      // The LinearLayout cast matches the root type that getRoot declares.
      return new FragmentInsiderInterBinding((LinearLayout) rootView, companyProfileBusiness,
          companyProfileFreefloat, companyProfileLayout, companyProfileLogo, companyProfileRatios,
          companyProfileStatistics, insiderScrollview);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
