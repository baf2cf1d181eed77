/*
 * Binds the eighteen child views of the portfolio_mktval_view layout to typed final fields on one
 * object: ImageViews, TextViews, LinearLayouts, a BlinkTextView and an eazegraph PieChart.
 * Creation always goes through bind, either directly on an existing view or through the inflate
 * methods, which inflate the layout first. bind resolves each child by id in turn and constructs
 * the binding only once all of them are found, so every field is non-null on a built instance. A
 * missing child ends in an exception that names its id, and the root view itself must be a
 * LinearLayout.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import org.eazegraph.lib.charts.PieChart;

/**
 * A view binding for the views in the {@code portfolio_mktval_view.xml} layout file.
 */
public final class PortfolioMktvalViewBinding implements ViewBinding {
  /**
   * The root passed to bind; unlike the public fields it is not found by id, and it is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capital letter of their ids, so ImageViewOther matches
   * R.id.ImageViewOther.
   */
  @NonNull
  public final ImageView ImageViewOther;

  @NonNull
  public final ImageView ImageViewTop1;

  @NonNull
  public final ImageView ImageViewTop2;

  @NonNull
  public final ImageView ImageViewTop3;

  @NonNull
  public final ImageView ImageViewTop4;

  @NonNull
  public final ImageView ImageViewTop5;

  /**
   * Bound from R.id.market_value_layout; the underscores of snake-case ids become camel case in
   * field names, as here.
   */
  @NonNull
  public final LinearLayout marketValueLayout;

  @NonNull
  public final BlinkTextView mktVal;

  /**
   * Typed as the eazegraph PieChart, so the view under R.id.pieChart must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView txtMktVal;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtOther;

  @NonNull
  public final TextView txtStockFive;

  @NonNull
  public final TextView txtStockFour;

  @NonNull
  public final TextView txtStockOne;

  @NonNull
  public final TextView txtStockThree;

  @NonNull
  public final TextView txtStockTwo;

  /**
   * This field is a LinearLayout, matching the type bind looks up for R.id.txtTitle.
   */
  @NonNull
  public final LinearLayout txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded; the argument order mirrors the field
   * order.
   */
  private PortfolioMktvalViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewOther, @NonNull ImageView ImageViewTop1,
      @NonNull ImageView ImageViewTop2, @NonNull ImageView ImageViewTop3,
      @NonNull ImageView ImageViewTop4, @NonNull ImageView ImageViewTop5,
      @NonNull LinearLayout marketValueLayout, @NonNull BlinkTextView mktVal,
      @NonNull PieChart pieChart, @NonNull TextView txtMktVal, @NonNull TextView txtNoData,
      @NonNull TextView txtOther, @NonNull TextView txtStockFive, @NonNull TextView txtStockFour,
      @NonNull TextView txtStockOne, @NonNull TextView txtStockThree, @NonNull TextView txtStockTwo,
      @NonNull LinearLayout txtTitle) {
    this.rootView = rootView;
    this.ImageViewOther = ImageViewOther;
    this.ImageViewTop1 = ImageViewTop1;
    this.ImageViewTop2 = ImageViewTop2;
    this.ImageViewTop3 = ImageViewTop3;
    this.ImageViewTop4 = ImageViewTop4;
    this.ImageViewTop5 = ImageViewTop5;
    this.marketValueLayout = marketValueLayout;
    this.mktVal = mktVal;
    this.pieChart = pieChart;
    this.txtMktVal = txtMktVal;
    this.txtNoData = txtNoData;
    this.txtOther = txtOther;
    this.txtStockFive = txtStockFive;
    this.txtStockFour = txtStockFour;
    this.txtStockOne = txtStockOne;
    this.txtStockThree = txtStockThree;
    this.txtStockTwo = txtStockTwo;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioMktvalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which gives a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioMktvalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent; here
    // the parent only shapes layout params.
    View root = inflater.inflate(R.layout.portfolio_mktval_view, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioMktvalViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out here with id still set to the failed one, so control reaches the
    // exception code rather than the constructor.
    missingId: {
      // Lookups follow field order, so if ImageViewTop3 and txtTitle are both absent, the error
      // names ImageViewTop3.
      id = R.id.ImageViewOther;
      ImageView ImageViewOther = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewOther == null) {
        break missingId;
      }

      id = R.id.ImageViewTop1;
      ImageView ImageViewTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTop1 == null) {
        break missingId;
      }

      id = R.id.ImageViewTop2;
      ImageView ImageViewTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTop2 == null) {
        break missingId;
      }

      id = R.id.ImageViewTop3;
      ImageView ImageViewTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTop3 == null) {
        break missingId;
      }

      id = R.id.ImageViewTop4;
      ImageView ImageViewTop4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTop4 == null) {
        break missingId;
      }

      id = R.id.ImageViewTop5;
      ImageView ImageViewTop5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTop5 == null) {
        break missingId;
      }

      id = R.id.market_value_layout;
      LinearLayout marketValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketValueLayout == null) {
        break missingId;
      }

      id = R.id.mktVal;
      BlinkTextView mktVal = ViewBindings.findChildViewById(rootView, id);
      if (mktVal == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // The generic lookup assigns straight into the PieChart type, so a different view class
      // under this id throws ClassCastException here.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.txtMktVal;
      TextView txtMktVal = ViewBindings.findChildViewById(rootView, id);
      if (txtMktVal == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtOther;
      TextView txtOther = ViewBindings.findChildViewById(rootView, id);
      if (txtOther == null) {
        break missingId;
      }

      id = R.id.txtStockFive;
      TextView txtStockFive = ViewBindings.findChildViewById(rootView, id);
      if (txtStockFive == null) {
        break missingId;
      }

      id = R.id.txtStockFour;
      TextView txtStockFour = ViewBindings.findChildViewById(rootView, id);
      if (txtStockFour == null) {
        break missingId;
      }

      id = R.id.txtStockOne;
      TextView txtStockOne = ViewBindings.findChildViewById(rootView, id);
      if (txtStockOne == null) {
        break missingId;
      }

      id = R.id.txtStockThree;
      TextView txtStockThree = ViewBindings.findChildViewById(rootView, id);
      if (txtStockThree == null) {
        break missingId;
      }

      id = R.id.txtStockTwo;
      TextView txtStockTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtStockTwo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      LinearLayout txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PortfolioMktvalViewBinding((LinearLayout) rootView, ImageViewOther, ImageViewTop1,
          ImageViewTop2, ImageViewTop3, ImageViewTop4, ImageViewTop5, marketValueLayout, mktVal,
          pieChart, txtMktVal, txtNoData, txtOther, txtStockFive, txtStockFour, txtStockOne,
          txtStockThree, txtStockTwo, txtTitle);
    }
    // getResourceName expands the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
