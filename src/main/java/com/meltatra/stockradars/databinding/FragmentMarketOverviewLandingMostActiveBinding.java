/*
 * Binds the fragment_market_overview_landing_most_active layout to eight view fields, the first of
 * which, bgLayout, is the LinearLayout root itself. bind reuses the root for bgLayout and resolves
 * the other seven views by id in field order, creating the instance only if all of them exist. The
 * inflate overloads build the tree and defer to bind. A missing id leads to a NullPointerException
 * that carries its resource name.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentMarketOverviewLandingMostActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView gainlossIcon;

  /**
   * Declared as a RecyclerView even though the field and id are named gridView, so it is driven
   * through the RecyclerView API.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final RelativeLayout headview1;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * txtDescription is a plain TextView, while txtGainer and txtSeeall are BlinkTextViews, so only
   * those two carry BlinkTextView behaviour.
   */
  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final BlinkTextView txtGainer;

  @NonNull
  public final BlinkTextView txtSeeall;

  private FragmentMarketOverviewLandingMostActiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull ImageView gainlossIcon,
      @NonNull RecyclerView gridView, @NonNull RelativeLayout headview1,
      @NonNull LinearLayout titleLayout, @NonNull TextView txtDescription,
      @NonNull BlinkTextView txtGainer, @NonNull BlinkTextView txtSeeall) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.gainlossIcon = gainlossIcon;
    this.gridView = gridView;
    this.headview1 = headview1;
    this.titleLayout = titleLayout;
    this.txtDescription = txtDescription;
    this.txtGainer = txtGainer;
    this.txtSeeall = txtSeeall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketOverviewLandingMostActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketOverviewLandingMostActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_market_overview_landing_most_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketOverviewLandingMostActiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as bgLayout. This cast runs before id is first assigned, so a root that
      // is not a LinearLayout fails with ClassCastException instead of the missing-view message.
      LinearLayout bgLayout = (LinearLayout) rootView;

      // The ids mix underscore names (gainloss_icon, title_layout, txt_gainer, txt_seeall) with
      // camel-case ones (gridView, headview1, txtDescription), and each must match the layout
      // exactly. Checks follow field order, so a missing gainloss_icon is reported ahead of any
      // later missing id.
      id = R.id.gainloss_icon;
      ImageView gainlossIcon = ViewBindings.findChildViewById(rootView, id);
      if (gainlossIcon == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.headview1;
      RelativeLayout headview1 = ViewBindings.findChildViewById(rootView, id);
      if (headview1 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_gainer;
      BlinkTextView txtGainer = ViewBindings.findChildViewById(rootView, id);
      if (txtGainer == null) {
        break missingId;
      }

      id = R.id.txt_seeall;
      BlinkTextView txtSeeall = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeall == null) {
        break missingId;
      }

      // rootView is passed both as the root and as bgLayout, so both fields hold the same
      // LinearLayout.
      return new FragmentMarketOverviewLandingMostActiveBinding((LinearLayout) rootView, bgLayout,
          gainlossIcon, gridView, headview1, titleLayout, txtDescription, txtGainer, txtSeeall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
