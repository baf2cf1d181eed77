/*
 * Holds typed references to the views of the fragment_znetmarket_value_view layout: a LinearLayout
 * root containing a pie chart, a list view, several value text views and groups of image and text
 * views. The inflate methods build the view tree and pass its root to bind. bind looks up each
 * required child by resource id and either returns a fully populated instance or throws naming the
 * first id it could not find. Callers read the public final fields afterwards, and no method
 * reassigns them, so each instance stays tied to one view tree.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import org.eazegraph.lib.charts.PieChart;

/**
 * Instances come only from bind, since the constructor is private, so every field of a returned
 * binding is non-null.
 */
public final class FragmentZnetmarketValueViewBinding implements ViewBinding {
  /**
   * The inflated root; marketValueLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TypefaceTextView amountVal;

  @NonNull
  public final TypefaceTextView chartMkt;

  /**
   * Not searched for by id: bind fills it by casting the root itself, so changes made through it
   * also affect getRoot().
   */
  @NonNull
  public final LinearLayout marketValueLayout;

  @NonNull
  public final TypefaceTextView mktVal;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TypefaceTextView realizedVal;

  /**
   * Holds a ListView, so it takes a ListAdapter.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final TextView txtOther;

  @NonNull
  public final TextView txtStockFive;

  @NonNull
  public final TextView txtStockFour;

  @NonNull
  public final TextView txtStockOne;

  @NonNull
  public final TextView txtStockPercentFive;

  @NonNull
  public final TextView txtStockPercentFour;

  @NonNull
  public final TextView txtStockPercentOne;

  @NonNull
  public final TextView txtStockPercentOther;

  @NonNull
  public final TextView txtStockPercentThree;

  @NonNull
  public final TextView txtStockPercentTwo;

  @NonNull
  public final TextView txtStockThree;

  @NonNull
  public final TextView txtStockTwo;

  /**
   * A LinearLayout, so it has no setText; content goes into its child views.
   */
  @NonNull
  public final LinearLayout txtTitle;

  @NonNull
  public final TypefaceTextView unrealizedVal;

