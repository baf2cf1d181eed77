/*
 * Binds the views of the insider in/out shareholder card: header, description, a see-more label, a
 * RecyclerView and a no-data container. Inflating
 * R.layout.fragment_company_profile_in_out_shareholder feeds the root to bind. bind checks eight
 * child ids in declaration order and builds the binding only if all are present, otherwise
 * throwing with the first missing id's name. The root must be a CardView.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

public final class FragmentCompanyProfileInOutShareholderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the CardView type for callers.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout inOutDescLayout;

  @NonNull
  public final BlinkTextView inOutDescTxt;

  @NonNull
  public final RelativeLayout inOutHeadBg;

  @NonNull
  public final BlinkTextView inOutHeadTxt;

  @NonNull
  public final BlinkTextView inOutSeemoreTxt;

  @NonNull
  public final PremiumBlockView radiosBlockLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In this layout txtNoData is a RelativeLayout, not a text view. Code that shows or hides it
   * works with a container, not text.
   */
  @NonNull
  public final RelativeLayout txtNoData;

  private FragmentCompanyProfileInOutShareholderBinding(@NonNull CardView rootView,
      @NonNull FrameLayout inOutDescLayout, @NonNull BlinkTextView inOutDescTxt,
      @NonNull RelativeLayout inOutHeadBg, @NonNull BlinkTextView inOutHeadTxt,
      @NonNull BlinkTextView inOutSeemoreTxt, @NonNull PremiumBlockView radiosBlockLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout txtNoData) {
    this.rootView = rootView;
    this.inOutDescLayout = inOutDescLayout;
    this.inOutDescTxt = inOutDescTxt;
    this.inOutHeadBg = inOutHeadBg;
    this.inOutHeadTxt = inOutHeadTxt;
    this.inOutSeemoreTxt = inOutSeemoreTxt;
    this.radiosBlockLayout = radiosBlockLayout;
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileInOutShareholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileInOutShareholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but it is not attached during inflation. That way the
    // view handed to bind is the inflated root. A null parent combined with attachToParent true
    // would fail at addView.
    View root = inflater.inflate(R.layout.fragment_company_profile_in_out_shareholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileInOutShareholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any missing view exits the block early, leaving id set to that view's id. If
    // in_out_desc_layout is missing, none of the other seven ids is looked up.
    missingId: {
      id = R.id.in_out_desc_layout;
      FrameLayout inOutDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (inOutDescLayout == null) {
        break missingId;
      }

      id = R.id.in_out_desc_txt;
      BlinkTextView inOutDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (inOutDescTxt == null) {
        break missingId;
      }

      id = R.id.in_out_head_bg;
      RelativeLayout inOutHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (inOutHeadBg == null) {
        break missingId;
      }

      id = R.id.in_out_head_txt;
      BlinkTextView inOutHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (inOutHeadTxt == null) {
        break missingId;
      }

      id = R.id.in_out_seemore_txt;
      BlinkTextView inOutSeemoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (inOutSeemoreTxt == null) {
        break missingId;
      }

      id = R.id.radios_block_layout;
      PremiumBlockView radiosBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiosBlockLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast fails with ClassCastException if
      // the layout's root is not a CardView.
      return new FragmentCompanyProfileInOutShareholderBinding((CardView) rootView, inOutDescLayout,
          inOutDescTxt, inOutHeadBg, inOutHeadTxt, inOutSeemoreTxt, radiosBlockLayout, recyclerView,
          txtNoData);
    }
    // The resource name, rather than the raw integer id, goes into the exception message so the
    // missing view can be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
