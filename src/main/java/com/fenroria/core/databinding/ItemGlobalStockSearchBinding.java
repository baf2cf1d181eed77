/*
 * Binds the item_global_stock_search layout. inflate builds the tree and always finishes in bind,
 * which looks up each required child, fails on the first missing one and passes the results to the
 * private constructor. The card root is held twice: once as the private root returned by getRoot
 * and once as the public stockRootView. Callers can reach the root card through either.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGlobalStockSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as CircleImageView from the de.hdodenhof library. The view with id iv_flag must be of
   * that class for the typed lookup to succeed.
   */
  @NonNull
  public final CircleImageView ivFlag;

  @NonNull
  public final ImageView ivSearchFavorite;

  @NonNull
  public final CircleImageView ivSearchStock;

  /**
   * Same object as getRoot(), because bind fills it by casting the root instead of searching for
   * an id.
   */
  @NonNull
  public final CardView stockRootView;

  @NonNull
  public final RelativeLayout stockSearchLayout;

  @NonNull
  public final TextView tvSearchStockDesc;

  @NonNull
  public final TextView tvSearchStockSymbol;

  private ItemGlobalStockSearchBinding(@NonNull CardView rootView, @NonNull CircleImageView ivFlag,
      @NonNull ImageView ivSearchFavorite, @NonNull CircleImageView ivSearchStock,
      @NonNull CardView stockRootView, @NonNull RelativeLayout stockSearchLayout,
      @NonNull TextView tvSearchStockDesc, @NonNull TextView tvSearchStockSymbol) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivSearchFavorite = ivSearchFavorite;
    this.ivSearchStock = ivSearchStock;
    this.stockRootView = stockRootView;
    this.stockSearchLayout = stockSearchLayout;
    this.tvSearchStockDesc = tvSearchStockDesc;
    this.tvSearchStockSymbol = tvSearchStockSymbol;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from the
    // parent, while attaching is left to the addView below. A null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.item_global_stock_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalStockSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Order decides what is reported. If both ivSearchFavorite and tv_search_stock_desc are
    // missing, only ivSearchFavorite is named, because the block exits at the first null.
    missingId: {
      id = R.id.iv_flag;
      CircleImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSearchFavorite;
      ImageView ivSearchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFavorite == null) {
        break missingId;
      }

      id = R.id.iv_search_stock;
      CircleImageView ivSearchStock = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchStock == null) {
        break missingId;
      }

      // Taken by a cast, not a lookup, so id is not changed here. If the next lookup fails, id
      // already holds stockSearchLayout's id and the message names it correctly. A root that is
      // not a CardView throws ClassCastException at this line.
      CardView stockRootView = (CardView) rootView;

      id = R.id.stockSearchLayout;
      RelativeLayout stockSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockSearchLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_stock_desc;
      TextView tvSearchStockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStockDesc == null) {
        break missingId;
      }

      id = R.id.tv_search_stock_symbol;
      TextView tvSearchStockSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStockSymbol == null) {
        break missingId;
      }

      return new ItemGlobalStockSearchBinding((CardView) rootView, ivFlag, ivSearchFavorite,
          ivSearchStock, stockRootView, stockSearchLayout, tvSearchStockDesc, tvSearchStockSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