  /**
   * Stores the references bind has already checked; it does no checks of its own.
   */
  private FragmentZnetmarketValueViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewOther, @NonNull ImageView ImageViewTop1,
      @NonNull ImageView ImageViewTop2, @NonNull ImageView ImageViewTop3,
      @NonNull ImageView ImageViewTop4, @NonNull ImageView ImageViewTop5,
      @NonNull TypefaceTextView amountVal, @NonNull TypefaceTextView chartMkt,
      @NonNull LinearLayout marketValueLayout, @NonNull TypefaceTextView mktVal,
      @NonNull PieChart piechart, @NonNull TypefaceTextView realizedVal,
      @NonNull ListView recyclerView, @NonNull TextView txtOther, @NonNull TextView txtStockFive,
      @NonNull TextView txtStockFour, @NonNull TextView txtStockOne,
      @NonNull TextView txtStockPercentFive, @NonNull TextView txtStockPercentFour,
      @NonNull TextView txtStockPercentOne, @NonNull TextView txtStockPercentOther,
      @NonNull TextView txtStockPercentThree, @NonNull TextView txtStockPercentTwo,
      @NonNull TextView txtStockThree, @NonNull TextView txtStockTwo,
      @NonNull LinearLayout txtTitle, @NonNull TypefaceTextView unrealizedVal) {
    this.rootView = rootView;
    this.ImageViewOther = ImageViewOther;
    this.ImageViewTop1 = ImageViewTop1;
    this.ImageViewTop2 = ImageViewTop2;
    this.ImageViewTop3 = ImageViewTop3;
    this.ImageViewTop4 = ImageViewTop4;
    this.ImageViewTop5 = ImageViewTop5;
    this.amountVal = amountVal;
    this.chartMkt = chartMkt;
    this.marketValueLayout = marketValueLayout;
    this.mktVal = mktVal;
    this.piechart = piechart;
    this.realizedVal = realizedVal;
    this.recyclerView = recyclerView;
    this.txtOther = txtOther;
    this.txtStockFive = txtStockFive;
    this.txtStockFour = txtStockFour;
    this.txtStockOne = txtStockOne;
    this.txtStockPercentFive = txtStockPercentFive;
    this.txtStockPercentFour = txtStockPercentFour;
    this.txtStockPercentOne = txtStockPercentOne;
    this.txtStockPercentOther = txtStockPercentOther;
    this.txtStockPercentThree = txtStockPercentThree;
    this.txtStockPercentTwo = txtStockPercentTwo;
    this.txtStockThree = txtStockThree;
    this.txtStockTwo = txtStockTwo;
    this.txtTitle = txtTitle;
    this.unrealizedVal = unrealizedVal;
  }

  /**
   * Returns the same object as marketValueLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() somewhere to show it.
   */
  @NonNull
  public static FragmentZnetmarketValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds the root to parent; attachToParent
   * true requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentZnetmarketValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so inflate returns the new root rather
    // than parent; parent still supplies layout params, and the manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_znetmarket_value_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns the binding, or
   * throws NullPointerException naming the first id not found; rootView must be a LinearLayout, or
   * the cast for marketValueLayout throws ClassCastException once the first eight lookups succeed.
   */
  @NonNull
  public static FragmentZnetmarketValueViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id it tried,
    // so the code after the block knows which view is missing; only a full pass reaches the return
    // inside.
    missingId: {
      // Order matters for error reporting: if both ImageViewTop1 and chartMkt were absent, the
      // exception would name ImageViewTop1, since its check comes first and stops the search.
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

      id = R.id.amountVal;
      TypefaceTextView amountVal = ViewBindings.findChildViewById(rootView, id);
      if (amountVal == null) {
        break missingId;
      }

      id = R.id.chartMkt;
      TypefaceTextView chartMkt = ViewBindings.findChildViewById(rootView, id);
      if (chartMkt == null) {
        break missingId;
      }

      // Taken from the root itself instead of searched for, so this step cannot report a missing
      // id; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout marketValueLayout = (LinearLayout) rootView;

      id = R.id.mktVal;
      TypefaceTextView mktVal = ViewBindings.findChildViewById(rootView, id);
      if (mktVal == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.realizedVal;
      TypefaceTextView realizedVal = ViewBindings.findChildViewById(rootView, id);
      if (realizedVal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.txtStockPercentFive;
      TextView txtStockPercentFive = ViewBindings.findChildViewById(rootView, id);
      if (txtStockPercentFive == null) {
        break missingId;
      }

      id = R.id.txtStockPercentFour;
      TextView txtStockPercentFour = ViewBindings.findChildViewById(rootView, id);
      if (txtStockPercentFour == null) {
        break missingId;
      }

      id = R.id.txtStockPercentOne;
      TextView txtStockPercentOne = ViewBindings.findChildViewById(rootView, id);
      if (txtStockPercentOne == null) {
        break missingId;
      }

      id = R.id.txtStockPercentOther;
      TextView txtStockPercentOther = ViewBindings.findChildViewById(rootView, id);
      if (txtStockPercentOther == null) {
        break missingId;
      }

      id = R.id.txtStockPercentThree;
      TextView txtStockPercentThree = ViewBindings.findChildViewById(rootView, id);
      if (txtStockPercentThree == null) {
        break missingId;
      }

      id = R.id.txtStockPercentTwo;
      TextView txtStockPercentTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtStockPercentTwo == null) {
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

      id = R.id.unrealizedVal;
      TypefaceTextView unrealizedVal = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedVal == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as marketValueLayout, so both fields end up
      // referring to the same view.
      return new FragmentZnetmarketValueViewBinding((LinearLayout) rootView, ImageViewOther,
          ImageViewTop1, ImageViewTop2, ImageViewTop3, ImageViewTop4, ImageViewTop5, amountVal,
          chartMkt, marketValueLayout, mktVal, piechart, realizedVal, recyclerView, txtOther,
          txtStockFive, txtStockFour, txtStockOne, txtStockPercentFive, txtStockPercentFour,
          txtStockPercentOne, txtStockPercentOther, txtStockPercentThree, txtStockPercentTwo,
          txtStockThree, txtStockTwo, txtTitle, unrealizedVal);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a layout that lacks a required view, so the caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
