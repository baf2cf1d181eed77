/*
 * Binds the fragment_financial_statement_latest layout to three required views: a RecyclerView, a
 * SwipeRefreshLayout and a BlinkTextView, all under a RelativeLayout root. inflate creates the
 * hierarchy and delegates to bind. bind either returns a complete binding or throws for the first
 * view it cannot find.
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

public final class FragmentFinancialStatementLatestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFinancialStatementLatest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLastedFinancialStatement;

  @NonNull
  public final BlinkTextView txtNoData;

  private FragmentFinancialStatementLatestBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFinancialStatementLatest,
      @NonNull SwipeRefreshLayout swipeRefreshLastedFinancialStatement,
      @NonNull BlinkTextView txtNoData) {
    this.rootView = rootView;
    this.rvFinancialStatementLatest = rvFinancialStatementLatest;
    this.swipeRefreshLastedFinancialStatement = swipeRefreshLastedFinancialStatement;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialStatementLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView. The root is inflated unattached, and when a parent is given it still supplies
   * layout params.
   */
  @NonNull
  public static FragmentFinancialStatementLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_financial_statement_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the cast at construction to succeed. Lookups run in the
   * order of the fields, and the first one that fails stops the rest.
   */
  @NonNull
  public static FragmentFinancialStatementLatestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before every lookup, a break leaves it naming exactly the view that
    // was not found.
    missingId: {
      id = R.id.rvFinancialStatementLatest;
      RecyclerView rvFinancialStatementLatest = ViewBindings.findChildViewById(rootView, id);
      if (rvFinancialStatementLatest == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLastedFinancialStatement;
      SwipeRefreshLayout swipeRefreshLastedFinancialStatement = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLastedFinancialStatement == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentFinancialStatementLatestBinding((RelativeLayout) rootView,
          rvFinancialStatementLatest, swipeRefreshLastedFinancialStatement, txtNoData);
    }
    // The numeric ID is converted to its resource name so the NullPointerException message says
    // which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
