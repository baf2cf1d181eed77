/*
 * Wraps a recommended-stock card whose root is a CardView holding an action MaterialCardView, a
 * divider, two LinearLayouts and six TextViews for action, description, symbol and trading target
 * currency, title and value. The inflate overloads load item_recommend_stock and pass the root to
 * bind. bind looks up each child by id in declaration order and returns a binding only when all
 * are present; cardView is not looked up but taken from the root itself, so it is the same object
 * getRoot returns.
 */
package com.meltatra.ksoneresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meltatra.ksoneresearch.R;

public final class ItemRecommendStockBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Material card inside the root; MaterialCardView is a CardView subclass.
   */
  @NonNull
  public final MaterialCardView action;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as a plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final LinearLayout quoteTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTradingTargetCurrency;

  @NonNull
  public final TextView tvTradingTargetTitle;

  @NonNull
  public final TextView tvTradingTargetValue;

  private ItemRecommendStockBinding(@NonNull CardView rootView, @NonNull MaterialCardView action,
      @NonNull CardView cardView, @NonNull View divider, @NonNull LinearLayout layoutNum,
      @NonNull LinearLayout quoteTitle, @NonNull TextView tvAction, @NonNull TextView tvDesc,
      @NonNull TextView tvSymbol, @NonNull TextView tvTradingTargetCurrency,
      @NonNull TextView tvTradingTargetTitle, @NonNull TextView tvTradingTargetValue) {
    this.rootView = rootView;
    this.action = action;
    this.cardView = cardView;
    this.divider = divider;
    this.layoutNum = layoutNum;
    this.quoteTitle = quoteTitle;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvSymbol = tvSymbol;
    this.tvTradingTargetCurrency = tvTradingTargetCurrency;
    this.tvTradingTargetTitle = tvTradingTargetTitle;
    this.tvTradingTargetValue = tvTradingTargetValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, never by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action;
      // The search covers only the root's descendants, so this id must belong to a child view, not
      // to the card root.
      MaterialCardView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast to CardView, so cardView and getRoot refer to
      // one object and no missing-view error can name it. A non-CardView root fails here with
      // ClassCastException before divider and the later ids are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.divider;
      // If action is found but divider is missing, id is R.id.divider when the block is left.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutNum;
      LinearLayout layoutNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutNum == null) {
        break missingId;
      }

      id = R.id.quoteTitle;
      LinearLayout quoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (quoteTitle == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTradingTargetCurrency;
      TextView tvTradingTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingTargetCurrency == null) {
        break missingId;
      }

      id = R.id.tvTradingTargetTitle;
      TextView tvTradingTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingTargetTitle == null) {
        break missingId;
      }

      id = R.id.tvTradingTargetValue;
      TextView tvTradingTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingTargetValue == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already held in
      // cardView.
      return new ItemRecommendStockBinding((CardView) rootView, action, cardView, divider, layoutNum,
          quoteTitle, tvAction, tvDesc, tvSymbol, tvTradingTargetCurrency, tvTradingTargetTitle,
          tvTradingTargetValue);
    }
    // Reached only through a break, so id names the first child in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
