/*
 * Binds the item_empty_favorite layout, a MaterialCardView root holding a RelativeLayout, an
 * ImageView and a TextView. inflate creates the tree and hands it to bind. bind finds the three
 * children by id in a fixed order and returns the binding, or throws a NullPointerException naming
 * the first id not found.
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

import com.google.android.material.card.MaterialCardView;
import com.fenroria.core.R;

public final class ItemEmptyFavoriteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final ImageView ivAddFavorite;

  @NonNull
  public final TextView tvAddFavorite;

  private ItemEmptyFavoriteBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout clickLayout, @NonNull ImageView ivAddFavorite,
      @NonNull TextView tvAddFavorite) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.ivAddFavorite = ivAddFavorite;
    this.tvAddFavorite = tvAddFavorite;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. attachToParent true adds the root by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyFavoriteBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. For example, if clickLayout is present but
    // ivAddFavorite is missing, the break leaves ivAddFavorite's id here and the message names it.
    // tvAddFavorite is never searched for in that case.
    int id;
    missingId: {
      id = R.id.clickLayout;
      // The RelativeLayout type comes from the variable, so a view of another class under this id
      // fails the cast on this assignment.
      RelativeLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.ivAddFavorite;
      ImageView ivAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFavorite == null) {
        break missingId;
      }

      id = R.id.tvAddFavorite;
      TextView tvAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFavorite == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView for this cast to succeed.
      return new ItemEmptyFavoriteBinding((MaterialCardView) rootView, clickLayout, ivAddFavorite,
          tvAddFavorite);
    }
    // getResourceName gives the package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
