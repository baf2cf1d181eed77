/*
 * Binds the fragment_company_profile_warrants layout to six typed fields. These are three
 * BlinkTextView views (managementHeadTxt, seeAll, txtNoData), a PremiumBlockView, a RecyclerView
 * and the wHeadBg RelativeLayout. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass the root to bind; bind can also wrap an existing root.
 * bind checks each id in order and either returns a binding whose fields are all non-null or
 * throws with the first missing resource name.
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

public final class FragmentCompanyProfileWarrantsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView managementHeadTxt;

  @NonNull
  public final PremiumBlockView radiosBlockLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BlinkTextView seeAll;

  /**
   * This is a text view, unlike the RelativeLayout bound to txtNoData in the statistics and
   * shareholder bindings.
   */
  @NonNull
  public final BlinkTextView txtNoData;

  @NonNull
  public final RelativeLayout wHeadBg;

  /**
   * Parameter order must match the argument order in bind. Three parameters share the
   * BlinkTextView type, so swapping any of them would still compile but bind the wrong views.
   */
  private FragmentCompanyProfileWarrantsBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView managementHeadTxt, @NonNull PremiumBlockView radiosBlockLayout,
      @NonNull RecyclerView recyclerView, @NonNull BlinkTextView seeAll,
      @NonNull BlinkTextView txtNoData, @NonNull RelativeLayout wHeadBg) {
    this.rootView = rootView;
    this.managementHeadTxt = managementHeadTxt;
    this.radiosBlockLayout = radiosBlockLayout;
    this.recyclerView = recyclerView;
    this.seeAll = seeAll;
    this.txtNoData = txtNoData;
    this.wHeadBg = wHeadBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileWarrantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileWarrantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind searches the returned layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_company_profile_warrants, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileWarrantsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. For example, with seeAll absent, three lookups
    // succeed and the message names the seeAll id.
    missingId: {
      id = R.id.management_head_txt;
      BlinkTextView managementHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (managementHeadTxt == null) {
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

      id = R.id.w_head_bg;
      RelativeLayout wHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (wHeadBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a CardView.
      return new FragmentCompanyProfileWarrantsBinding((CardView) rootView, managementHeadTxt,
          radiosBlockLayout, recyclerView, seeAll, txtNoData, wHeadBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
