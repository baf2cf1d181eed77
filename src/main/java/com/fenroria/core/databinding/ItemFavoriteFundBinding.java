/*
 * Binds the item_favorite_fund layout, a RelativeLayout root with seven required children. They
 * are an ImageView, an ExtendedFloatingActionButton, an inner RelativeLayout, two TextViews and
 * two BlinkTextViews from the app's util package. inflate creates the tree and passes it to bind.
 * bind looks up every child by id in a fixed order and builds the binding only when all seven are
 * present. The first child not found ends in a NullPointerException naming its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.fenroria.core.R;
import com.fenroria.core.util.BlinkTextView;

public final class ItemFavoriteFundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFundFavoriteEdit;

  /**
   * The view under iv_fund_favorite_remove must be an ExtendedFloatingActionButton, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExtendedFloatingActionButton ivFundFavoriteRemove;

  @NonNull
  public final RelativeLayout layoutFundFavorite;

  @NonNull
  public final TextView tvFundFavoriteFundCode;

  @NonNull
  public final TextView tvFundFavoriteName;

  /**
   * Both BlinkTextView fields require the layout to declare that class under their ids. A plain
   * TextView there would fail the cast in bind.
   */
  @NonNull
  public final BlinkTextView tvFundFavoritePercentChange;

  @NonNull
  public final BlinkTextView tvFundFavoriteValue;

  private ItemFavoriteFundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFundFavoriteEdit,
      @NonNull ExtendedFloatingActionButton ivFundFavoriteRemove,
      @NonNull RelativeLayout layoutFundFavorite, @NonNull TextView tvFundFavoriteFundCode,
      @NonNull TextView tvFundFavoriteName, @NonNull BlinkTextView tvFundFavoritePercentChange,
      @NonNull BlinkTextView tvFundFavoriteValue) {
    this.rootView = rootView;
    this.ivFundFavoriteEdit = ivFundFavoriteEdit;
    this.ivFundFavoriteRemove = ivFundFavoriteRemove;
    this.layoutFundFavorite = layoutFundFavorite;
    this.tvFundFavoriteFundCode = tvFundFavoriteFundCode;
    this.tvFundFavoriteName = tvFundFavoriteName;
    this.tvFundFavoritePercentChange = tvFundFavoritePercentChange;
    this.tvFundFavoriteValue = tvFundFavoriteValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. attachToParent true adds
    // the root by hand below and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteFundBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first missing
    // view. For example, if tvFundFavoriteName and tvFundFavoriteValue are both absent,
    // tvFundFavoriteName is reported, because it is checked earlier.
    int id;
    missingId: {
      id = R.id.iv_fund_favorite_edit;
      ImageView ivFundFavoriteEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivFundFavoriteEdit == null) {
        break missingId;
      }

      id = R.id.iv_fund_favorite_remove;
      // The result type follows the variable, so the cast to ExtendedFloatingActionButton happens
      // on this line.
      ExtendedFloatingActionButton ivFundFavoriteRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivFundFavoriteRemove == null) {
        break missingId;
      }

      id = R.id.layout_fundFavorite;
      RelativeLayout layoutFundFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundFavorite == null) {
        break missingId;
      }

      id = R.id.tvFundFavoriteFundCode;
      TextView tvFundFavoriteFundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFundFavoriteFundCode == null) {
        break missingId;
      }

      id = R.id.tvFundFavoriteName;
      TextView tvFundFavoriteName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundFavoriteName == null) {
        break missingId;
      }

      id = R.id.tvFundFavoritePercentChange;
      // As with the other lookups, the target type is inferred from the variable, so this is where
      // a wrong view class would surface.
      BlinkTextView tvFundFavoritePercentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFundFavoritePercentChange == null) {
        break missingId;
      }

      id = R.id.tvFundFavoriteValue;
      BlinkTextView tvFundFavoriteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundFavoriteValue == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout. All seven children are
      // non-null by this point.
      return new ItemFavoriteFundBinding((RelativeLayout) rootView, ivFundFavoriteEdit,
          ivFundFavoriteRemove, layoutFundFavorite, tvFundFavoriteFundCode, tvFundFavoriteName,
          tvFundFavoritePercentChange, tvFundFavoriteValue);
    }
    // The failing id is turned into its package:type/name form so the message shows a readable
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
