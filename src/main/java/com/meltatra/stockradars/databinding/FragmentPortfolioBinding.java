/*
 * Gives typed access to two RadioButtons, a FrameLayout and a SegmentedGroup in the tree built
 * from the fragment_portfolio layout, whose root must be a LinearLayout. Either inflate overload
 * builds the tree and hands it to bind. bind looks up the four children in order and constructs
 * the binding only when all of them are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentPortfolioBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout after every lookup succeeds, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton portfolio;

  @NonNull
  public final RadioButton portfolioClinic;

  @NonNull
  public final FrameLayout portfolioContainer;

  /**
   * Found separately from portfolio and portfolioClinic, so bind does not check that those buttons
   * are inside this group.
   */
  @NonNull
  public final SegmentedGroup segmented;

  /**
   * Private, so instances come only from bind, with every argument already non-null.
   */
  private FragmentPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton portfolio, @NonNull RadioButton portfolioClinic,
      @NonNull FrameLayout portfolioContainer, @NonNull SegmentedGroup segmented) {
    this.rootView = rootView;
    this.portfolio = portfolio;
    this.portfolioClinic = portfolioClinic;
    this.portfolioContainer = portfolioContainer;
    this.segmented = segmented;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null because
    // addView is called on it directly before bind runs.
    View root = inflater.inflate(R.layout.fragment_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView but not rootView itself, and finds nothing if rootView is
   * not a ViewGroup.
   */
  @NonNull
  public static FragmentPortfolioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view. If both
      // portfolio and segmented were missing, portfolio would be reported because it comes first.
      id = R.id.portfolio;
      RadioButton portfolio = ViewBindings.findChildViewById(rootView, id);
      if (portfolio == null) {
        break missingId;
      }

      id = R.id.portfolioClinic;
      RadioButton portfolioClinic = ViewBindings.findChildViewById(rootView, id);
      if (portfolioClinic == null) {
        break missingId;
      }

      id = R.id.portfolio_container;
      FrameLayout portfolioContainer = ViewBindings.findChildViewById(rootView, id);
      if (portfolioContainer == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new FragmentPortfolioBinding((LinearLayout) rootView, portfolio, portfolioClinic,
          portfolioContainer, segmented);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
