/*
 * Holds typed references to the views of the fragment_fund_research layout: four RecyclerView
 * lists, two CircleIndicator2 page indicators, a SwipeRefreshLayout and a title TextView, under a
 * LinearLayout root. Callers get an instance from an inflate overload, which builds the tree and
 * calls bind, or from bind on a tree they already hold. bind checks eight required ids in a fixed
 * order and builds the holder only when every one resolves. Otherwise it throws with the first
 * missing id's resource name.
 */
package com.meltatra.ksoneresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.ksoneresearch.R;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentFundResearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so another root type raises
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two indicator fields share the CircleIndicator2 type but come from separate ids,
   * ks_for_fund_banner_indicator and recommended_fund_banner_indicator.
   */
  @NonNull
  public final CircleIndicator2 ksForFundBannerIndicator;

  @NonNull
  public final CircleIndicator2 recommendedFundBannerIndicator;

  @NonNull
  public final RecyclerView rvHighlight;

  @NonNull
  public final RecyclerView rvKSForFund;

  @NonNull
  public final RecyclerView rvRecommendedFund;

  @NonNull
  public final RecyclerView rvStatistic;

  @NonNull
  public final SwipeRefreshLayout srlFundResearch;

  @NonNull
  public final TextView tvTodayTitle;

  private FragmentFundResearchBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator2 ksForFundBannerIndicator,
      @NonNull CircleIndicator2 recommendedFundBannerIndicator,
      @NonNull RecyclerView rvHighlight, @NonNull RecyclerView rvKSForFund,
      @NonNull RecyclerView rvRecommendedFund, @NonNull RecyclerView rvStatistic,
      @NonNull SwipeRefreshLayout srlFundResearch, @NonNull TextView tvTodayTitle) {
    this.rootView = rootView;
    this.ksForFundBannerIndicator = ksForFundBannerIndicator;
    this.recommendedFundBannerIndicator = recommendedFundBannerIndicator;
    this.rvHighlight = rvHighlight;
    this.rvKSForFund = rvKSForFund;
    this.rvRecommendedFund = rvRecommendedFund;
    this.rvStatistic = rvStatistic;
    this.srlFundResearch = srlFundResearch;
    this.tvTodayTitle = tvTodayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundResearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own LinearLayout root, which bind
    // requires; with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_fund_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundResearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in field order, and the first null breaks out, skipping the rest and the
    // constructor, so a partial binding never exists.
    missingId: {
      id = R.id.ks_for_fund_banner_indicator;
      CircleIndicator2 ksForFundBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ksForFundBannerIndicator == null) {
        break missingId;
      }

      id = R.id.recommended_fund_banner_indicator;
      CircleIndicator2 recommendedFundBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recommendedFundBannerIndicator == null) {
        break missingId;
      }

      id = R.id.rv_highlight;
      RecyclerView rvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlight == null) {
        break missingId;
      }

      id = R.id.rvKSForFund;
      RecyclerView rvKSForFund = ViewBindings.findChildViewById(rootView, id);
      if (rvKSForFund == null) {
        break missingId;
      }

      id = R.id.rv_recommended_fund;
      RecyclerView rvRecommendedFund = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedFund == null) {
        break missingId;
      }

      id = R.id.rvStatistic;
      RecyclerView rvStatistic = ViewBindings.findChildViewById(rootView, id);
      if (rvStatistic == null) {
        break missingId;
      }

      id = R.id.srl_fund_research;
      SwipeRefreshLayout srlFundResearch = ViewBindings.findChildViewById(rootView, id);
      if (srlFundResearch == null) {
        break missingId;
      }

      id = R.id.tv_today_title;
      TextView tvTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The four RecyclerView parameters share
      // a type, so swapping two of them would still compile.
      return new FragmentFundResearchBinding((LinearLayout) rootView, ksForFundBannerIndicator,
          recommendedFundBannerIndicator, rvHighlight, rvKSForFund, rvRecommendedFund, rvStatistic,
          srlFundResearch, tvTodayTitle);
    }
    // Example: if rv_highlight is the only missing view, the first two indicator lookups succeed,
    // id is R.id.rv_highlight here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
