/*
 * Binds fragment_order_status, a LinearLayout root that holds a header row of TypefaceTextViews
 * (symbol, side, volume, price, status), an ExpandableListView, a SwipyRefreshLayout and a bottom
 * bar with select-all and multi-delete texts. The root is also exposed as bgLayout. inflate
 * creates the tree and always hands it to bind. bind takes bgLayout from the root without a
 * lookup, then resolves eleven children in a fixed order, and throws on the first one missing with
 * its resource name. The thirteen public fields are final and set once.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, so bgLayout and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ExpandableListView listview;

  @NonNull
  public final LinearLayout orderButtom;

  @NonNull
  public final TypefaceTextView orderMultidel;

  @NonNull
  public final TypefaceTextView orderPrice;

  @NonNull
  public final TypefaceTextView orderSelectall;

  @NonNull
  public final TypefaceTextView orderSide;

  @NonNull
  public final TypefaceTextView orderStatus;

  @NonNull
  public final TypefaceTextView orderSymbol;

  @NonNull
  public final TypefaceTextView orderVolume;

  /**
   * A pull-to-refresh container from the swipyrefreshlayout library; this class only exposes it.
   */
  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  /**
   * The constructor is private and takes thirteen views; bind is the only caller, and it supplies
   * the root twice, as rootView and as bgLayout.
   */
  private FragmentOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull LinearLayout head,
      @NonNull ExpandableListView listview, @NonNull LinearLayout orderButtom,
      @NonNull TypefaceTextView orderMultidel, @NonNull TypefaceTextView orderPrice,
      @NonNull TypefaceTextView orderSelectall, @NonNull TypefaceTextView orderSide,
      @NonNull TypefaceTextView orderStatus, @NonNull TypefaceTextView orderSymbol,
      @NonNull TypefaceTextView orderVolume, @NonNull SwipyRefreshLayout swipyrefreshlayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.head = head;
    this.listview = listview;
    this.orderButtom = orderButtom;
    this.orderMultidel = orderMultidel;
    this.orderPrice = orderPrice;
    this.orderSelectall = orderSelectall;
    this.orderSide = orderSide;
    this.orderStatus = orderStatus;
    this.orderSymbol = orderSymbol;
    this.orderVolume = orderVolume;
    this.swipyrefreshlayout = swipyrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it gets params for the parent; addView runs only on
    // request.
    View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // bgLayout comes from a cast and not a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, before any missing child could be reported.
      LinearLayout bgLayout = (LinearLayout) rootView;

      // Eleven lookups follow, from head to swipyrefreshlayout; id is updated before each so that
      // a break reports the right one.
      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.listview;
      ExpandableListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The id is order_buttom as written in the layout, and the field keeps that spelling as
      // orderButtom.
      id = R.id.order_buttom;
      LinearLayout orderButtom = ViewBindings.findChildViewById(rootView, id);
      if (orderButtom == null) {
        break missingId;
      }

      id = R.id.order_multidel;
      TypefaceTextView orderMultidel = ViewBindings.findChildViewById(rootView, id);
      if (orderMultidel == null) {
        break missingId;
      }

      id = R.id.order_price;
      TypefaceTextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_selectall;
      TypefaceTextView orderSelectall = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectall == null) {
        break missingId;
      }

      id = R.id.order_side;
      TypefaceTextView orderSide = ViewBindings.findChildViewById(rootView, id);
      if (orderSide == null) {
        break missingId;
      }

      id = R.id.order_status;
      TypefaceTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_symbol;
      TypefaceTextView orderSymbol = ViewBindings.findChildViewById(rootView, id);
      if (orderSymbol == null) {
        break missingId;
      }

      id = R.id.order_volume;
      TypefaceTextView orderVolume = ViewBindings.findChildViewById(rootView, id);
      if (orderVolume == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the refresh layout is found even if it is
      // nested inside another child.
      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as bgLayout; every other argument was checked
      // non-null above.
      return new FragmentOrderStatusBinding((LinearLayout) rootView, bgLayout, head, listview,
          orderButtom, orderMultidel, orderPrice, orderSelectall, orderSide, orderStatus,
          orderSymbol, orderVolume, swipyrefreshlayout);
    }
    // For example, if order_side is absent, the lookups for order_status onward never run and the
    // message names order_side.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
