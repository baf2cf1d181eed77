/*
 * Binds the portfolio fragment layout, whose root is a RelativeLayout. The layout holds an
 * ExpandableListView, a SwipyRefreshLayout, a LinearLayout, six TypefaceTextView views and a
 * FrameLayout. The inflate methods build the tree from that layout and pass its root to bind. bind
 * resolves all ten children by ID in a fixed order. It returns a binding only when every one is
 * present and otherwise throws an exception naming the first ID that was not found. The binding's
 * fields are final, so it never changes after creation.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * A view binding class for the layout resource {@code znet_fragment_portfolio_view.xml}.
 */
public final class ZnetFragmentPortfolioViewBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the other bindings, and
   * getRoot returns that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ExpandableListView, so the adapter set on it has to be an ExpandableListAdapter.
   */
  @NonNull
  public final ExpandableListView recyclerView;

  /**
   * Refresh container from the SwipyRefreshLayout library, found by ID like the platform views.
   */
  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  @NonNull
  public final LinearLayout textLayout;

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

  /**
   * Typed as FrameLayout, so only FrameLayout methods are reachable through this field.
   */
  @NonNull
  public final FrameLayout viewPager;

  /**
   * Private, and called only from bind with ten views that have already passed their null checks.
   */
  private ZnetFragmentPortfolioViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView recyclerView,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull LinearLayout textLayout,
      @NonNull TypefaceTextView txtAvg, @NonNull TypefaceTextView txtNoData,
      @NonNull TypefaceTextView txtOnHand, @NonNull TypefaceTextView txtPrice,
      @NonNull TypefaceTextView txtSymbol, @NonNull TypefaceTextView txtUPL,
      @NonNull FrameLayout viewPager) {
    this.rootView = rootView;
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

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZnetFragmentPortfolioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZnetFragmentPortfolioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the RelativeLayout root is returned rather than the parent, which keeps the
    // cast in bind valid.
    View root = inflater.inflate(R.layout.znet_fragment_portfolio_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZnetFragmentPortfolioViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      ExpandableListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      // The resource ID is written text_layout while the field is textLayout, so renaming the
      // layout ID means changing this constant, not the field.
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
      FrameLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other type fails this cast with
      // ClassCastException.
      return new ZnetFragmentPortfolioViewBinding((RelativeLayout) rootView, recyclerView,
          swipyrefreshlayout, textLayout, txtAvg, txtNoData, txtOnHand, txtPrice, txtSymbol, txtUPL,
          viewPager);
    }
    // Maps the integer ID that failed back to its resource name, so the message reads as a layout
    // ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
