/*
 * Holds typed references to the views of the fragment_ksnews_latest layout: a RelativeLayout root
 * with a MaterialProgressBar, a RecyclerView, a SwipeRefreshLayout and a BlinkTextView beneath it.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up each child by
 * id in order and stores them through the private constructor. If any child is missing, it throws
 * instead, naming the first id it could not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentKsnewsLatestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * Only the reference is kept. No adapter or layout manager is set here, so the caller must
   * supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvLatestNews;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshNews;

  @NonNull
  public final BlinkTextView txtNoData;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private FragmentKsnewsLatestBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialProgressBar progressBar, @NonNull RecyclerView rvLatestNews,
      @NonNull SwipeRefreshLayout swipeRefreshNews, @NonNull BlinkTextView txtNoData) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvLatestNews = rvLatestNews;
    this.swipeRefreshNews = swipeRefreshNews;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKsnewsLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKsnewsLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches through addView when requested. attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_ksnews_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKsnewsLatestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // findChildViewById looks below the root, not at it. If rootView is not a ViewGroup, this
      // first lookup returns null and progress_bar is reported.
      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvLatestNews;
      RecyclerView rvLatestNews = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestNews == null) {
        break missingId;
      }

      id = R.id.swipeRefreshNews;
      SwipeRefreshLayout swipeRefreshNews = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshNews == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Cast only after all four lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentKsnewsLatestBinding((RelativeLayout) rootView, progressBar, rvLatestNews,
          swipeRefreshNews, txtNoData);
    }
    // Reached only by a break, with id holding the lookup that failed. getResourceName gives its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
