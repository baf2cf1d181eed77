/*
 * Exposes the frame container and toolbar of the activity_ks_research layout as typed fields over
 * a RelativeLayout root. Callers either inflate the layout or pass an already inflated tree to
 * bind. bind looks up the container first and the toolbar second, and throws a
 * NullPointerException naming the first of them that is absent.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityKsResearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerStockResearch;

  @NonNull
  public final Toolbar ksResearchToolbar;

  private ActivityKsResearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerStockResearch, @NonNull Toolbar ksResearchToolbar) {
    this.rootView = rootView;
    this.containerStockResearch = containerStockResearch;
    this.ksResearchToolbar = ksResearchToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the inflated root itself rather than the
    // parent, which is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_ks_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsResearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container is checked before the toolbar, so when neither exists the error message
      // names containerStockResearch.
      id = R.id.containerStockResearch;
      FrameLayout containerStockResearch = ViewBindings.findChildViewById(rootView, id);
      if (containerStockResearch == null) {
        break missingId;
      }

      id = R.id.ksResearch_toolbar;
      Toolbar ksResearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ksResearchToolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, and only after
      // both lookups have succeeded.
      return new ActivityKsResearchBinding((RelativeLayout) rootView, containerStockResearch,
          ksResearchToolbar);
    }
    // id was set just before the lookup that failed, so it always names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
