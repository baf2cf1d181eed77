/*
 * Gives typed access to the views of the mutual fund card layout, a CardView holding a header, a
 * premium block view, a RecyclerView and BlinkTextViews. Either inflate overload builds the view
 * tree and hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up every required child by id and only then runs the private constructor. Each field is
 * final and assigned once, so an instance stays tied to the one tree it was bound from.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCompanyProfileMutualFundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView managementHeadTxt;

  @NonNull
  public final RelativeLayout mutualHeadBg;

  @NonNull
  public final PremiumBlockView radiosBlockLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BlinkTextView seeAll;

  @NonNull
  public final BlinkTextView txtNoData;

  private FragmentCompanyProfileMutualFundBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView managementHeadTxt, @NonNull RelativeLayout mutualHeadBg,
      @NonNull PremiumBlockView radiosBlockLayout, @NonNull RecyclerView recyclerView,
      @NonNull BlinkTextView seeAll, @NonNull BlinkTextView txtNoData) {
    this.rootView = rootView;
    this.managementHeadTxt = managementHeadTxt;
    this.mutualHeadBg = mutualHeadBg;
    this.radiosBlockLayout = radiosBlockLayout;
    this.recyclerView = recyclerView;
    this.seeAll = seeAll;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileMutualFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileMutualFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so the inflater returns the layout's own root,
    // which bind needs; the parent only supplies layout params, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_company_profile_mutual_fund, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileMutualFundBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.management_head_txt;
      BlinkTextView managementHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (managementHeadTxt == null) {
        break missingId;
      }

      id = R.id.mutual_head_bg;
      RelativeLayout mutualHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (mutualHeadBg == null) {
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

      id = R.id.seeAll;
      BlinkTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // view is not a CardView.
      return new FragmentCompanyProfileMutualFundBinding((CardView) rootView, managementHeadTxt,
          mutualHeadBg, radiosBlockLayout, recyclerView, seeAll, txtNoData);
    }
    // id still holds the lookup that failed, so its full resource name, of the form
    // package:id/entry, goes into the message; with seeAll and txtNoData both absent, only seeAll
    // is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
