/*
 * Binds the quick_menu_item row layout and exposes its image, its text and the root LinearLayout
 * as typed fields. Both inflate overloads end in bind, which looks the children up in a fixed
 * order. It fails with the resource name of the first view it cannot find, so callers get either a
 * fully populated binding or an exception.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class QuickMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout quickMenuLayout;

  @NonNull
  public final AppCompatTextView txtName;

  private QuickMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout quickMenuLayout, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.quickMenuLayout = quickMenuLayout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickMenuItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // quickMenuLayout is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only descendants. A root of another type throws
      // ClassCastException here, before txtName is checked.
      LinearLayout quickMenuLayout = (LinearLayout) rootView;

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new QuickMenuItemBinding((LinearLayout) rootView, imageView, quickMenuLayout, txtName);
    }
    // For example, with imageView present but txtName absent, the break leaves id at R.id.txtName,
    // so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
