/*
 * Binds the fragment_portfolio_view layout, whose RelativeLayout root holds a list, a refresh
 * container, a pager with its indicator, and six TypefaceTextView labels. The inflate overloads
 * create the tree, and bind resolves all eleven children by resource ID. Construction succeeds
 * only if every lookup succeeds; otherwise bind throws with the name of the first ID it could not
 * find. Callers then read the public final fields and never search the tree again.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Every child is required, so any layout variant used with this class must define all eleven IDs.
 */
public final class FragmentPortfolioViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CirclePageIndicator and SwipyRefreshLayout come from third-party libraries, so the layout has
   * to declare those exact classes for the typed lookups in bind to succeed.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * The six txt fields share the app's TypefaceTextView type. findChildViewById is generic, so a
   * view with the right ID but another class fails with ClassCastException when assigned.
   */
  @NonNull
  public final TypefaceTextView txtAvg;

  @NonNull
  public final TypefaceTextView txtNoData;

  @NonNull
  public final TypefaceTextView txtOnHand;

  @NonNull
  public final TypefaceTextView txtPrice;

  @NonNull
  public final TypefaceTextView txtSymbol;

  @NonNull
  public final TypefaceTextView txtUPL;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPortfolioViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull RecyclerView recyclerView,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull LinearLayout textLayout,
      @NonNull TypefaceTextView txtAvg, @NonNull TypefaceTextView txtNoData,
      @NonNull TypefaceTextView txtOnHand, @NonNull TypefaceTextView txtPrice,
      @NonNull TypefaceTextView txtSymbol, @NonNull TypefaceTextView txtUPL,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.textLayout = textLayout;
    this.txtAvg = txtAvg;
    this.txtNoData = txtNoData;
    this.txtOnHand = txtOnHand;
    this.txtPrice = txtPrice;
    this.txtSymbol = txtSymbol;
    this.txtUPL = txtUPL;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's layout params are not shaped by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. Attaching is handled separately below, so the root is
    // added to parent exactly once.
    View root = inflater.inflate(R.layout.fragment_portfolio_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run from indicator to viewPager. If both are missing, the error names indicator,
      // because it is checked first.
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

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

      // The resource ID is text_layout while the field is textLayout. The lookup depends only on
      // the R.id constant, not on the field name.
      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.txtAvg;
      TypefaceTextView txtAvg = ViewBindings.findChildViewById(rootView, id);
      if (txtAvg == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TypefaceTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtOnHand;
      TypefaceTextView txtOnHand = ViewBindings.findChildViewById(rootView, id);
      if (txtOnHand == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TypefaceTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TypefaceTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.txtUPL;
      TypefaceTextView txtUPL = ViewBindings.findChildViewById(rootView, id);
      if (txtUPL == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups return non-null. The cast throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentPortfolioViewBinding((RelativeLayout) rootView, indicator, recyclerView,
          swipyrefreshlayout, textLayout, txtAvg, txtNoData, txtOnHand, txtPrice, txtSymbol, txtUPL,
          viewPager);
    }
    // Reached only through a break, so id is the first ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
