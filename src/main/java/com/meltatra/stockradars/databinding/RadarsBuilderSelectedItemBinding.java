/*
 * Binds the radars_builder_selected_item layout, exposing an image, a LinearLayout named
 * selectLayout and a TextView under a RelativeLayout root. All views are resolved in bind, reached
 * either directly with an existing root or through the inflate overloads. A successful return
 * means every field is non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class RadarsBuilderSelectedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelectedItem;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView txtSelectedItem;

  /**
   * Only bind calls this, after all three lookups have succeeded, which is what backs the NonNull
   * annotations.
   */
  private RadarsBuilderSelectedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelectedItem, @NonNull LinearLayout selectLayout,
      @NonNull TextView txtSelectedItem) {
    this.rootView = rootView;
    this.imgSelectedItem = imgSelectedItem;
    this.selectLayout = selectLayout;
    this.txtSelectedItem = txtSelectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarsBuilderSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from its XML until a caller adds it to
    // a parent with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarsBuilderSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radars_builder_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarsBuilderSelectedItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // One labelled block holds every lookup. A null result breaks to the exception code below,
    // while the success path returns from inside the block.
    missingId: {
      id = R.id.img_selected_item;
      ImageView imgSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedItem == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.txt_selected_item;
      TextView txtSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedItem == null) {
        break missingId;
      }

      // The RelativeLayout cast sits at the end, so with all children present a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new RadarsBuilderSelectedItemBinding((RelativeLayout) rootView, imgSelectedItem,
          selectLayout, txtSelectedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
