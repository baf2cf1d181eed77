/*
 * Holds typed references to the views of the fragment_global_research layout: a LinearLayout root
 * with a highlight page indicator, a SwipeRefreshLayout, two RecyclerView lists and a title
 * TextView. Either inflate overload creates the tree and defers to bind. bind finds each required
 * child by id and builds the holder only when all five are present; otherwise it throws with the
 * missing id's name.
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

public final class FragmentGlobalResearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator2 highlightBannerIndicator;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvHighlight;

  @NonNull
  public final RecyclerView rvStatistic;

  @NonNull
  public final TextView tvTodayTitle;

  /**
   * Reached only through bind, which passes each view after its null check.
   */
  private FragmentGlobalResearchBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator2 highlightBannerIndicator,
      @NonNull SwipeRefreshLayout refresher, @NonNull RecyclerView rvHighlight,
      @NonNull RecyclerView rvStatistic, @NonNull TextView tvTodayTitle) {
    this.rootView = rootView;
    this.highlightBannerIndicator = highlightBannerIndicator;
    this.refresher = refresher;
    this.rvHighlight = rvHighlight;
    this.rvStatistic = rvStatistic;
    this.tvTodayTitle = tvTodayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root rather than parent, which
    // bind needs; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_global_research, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalResearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being looked up, so when a null result breaks out, the throw can report
    // exactly that view; later views are not checked.
    missingId: {
      id = R.id.highlight_banner_indicator;
      CircleIndicator2 highlightBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (highlightBannerIndicator == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.rv_highlight;
      RecyclerView rvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlight == null) {
        break missingId;
      }

      id = R.id.rvStatistic;
      RecyclerView rvStatistic = ViewBindings.findChildViewById(rootView, id);
      if (rvStatistic == null) {
        break missingId;
      }

      id = R.id.tv_today_title;
      TextView tvTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      return new FragmentGlobalResearchBinding((LinearLayout) rootView, highlightBannerIndicator,
          refresher, rvHighlight, rvStatistic, tvTodayTitle);
    }
    // Example: with highlight_banner_indicator and refresher present but rv_highlight absent, the
    // third lookup breaks here with id equal to R.id.rv_highlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
