/*
 * Builds a typed holder for the activity_sur_name_ranking layout: a RelativeLayout root with six
 * required children, among them a RecyclerView, a SwipyRefreshLayout and a Toolbar. inflate
 * creates the view tree and delegates to bind, which looks each child up by id in declaration
 * order and fails fast on the first one missing. The resulting fields are final and set once.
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

/**
 * A view binding class to support the View Binding library.
 */
public final class ActivitySurNameRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final ImageView infoRadars;

  @NonNull
  public final RecyclerView rvSurname;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, after all six lookups have returned non-null views.
   */
  private ActivitySurNameRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull BlinkTextView infoName,
      @NonNull ImageView infoRadars, @NonNull RecyclerView rvSurname,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.infoName = infoName;
    this.infoRadars = infoRadars;
    this.rvSurname = rvSurname;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurNameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurNameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true the parent must be
    // non-null, because it is added to by hand below so that bind always sees the layout root.
    View root = inflater.inflate(R.layout.activity_sur_name_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurNameRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the throw below; success returns from
    // inside it.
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

      id = R.id.rv_surname;
      RecyclerView rvSurname = ViewBindings.findChildViewById(rootView, id);
      if (rvSurname == null) {
        break missingId;
      }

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

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySurNameRankingBinding((RelativeLayout) rootView, bgHeader, infoName,
          infoRadars, rvSurname, swipyrefreshlayout, toolbar);
    }
    // Example: with rv_surname absent, bgHeader, infoName and infoRadars are found and id equals
    // R.id.rv_surname at the break. The exception then names it in the form package:id/rv_surname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
