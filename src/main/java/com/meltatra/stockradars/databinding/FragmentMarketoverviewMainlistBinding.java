/*
 * Binds the two required children of the R.layout.fragment_marketoverview_mainlist layout, a
 * FrameLayout and a RecyclerView, which sit under a RelativeLayout root. The inflate overloads
 * build the tree and pass it to bind. bind looks up newfeedView and then rvMarketoverview by id,
 * and either builds the binding or throws naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentMarketoverviewMainlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout newfeedView;

  @NonNull
  public final RecyclerView rvMarketoverview;

  private FragmentMarketoverviewMainlistBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout newfeedView, @NonNull RecyclerView rvMarketoverview) {
    this.rootView = rootView;
    this.newfeedView = newfeedView;
    this.rvMarketoverview = rvMarketoverview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketoverviewMainlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketoverviewMainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still receives parent so the root gets layout params from it; calling with
    // attachToParent true and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_marketoverview_mainlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketoverviewMainlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if newfeed_view is missing, id is R.id.newfeed_view at the break and the
    // RecyclerView lookup never runs.
    missingId: {
      id = R.id.newfeed_view;
      FrameLayout newfeedView = ViewBindings.findChildViewById(rootView, id);
      if (newfeedView == null) {
        break missingId;
      }

      id = R.id.rv_marketoverview;
      RecyclerView rvMarketoverview = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketoverview == null) {
        break missingId;
      }

      // The root is cast only at this point, after both lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException only once both children were found.
      return new FragmentMarketoverviewMainlistBinding((RelativeLayout) rootView, newfeedView,
          rvMarketoverview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
