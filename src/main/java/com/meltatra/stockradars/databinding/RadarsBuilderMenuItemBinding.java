/*
 * Binds the radars_builder_menu_item layout, whose RelativeLayout root is exposed twice: through
 * getRoot and publicly as layoutHeadMenuItem. The inflate overloads inflate the layout and defer
 * to bind. bind finds the image and the text and casts the root, then either returns a binding or
 * throws naming the missing id.
 */
package com.meltatra.stockradars.databinding;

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

import com.meltatra.stockradars.R;

public final class RadarsBuilderMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeadMenuItem;

  @NonNull
  public final RelativeLayout layoutHeadMenuItem;

  @NonNull
  public final TextView txtHeadMenuItem;

  private RadarsBuilderMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeadMenuItem, @NonNull RelativeLayout layoutHeadMenuItem,
      @NonNull TextView txtHeadMenuItem) {
    this.rootView = rootView;
    this.imgHeadMenuItem = imgHeadMenuItem;
    this.layoutHeadMenuItem = layoutHeadMenuItem;
    this.txtHeadMenuItem = txtHeadMenuItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarsBuilderMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarsBuilderMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because otherwise addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.radars_builder_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarsBuilderMenuItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_head_menu_item;
      ImageView imgHeadMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadMenuItem == null) {
        break missingId;
      }

      // The root is used directly for layoutHeadMenuItem, since findChildViewById checks only
      // descendants and could not return it. A root of another type throws ClassCastException
      // here, before the text lookup.
      RelativeLayout layoutHeadMenuItem = (RelativeLayout) rootView;

      id = R.id.txt_head_menu_item;
      TextView txtHeadMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadMenuItem == null) {
        break missingId;
      }

      return new RadarsBuilderMenuItemBinding((RelativeLayout) rootView, imgHeadMenuItem,
          layoutHeadMenuItem, txtHeadMenuItem);
    }
    // Example: with img_head_menu_item present and txt_head_menu_item absent, the break leaves id
    // at R.id.txt_head_menu_item, and that entry's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
