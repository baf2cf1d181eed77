/*
 * Binds the views of the ranking fragment layout to typed, non-null fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which finds each
 * required child by ID. It throws a NullPointerException naming the first absent child, or else
 * passes all of them to the private constructor. The instance holds only final references, so it
 * never changes after construction, and getRoot returns the same view that bind received.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentRankingBinding implements ViewBinding {
  /**
   * The inflated root that getRoot exposes to satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to LinearLayout and passes it for both
   * arguments, so changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView infoRanking;

  @NonNull
  public final ImageView ivRankingSort;

  @NonNull
  public final LinearLayout rankingCriteriaLayout;

  @NonNull
  public final LinearLayout rankingSectorLayout;

  @NonNull
  public final LinearLayout rankingSortByLayout;

  @NonNull
  public final RecyclerView rvColumnsRanking;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final BlinkTextView tvRankingCriteria;

  @NonNull
  public final BlinkTextView tvRankingCriteriaTitle;

  @NonNull
  public final BlinkTextView tvRankingPremiumInvite;

  @NonNull
  public final BlinkTextView tvRankingSector;

  @NonNull
  public final BlinkTextView tvRankingSectorTitle;

  @NonNull
  public final BlinkTextView tvRankingSortBy;

  /**
   * Takes views that bind has already resolved; nothing is looked up or checked here, so each
   * argument is stored as given.
   */
  private FragmentRankingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull ImageView infoRanking, @NonNull ImageView ivRankingSort,
      @NonNull LinearLayout rankingCriteriaLayout, @NonNull LinearLayout rankingSectorLayout,
      @NonNull LinearLayout rankingSortByLayout, @NonNull RecyclerView rvColumnsRanking,
      @NonNull RecyclerView rvRanking, @NonNull BlinkTextView tvRankingCriteria,
      @NonNull BlinkTextView tvRankingCriteriaTitle,
      @NonNull BlinkTextView tvRankingPremiumInvite, @NonNull BlinkTextView tvRankingSector,
      @NonNull BlinkTextView tvRankingSectorTitle, @NonNull BlinkTextView tvRankingSortBy) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.infoRanking = infoRanking;
    this.ivRankingSort = ivRankingSort;
    this.rankingCriteriaLayout = rankingCriteriaLayout;
    this.rankingSectorLayout = rankingSectorLayout;
    this.rankingSortByLayout = rankingSortByLayout;
    this.rvColumnsRanking = rvColumnsRanking;
    this.rvRanking = rvRanking;
    this.tvRankingCriteria = tvRankingCriteria;
    this.tvRankingCriteriaTitle = tvRankingCriteriaTitle;
    this.tvRankingPremiumInvite = tvRankingPremiumInvite;
    this.tvRankingSector = tvRankingSector;
    this.tvRankingSectorTitle = tvRankingSectorTitle;
    this.tvRankingSortBy = tvRankingSortBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies LayoutParams.
    // Attaching happens separately below so that bind receives the layout's own root rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    LinearLayout bgLayout = (LinearLayout) rootView;

    // Assigned just before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Labeled block: each break skips the constructor call and falls through to the error path
    // below. Reaching the return means all thirteen lookups succeeded.
    missingId: {
      // Lookup order decides which ID is reported. If both rv_ranking and tv_ranking_sector are
      // absent, rv_ranking is checked first and is the one named in the exception.
      id = R.id.info_ranking;
      ImageView infoRanking = ViewBindings.findChildViewById(rootView, id);
      if (infoRanking == null) {
        break missingId;
      }

      id = R.id.iv_ranking_sort;
      ImageView ivRankingSort = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingSort == null) {
        break missingId;
      }

      id = R.id.ranking_criteria_layout;
      LinearLayout rankingCriteriaLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingCriteriaLayout == null) {
        break missingId;
      }

      id = R.id.ranking_sector_layout;
      LinearLayout rankingSectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingSectorLayout == null) {
        break missingId;
      }

      id = R.id.ranking_sortBy_layout;
      LinearLayout rankingSortByLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingSortByLayout == null) {
        break missingId;
      }

      id = R.id.rv_columns_ranking;
      RecyclerView rvColumnsRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvColumnsRanking == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking_criteria;
      BlinkTextView tvRankingCriteria = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingCriteria == null) {
        break missingId;
      }

      id = R.id.tv_ranking_criteria_title;
      BlinkTextView tvRankingCriteriaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingCriteriaTitle == null) {
        break missingId;
      }

      id = R.id.tv_ranking_premium_invite;
      BlinkTextView tvRankingPremiumInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingPremiumInvite == null) {
        break missingId;
      }

      id = R.id.tv_ranking_sector;
      BlinkTextView tvRankingSector = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingSector == null) {
        break missingId;
      }

      id = R.id.tv_ranking_sector_title;
      BlinkTextView tvRankingSectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingSectorTitle == null) {
        break missingId;
      }

      id = R.id.tv_ranking_sortBy;
      BlinkTextView tvRankingSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingSortBy == null) {
        break missingId;
      }

      // This root cast repeats the one made for bgLayout, so the first two constructor arguments
      // are the same object.
      return new FragmentRankingBinding((LinearLayout) rootView, bgLayout, infoRanking,
          ivRankingSort, rankingCriteriaLayout, rankingSectorLayout, rankingSortByLayout,
          rvColumnsRanking, rvRanking, tvRankingCriteria, tvRankingCriteriaTitle,
          tvRankingPremiumInvite, tvRankingSector, tvRankingSectorTitle, tvRankingSortBy);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The local
    // variable can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
