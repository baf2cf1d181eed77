/*
 * Binds the activity_shareholder_ranking layout: a RelativeLayout root with a header, a name
 * label, an info image, a RecyclerView, a SwipyRefreshLayout, a toolbar and two included segment
 * layouts. inflate builds the tree and hands its root to bind. bind resolves plain children by id
 * and wraps each included layout in its own generated binding, so the two segmented fields are
 * bindings rather than views. The lookups run in a fixed order and stop at the first missing view.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityShareholderRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final ImageView infoRadars;

  @NonNull
  public final RecyclerView rvShareholder;

  /**
   * Holds a nested binding, not a view. bind builds it from the view found under R.id.segmented,
   * and its inner views are reached through this object.
   */
  @NonNull
  public final SegmentGainerLoserLayoutBinding segmented;

  /**
   * Works the same way as segmented, but for the view under R.id.segmented_start_by_1m.
   */
  @NonNull
  public final SegmentGainerLoserStartBy1mLayoutBinding segmentedStartBy1m;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShareholderRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull BlinkTextView infoName,
      @NonNull ImageView infoRadars, @NonNull RecyclerView rvShareholder,
      @NonNull SegmentGainerLoserLayoutBinding segmented,
      @NonNull SegmentGainerLoserStartBy1mLayoutBinding segmentedStartBy1m,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.infoName = infoName;
    this.infoRadars = infoRadars;
    this.rvShareholder = rvShareholder;
    this.segmented = segmented;
    this.segmentedStartBy1m = segmentedStartBy1m;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareholderRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareholderRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens below by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shareholder_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareholderRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_radars;
      ImageView infoRadars = ViewBindings.findChildViewById(rootView, id);
      if (infoRadars == null) {
        break missingId;
      }

      id = R.id.rv_shareholder;
      RecyclerView rvShareholder = ViewBindings.findChildViewById(rootView, id);
      if (rvShareholder == null) {
        break missingId;
      }

      id = R.id.segmented;
      // Found as a plain View because only the included layout's root is needed; its own children
      // are resolved by the nested binding.
      View segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out and skips the missing-id
      // message below. For example, if an inner view of this include is absent and
      // swipyrefreshlayout is absent too, the nested error is raised first.
      SegmentGainerLoserLayoutBinding binding_segmented = SegmentGainerLoserLayoutBinding.bind(segmented);

      id = R.id.segmented_start_by_1m;
      View segmentedStartBy1m = ViewBindings.findChildViewById(rootView, id);
      if (segmentedStartBy1m == null) {
        break missingId;
      }
      // Only this nested binding, not the raw view, is passed to the constructor and stored.
      SegmentGainerLoserStartBy1mLayoutBinding binding_segmentedStartBy1m = SegmentGainerLoserStartBy1mLayoutBinding.bind(segmentedStartBy1m);

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Both nested bindings already exist at this point, so a
      // failing cast discards them.
      return new ActivityShareholderRankingBinding((RelativeLayout) rootView, bgHeader, infoName,
          infoRadars, rvShareholder, binding_segmented, binding_segmentedStartBy1m,
          swipyrefreshlayout, toolbar);
    }
    // id holds the first top-level id whose lookup returned null; failures inside the nested binds
    // never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
