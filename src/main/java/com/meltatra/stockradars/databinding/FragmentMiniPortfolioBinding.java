/*
 * Binds the R.layout.fragment_mini_portfolio layout, whose RelativeLayout root has nine required
 * children, among them a SegmentedGroup, two RadioButtons and a RelativeLayout named
 * miniPortfolioContainer. inflate builds the view tree and passes it to bind, which finds each
 * child by id in a fixed order. Only when all nine are present does bind call the private
 * constructor, whose final fields then stay the same for the life of the binding. If any child is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentMiniPortfolioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TypefaceTextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final ImageView imgDropDown;

  /**
   * Found by id among the root's children, so it is never the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout miniPortfolioContainer;

  /**
   * radioOrder and radioPortfolio are looked up independently of segmented; bind does not check
   * that they belong to it.
   */
  @NonNull
  public final RadioButton radioOrder;

  @NonNull
  public final RadioButton radioPortfolio;

  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final TextView txtAccName;

  /**
   * Only stores references; every parameter is non-null because bind rejects a null before calling
   * it.
   */
  private FragmentMiniPortfolioBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TypefaceTextView accountName,
      @NonNull TextView accountNumber, @NonNull ImageView imgDropDown,
      @NonNull RelativeLayout miniPortfolioContainer, @NonNull RadioButton radioOrder,
      @NonNull RadioButton radioPortfolio, @NonNull SegmentedGroup segmented,
      @NonNull TextView txtAccName) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.imgDropDown = imgDropDown;
    this.miniPortfolioContainer = miniPortfolioContainer;
    this.radioOrder = radioOrder;
    this.radioPortfolio = radioPortfolio;
    this.segmented = segmented;
    this.txtAccName = txtAccName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; attaching happens on the next
    // line, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_mini_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniPortfolioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run from account_layout to txtAccName. Example: if only imgDropDown is missing, the
    // first three lookups succeed, id becomes R.id.imgDropDown, the break fires and the last five
    // lookups are skipped.
    missingId: {
      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.accountName;
      TypefaceTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.mini_portfolio_container;
      RelativeLayout miniPortfolioContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniPortfolioContainer == null) {
        break missingId;
      }

      id = R.id.radioOrder;
      RadioButton radioOrder = ViewBindings.findChildViewById(rootView, id);
      if (radioOrder == null) {
        break missingId;
      }

      id = R.id.radioPortfolio;
      RadioButton radioPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (radioPortfolio == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.txtAccName;
      TextView txtAccName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccName == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last step, so a root of another type fails with
      // ClassCastException only after all nine children were found.
      return new FragmentMiniPortfolioBinding((RelativeLayout) rootView, accountLayout, accountName,
          accountNumber, imgDropDown, miniPortfolioContainer, radioOrder, radioPortfolio, segmented,
          txtAccName);
    }
    // Only a break reaches this line, so id is always the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
