/*
 * Binds the R.layout.fragment_mini_portfolio_view layout: a RelativeLayout root with a
 * RecyclerView, a SwipyRefreshLayout, a LinearLayout and three TextViews. Callers either use
 * inflate, which builds the tree and hands it to bind, or call bind on a tree they already have.
 * bind looks up the six children by id in a fixed order and returns the binding only if all of
 * them exist; otherwise it throws an exception naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;

public final class FragmentMiniPortfolioViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by its own id like the other children; bind does not check how it relates to
   * recyclerView.
   */
  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSymbol;

  @NonNull
  public final TextView txtUPL;

  private FragmentMiniPortfolioViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipyRefreshLayout swipyrefreshlayout,
      @NonNull LinearLayout textLayout, @NonNull TextView txtPrice, @NonNull TextView txtSymbol,
      @NonNull TextView txtUPL) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.textLayout = textLayout;
    this.txtPrice = txtPrice;
    this.txtSymbol = txtSymbol;
    this.txtUPL = txtUPL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniPortfolioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniPortfolioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mini_portfolio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniPortfolioViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: on a tree with every view except txtUPL, five lookups succeed, id ends as
    // R.id.txtUPL, and the break skips the return.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.txtUPL;
      TextView txtUPL = ViewBindings.findChildViewById(rootView, id);
      if (txtUPL == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast here throws ClassCastException if the root view is not
      // a RelativeLayout.
      return new FragmentMiniPortfolioViewBinding((RelativeLayout) rootView, recyclerView,
          swipyrefreshlayout, textLayout, txtPrice, txtSymbol, txtUPL);
    }
    // getResourceName turns the failed int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
