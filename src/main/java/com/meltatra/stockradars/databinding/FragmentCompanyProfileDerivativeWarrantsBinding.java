/*
 * Keeps direct references to the views of the derivative warrants card so callers can reach them
 * without repeated id lookups. Either inflate overload builds
 * R.layout.fragment_company_profile_derivative_warrants and passes the root to bind. bind looks up
 * ten child ids in a fixed order and then either builds the binding from all of them or throws,
 * naming the first id it could not find. Every field is final and set once, so a binding always
 * refers to the same views for its whole life.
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

public final class FragmentCompanyProfileDerivativeWarrantsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout dwHeadBg;

  @NonNull
  public final RelativeLayout dwSubHeadBg;

  @NonNull
  public final BlinkTextView labelExercisePrice;

  @NonNull
  public final BlinkTextView labelToLastTrade;

  @NonNull
  public final BlinkTextView managementHeadTxt;

  @NonNull
  public final BlinkTextView managementSubHeadTxt;

  @NonNull
  public final PremiumBlockView radiosBlockLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BlinkTextView seeAll;

  @NonNull
  public final BlinkTextView txtNoData;

  /**
   * The constructor is private, so every instance comes from bind, which passes a found view for
   * each argument and never null.
   */
  private FragmentCompanyProfileDerivativeWarrantsBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout dwHeadBg, @NonNull RelativeLayout dwSubHeadBg,
      @NonNull BlinkTextView labelExercisePrice, @NonNull BlinkTextView labelToLastTrade,
      @NonNull BlinkTextView managementHeadTxt, @NonNull BlinkTextView managementSubHeadTxt,
      @NonNull PremiumBlockView radiosBlockLayout, @NonNull RecyclerView recyclerView,
      @NonNull BlinkTextView seeAll, @NonNull BlinkTextView txtNoData) {
    this.rootView = rootView;
    this.dwHeadBg = dwHeadBg;
    this.dwSubHeadBg = dwSubHeadBg;
    this.labelExercisePrice = labelExercisePrice;
    this.labelToLastTrade = labelToLastTrade;
    this.managementHeadTxt = managementHeadTxt;
    this.managementSubHeadTxt = managementSubHeadTxt;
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
  public static FragmentCompanyProfileDerivativeWarrantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from any container, and passing
    // false leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileDerivativeWarrantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params that fit that parent. The view
    // is attached separately by addView, so the root itself, not the parent, reaches bind. parent
    // must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_company_profile_derivative_warrants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileDerivativeWarrantsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, with id still holding the lookup that
    // failed. Later ids are not searched. For example, if dw_head_bg and dw_sub_head_bg are found
    // but label_exercise_price is not, the exception names label_exercise_price.
    missingId: {
      id = R.id.dw_head_bg;
      RelativeLayout dwHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (dwHeadBg == null) {
        break missingId;
      }

      id = R.id.dw_sub_head_bg;
      RelativeLayout dwSubHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (dwSubHeadBg == null) {
        break missingId;
      }

      id = R.id.label_exercise_price;
      BlinkTextView labelExercisePrice = ViewBindings.findChildViewById(rootView, id);
      if (labelExercisePrice == null) {
        break missingId;
      }

      id = R.id.label_to_last_trade;
      BlinkTextView labelToLastTrade = ViewBindings.findChildViewById(rootView, id);
      if (labelToLastTrade == null) {
        break missingId;
      }

      id = R.id.management_head_txt;
      BlinkTextView managementHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (managementHeadTxt == null) {
        break missingId;
      }

      id = R.id.management_sub_head_txt;
      BlinkTextView managementSubHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (managementSubHeadTxt == null) {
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

      // The cast requires the layout's root to be a CardView. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentCompanyProfileDerivativeWarrantsBinding((CardView) rootView, dwHeadBg,
          dwSubHeadBg, labelExercisePrice, labelToLastTrade, managementHeadTxt,
          managementSubHeadTxt, radiosBlockLayout, recyclerView, seeAll, txtNoData);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message can be read without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
