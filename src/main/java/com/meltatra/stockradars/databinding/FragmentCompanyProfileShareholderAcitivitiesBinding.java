/*
 * Wraps the views of the fragment_company_profile_shareholder_acitivities layout in typed fields,
 * so callers reach them without repeated id lookups. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind. A caller can also call
 * bind directly on a root that already exists. bind resolves eight child ids in a fixed order and
 * either builds the object with all of them or throws, so no field is null once construction
 * succeeds.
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

public final class FragmentCompanyProfileShareholderAcitivitiesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout inOutData;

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

  @NonNull
  public final BlinkTextView txtDesc;

  @NonNull
  public final RelativeLayout txtNoData;

  /**
   * Private, so each instance passes through bind, which has already checked each argument for
   * null.
   */
  private FragmentCompanyProfileShareholderAcitivitiesBinding(@NonNull CardView rootView,
      @NonNull FrameLayout inOutData, @NonNull RelativeLayout inOutHeadBg,
      @NonNull BlinkTextView inOutHeadTxt, @NonNull BlinkTextView inOutSeemoreTxt,
      @NonNull PremiumBlockView radiosBlockLayout, @NonNull RecyclerView recyclerView,
      @NonNull BlinkTextView txtDesc, @NonNull RelativeLayout txtNoData) {
    this.rootView = rootView;
    this.inOutData = inOutData;
    this.inOutHeadBg = inOutHeadBg;
    this.inOutHeadTxt = inOutHeadTxt;
    this.inOutSeemoreTxt = inOutSeemoreTxt;
    this.radiosBlockLayout = radiosBlockLayout;
    this.recyclerView = recyclerView;
    this.txtDesc = txtDesc;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileShareholderAcitivitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileShareholderAcitivitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, and
    // the root is what bind must search. A parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_company_profile_shareholder_acitivities, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, so passing
      // true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileShareholderAcitivitiesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it looked for. The
    // code after the block therefore reports the first missing id in lookup order.
    missingId: {
      id = R.id.in_out_data;
      FrameLayout inOutData = ViewBindings.findChildViewById(rootView, id);
      if (inOutData == null) {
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

      id = R.id.txtDesc;
      BlinkTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException, even when all
      // eight children were found.
      return new FragmentCompanyProfileShareholderAcitivitiesBinding((CardView) rootView, inOutData,
          inOutHeadBg, inOutHeadTxt, inOutSeemoreTxt, radiosBlockLayout, recyclerView, txtDesc,
          txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
