/*
 * Gives typed access to the views of the activity_corporate_action_details layout: a toolbar, two
 * cards, two RecyclerViews, flag views, several TextViews, and a progress bar with a separate
 * background view. inflate builds the tree and passes its root to bind, which fetches each
 * required child by id in a fixed order and hands them to the private constructor. The first id
 * without a matching view ends the search, and bind throws a NullPointerException naming that id's
 * resource, so a constructed instance never has an empty field.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields except the root are public and final, so callers read views directly and the set of
 * views cannot change after construction.
 */
public final class ActivityCorporateActionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView corporateActionDetailsCard;

  @NonNull
  public final Toolbar corporateActionDetailsToolbar;

  /**
   * This field's type comes from the de.hdodenhof circleimageview library, so that library must be
   * present for this class to load.
   */
  @NonNull
  public final CircleImageView flagBackground;

  @NonNull
  public final LinearLayout flagBriefDetailsLayout;

  @NonNull
  public final RelativeLayout flagLayout;

  @NonNull
  public final CardView myBenefitDetailsCard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as plain View, so bind accepts whatever widget class the layout uses for this id, and
   * no narrower cast can fail.
   */
  @NonNull
  public final View progressbarBackground;

  @NonNull
  public final RecyclerView rvCorporateActionDetails;

  @NonNull
  public final RecyclerView rvMyBenefitDetails;

  @NonNull
  public final TextView tvDataNotAvailable;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvMyBenefitDate;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded. Several parameters share the
   * TextView, RecyclerView and CardView types, so a swapped argument would still compile: order
   * must match the assignments below.
   */
  private ActivityCorporateActionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView corporateActionDetailsCard,
      @NonNull Toolbar corporateActionDetailsToolbar, @NonNull CircleImageView flagBackground,
      @NonNull LinearLayout flagBriefDetailsLayout, @NonNull RelativeLayout flagLayout,
      @NonNull CardView myBenefitDetailsCard, @NonNull ProgressBar progressBar,
      @NonNull View progressbarBackground, @NonNull RecyclerView rvCorporateActionDetails,
      @NonNull RecyclerView rvMyBenefitDetails, @NonNull TextView tvDataNotAvailable,
      @NonNull TextView tvDate, @NonNull TextView tvDisclaimer, @NonNull TextView tvFlag,
      @NonNull TextView tvMyBenefitDate, @NonNull TextView tvSymbol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.corporateActionDetailsCard = corporateActionDetailsCard;
    this.corporateActionDetailsToolbar = corporateActionDetailsToolbar;
    this.flagBackground = flagBackground;
    this.flagBriefDetailsLayout = flagBriefDetailsLayout;
    this.flagLayout = flagLayout;
    this.myBenefitDetailsCard = myBenefitDetailsCard;
    this.progressBar = progressBar;
    this.progressbarBackground = progressbarBackground;
    this.rvCorporateActionDetails = rvCorporateActionDetails;
    this.rvMyBenefitDetails = rvMyBenefitDetails;
    this.tvDataNotAvailable = tvDataNotAvailable;
    this.tvDate = tvDate;
    this.tvDisclaimer = tvDisclaimer;
    this.tvFlag = tvFlag;
    this.tvMyBenefitDate = tvMyBenefitDate;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root passed to bind, narrowed from the interface's View type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent there are no container-derived layout params, and the root stays unattached.
   */
  @NonNull
  public static ActivityCorporateActionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately so that root is
    // always the layout's own top view, which is what bind must search. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_corporate_action_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateActionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    // A null from any lookup breaks out of this block, skipping the return and reaching the throw
    // with id holding the first view found missing in the order below. The ids mix snake_case and
    // camelCase names, and each must match the name declared in the layout resource for the R
    // reference to exist.
    missingId: {
      id = R.id.corporate_action_details_card;
      CardView corporateActionDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (corporateActionDetailsCard == null) {
        break missingId;
      }

      id = R.id.corporate_action_details_toolbar;
      Toolbar corporateActionDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (corporateActionDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.flagBackground;
      CircleImageView flagBackground = ViewBindings.findChildViewById(rootView, id);
      if (flagBackground == null) {
        break missingId;
      }

      id = R.id.flagBriefDetailsLayout;
      LinearLayout flagBriefDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagBriefDetailsLayout == null) {
        break missingId;
      }

      id = R.id.flagLayout;
      RelativeLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.my_benefit_details_card;
      CardView myBenefitDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (myBenefitDetailsCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbar_background;
      View progressbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressbarBackground == null) {
        break missingId;
      }

      id = R.id.rvCorporateActionDetails;
      RecyclerView rvCorporateActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCorporateActionDetails == null) {
        break missingId;
      }

      id = R.id.rvMyBenefitDetails;
      RecyclerView rvMyBenefitDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMyBenefitDetails == null) {
        break missingId;
      }

      id = R.id.tvDataNotAvailable;
      TextView tvDataNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvMyBenefitDate;
      TextView tvMyBenefitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBenefitDate == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityCorporateActionDetailsBinding((RelativeLayout) rootView,
          corporateActionDetailsCard, corporateActionDetailsToolbar, flagBackground,
          flagBriefDetailsLayout, flagLayout, myBenefitDetailsCard, progressBar,
          progressbarBackground, rvCorporateActionDetails, rvMyBenefitDetails, tvDataNotAvailable,
          tvDate, tvDisclaimer, tvFlag, tvMyBenefitDate, tvSymbol, tvTitle);
    }
    // Runs only after a break. For example, if tvDisclaimer is absent, id still holds
    // R.id.tvDisclaimer, getResourceName returns a name ending in id/tvDisclaimer, and tvFlag
    // through tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
