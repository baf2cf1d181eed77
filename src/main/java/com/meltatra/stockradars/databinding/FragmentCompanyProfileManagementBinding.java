/*
 * Gives typed access to the six required child views of the fragment_company_profile_management
 * layout, whose root must be a CardView. inflate builds the tree and passes its root to bind. bind
 * looks up each view by id in alphabetical field order and either constructs the binding with all
 * of them or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentCompanyProfileManagementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView managementHeadTxt;

  /**
   * Nothing here sets an adapter or layout manager, so callers must supply both before it can show
   * items.
   */
  @NonNull
  public final RecyclerView managementRecyclerView;

  @NonNull
  public final BlinkTextView managementSeemoreTxt;

  /**
   * Bound as PremiumBlockView from the app's own View package, while the major binding binds the
   * same id as a RelativeLayout. A different class under this id here makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final PremiumBlockView radiosBlockLayout;

  @NonNull
  public final RelativeLayout ratiosHeadBg;

  /**
   * A RelativeLayout despite its name, so it is shown or hidden as a container rather than given
   * text.
   */
  @NonNull
  public final RelativeLayout txtNoData;

  private FragmentCompanyProfileManagementBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView managementHeadTxt, @NonNull RecyclerView managementRecyclerView,
      @NonNull BlinkTextView managementSeemoreTxt, @NonNull PremiumBlockView radiosBlockLayout,
      @NonNull RelativeLayout ratiosHeadBg, @NonNull RelativeLayout txtNoData) {
    this.rootView = rootView;
    this.managementHeadTxt = managementHeadTxt;
    this.managementRecyclerView = managementRecyclerView;
    this.managementSeemoreTxt = managementSeemoreTxt;
    this.radiosBlockLayout = radiosBlockLayout;
    this.ratiosHeadBg = ratiosHeadBg;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind searches and
    // casts. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_company_profile_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileManagementBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks to the throw below, and only a full pass reaches the constructor.
    missingId: {
      id = R.id.management_head_txt;
      BlinkTextView managementHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (managementHeadTxt == null) {
        break missingId;
      }

      id = R.id.management_recycler_view;
      RecyclerView managementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (managementRecyclerView == null) {
        break missingId;
      }

      id = R.id.management_seemore_txt;
      BlinkTextView managementSeemoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (managementSeemoreTxt == null) {
        break missingId;
      }

      id = R.id.radios_block_layout;
      PremiumBlockView radiosBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiosBlockLayout == null) {
        break missingId;
      }

      id = R.id.ratios_head_bg;
      RelativeLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadBg == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentCompanyProfileManagementBinding((CardView) rootView, managementHeadTxt,
          managementRecyclerView, managementSeemoreTxt, radiosBlockLayout, ratiosHeadBg, txtNoData);
    }
    // If, say, only radios_block_layout is missing, id holds that id here and the message ends in
    // id/radios_block_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
