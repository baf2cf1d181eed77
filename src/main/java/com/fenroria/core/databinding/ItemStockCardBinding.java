/*
 * Binds the item_stock_card layout: a card with a round symbol image and five text views, two of
 * them BlinkTextView. inflate builds the tree and always routes it through bind. bind looks up the
 * six children in a fixed order and reports the first missing one by resource name. Otherwise it
 * builds the binding with the root cast to CardView.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;
import com.fenroria.core.util.BlinkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStockCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivSymbol;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemFullName;

  /**
   * Typed as BlinkTextView like tvItemValue, so both ids must carry that class in the layout for
   * the typed lookups to succeed.
   */
  @NonNull
  public final BlinkTextView tvItemPercent;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final BlinkTextView tvItemValue;

  private ItemStockCardBinding(@NonNull CardView rootView, @NonNull CircleImageView ivSymbol,
      @NonNull TextView tvItemDesc, @NonNull TextView tvItemFullName,
      @NonNull BlinkTextView tvItemPercent, @NonNull TextView tvItemTitle,
      @NonNull BlinkTextView tvItemValue) {
    this.rootView = rootView;
    this.ivSymbol = ivSymbol;
    this.tvItemDesc = tvItemDesc;
    this.tvItemFullName = tvItemFullName;
    this.tvItemPercent = tvItemPercent;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the returned root has
   * no parent and no parent-derived layout params.
   */
  @NonNull
  public static ItemStockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. Parent is used for layout params, and the
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Order is ivSymbol, tvItemDesc, tvItemFullName, tvItemPercent, tvItemTitle, tvItemValue. If
    // tvItemPercent and tvItemValue are both missing, only tvItemPercent is named.
    missingId: {
      id = R.id.ivSymbol;
      CircleImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.tvItemDesc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tvItemFullName;
      TextView tvItemFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFullName == null) {
        break missingId;
      }

      id = R.id.tvItemPercent;
      BlinkTextView tvItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPercent == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvItemValue;
      BlinkTextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new ItemStockCardBinding((CardView) rootView, ivSymbol, tvItemDesc, tvItemFullName,
          tvItemPercent, tvItemTitle, tvItemValue);
    }
    // Looked up only on failure, so a successful bind never reads the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
