/*
 * Binds the fragment_financial_statement_my_port layout to a RecyclerView, a SwipeRefreshLayout
 * and a BlinkTextView under a RelativeLayout root. It looks up the same rvFinancialStatementLatest
 * and txtNoData IDs as the latest-statement binding but its own swipe refresh ID. inflate produces
 * the hierarchy and passes it to bind, which returns a binding only when all three views are
 * present.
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

public final class FragmentFinancialStatementMyPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFinancialStatementLatest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMyPortFinancialStatement;

  @NonNull
  public final BlinkTextView txtNoData;

  private FragmentFinancialStatementMyPortBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFinancialStatementLatest,
      @NonNull SwipeRefreshLayout swipeRefreshMyPortFinancialStatement,
      @NonNull BlinkTextView txtNoData) {
    this.rootView = rootView;
    this.rvFinancialStatementLatest = rvFinancialStatementLatest;
    this.swipeRefreshMyPortFinancialStatement = swipeRefreshMyPortFinancialStatement;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialStatementMyPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, and attachment is done by addView
   * afterwards. With attachToParent true and a null parent, that call would throw.
   */
  @NonNull
  public static FragmentFinancialStatementMyPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_financial_statement_my_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first failure jumps to the error path. rootView itself
   * must be a RelativeLayout, since the constructor call casts it.
   */
  @NonNull
  public static FragmentFinancialStatementMyPortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvFinancialStatementLatest;
      RecyclerView rvFinancialStatementLatest = ViewBindings.findChildViewById(rootView, id);
      if (rvFinancialStatementLatest == null) {
        break missingId;
      }

      // The view ID here differs from the latest-statement layout, so the two bindings cannot be
      // swapped even though their other IDs match.
      id = R.id.swipeRefreshMyPortFinancialStatement;
      SwipeRefreshLayout swipeRefreshMyPortFinancialStatement = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMyPortFinancialStatement == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentFinancialStatementMyPortBinding((RelativeLayout) rootView,
          rvFinancialStatementLatest, swipeRefreshMyPortFinancialStatement, txtNoData);
    }
    // Reports only the first missing view, converting its integer ID into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
