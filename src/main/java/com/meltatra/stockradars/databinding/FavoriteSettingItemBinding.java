/*
 * Wraps one inflated favorite_setting_item layout: a LinearLayout root with a SwitchCompat and a
 * TextView found by id. Both inflate methods delegate to bind, which looks up both views in order
 * and builds the instance only when both exist, so neither field is null afterward.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FavoriteSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat swtFavorite;

  @NonNull
  public final TextView txtFavorite;

  private FavoriteSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat swtFavorite, @NonNull TextView txtFavorite) {
    this.rootView = rootView;
    this.swtFavorite = swtFavorite;
    this.txtFavorite = txtFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false, and attaching happens
    // below only when asked for.
    View root = inflater.inflate(R.layout.favorite_setting_item, parent, false);
    // Requires a non-null parent; with a null one this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids are missing, the exception names swt_favorite, since it is looked up first and the
   * block stops there.
   */
  @NonNull
  public static FavoriteSettingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.swt_favorite;
      SwitchCompat swtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (swtFavorite == null) {
        break missingId;
      }

      id = R.id.txt_favorite;
      TextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      return new FavoriteSettingItemBinding((LinearLayout) rootView, swtFavorite, txtFavorite);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
