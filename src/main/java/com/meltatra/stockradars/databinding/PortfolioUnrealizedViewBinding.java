/*
 * Binds the portfolio_unrealized_view layout: a RecyclerView, four TextViews and two LinearLayouts
 * under a LinearLayout root. Either inflate method inflates that layout and hands the root to
 * bind. bind finds each child by id, throws naming the first id it cannot find, and otherwise
 * constructs the binding with all fields set.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

/**
 * A view binding for the views in the {@code portfolio_unrealized_view.xml} layout file.
 */
public final class PortfolioUnrealizedViewBinding implements ViewBinding {
  /**
   * The root handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNoData;

  /**
   * A LinearLayout, matching the type looked up for R.id.txtTitle.
   */
  @NonNull
  public final LinearLayout txtTitle;

  @NonNull
  public final TextView txtUnrealized;

  @NonNull
  public final TextView unrealized;

  /**
   * Bound from R.id.unrealized_layout, with the snake-case id turned into camel case.
   */
  @NonNull
  public final LinearLayout unrealizedLayout;

  @NonNull
  public final TextView unrealizedPercent;

  /**
   * Called only from bind, after all seven lookups have succeeded.
   */
  private PortfolioUnrealizedViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtNoData,
      @NonNull LinearLayout txtTitle, @NonNull TextView txtUnrealized,
      @NonNull TextView unrealized, @NonNull LinearLayout unrealizedLayout,
      @NonNull TextView unrealizedPercent) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
    this.txtUnrealized = txtUnrealized;
    this.unrealized = unrealized;
    this.unrealizedLayout = unrealizedLayout;
    this.unrealizedPercent = unrealizedPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioUnrealizedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioUnrealizedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.portfolio_unrealized_view, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioUnrealizedViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup exits this block with id holding the missing id, skipping the constructor.
    missingId: {
      // recyclerView is checked first, so it is the one reported if it and later children are both
      // missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      LinearLayout txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUnrealized;
      TextView txtUnrealized = ViewBindings.findChildViewById(rootView, id);
      if (txtUnrealized == null) {
        break missingId;
      }

      id = R.id.unrealized;
      TextView unrealized = ViewBindings.findChildViewById(rootView, id);
      if (unrealized == null) {
        break missingId;
      }

      id = R.id.unrealized_layout;
      LinearLayout unrealizedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedLayout == null) {
        break missingId;
      }

      id = R.id.unrealizedPercent;
      TextView unrealizedPercent = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedPercent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new PortfolioUnrealizedViewBinding((LinearLayout) rootView, recyclerView, txtNoData,
          txtTitle, txtUnrealized, unrealized, unrealizedLayout, unrealizedPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
