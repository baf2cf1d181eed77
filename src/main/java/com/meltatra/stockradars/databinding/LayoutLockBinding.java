/*
 * Binds R.layout.layout_lock, rooted at a RelativeLayout, to two ImageViews, two nested
 * RelativeLayouts and two TypefaceTextViews. Both inflate overloads inflate detached, optionally
 * append the root to the given parent, and pass it to bind; bind resolves the six ids in a fixed
 * order and throws on the first missing one, so a returned instance has all six fields set.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class LayoutLockBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutStoreUser;

  @NonNull
  public final RelativeLayout lockLayout;

  @NonNull
  public final TypefaceTextView txtUserBody;

  @NonNull
  public final TypefaceTextView txtUserHead;

  private LayoutLockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLock,
      @NonNull ImageView imageView, @NonNull RelativeLayout layoutStoreUser,
      @NonNull RelativeLayout lockLayout, @NonNull TypefaceTextView txtUserBody,
      @NonNull TypefaceTextView txtUserHead) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.imageView = imageView;
    this.layoutStoreUser = layoutStoreUser;
    this.lockLayout = lockLayout;
    this.txtUserBody = txtUserBody;
    this.txtUserHead = txtUserHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new RelativeLayout rather than the parent, so bind
    // always searches the inflated tree.
    View root = inflater.inflate(R.layout.layout_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent: with both
    // imageLock and txt_user_head missing, the error names imageLock because the block exits at
    // the first null.
    missingId: {
      id = R.id.imageLock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_store_user;
      RelativeLayout layoutStoreUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreUser == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.txt_user_body;
      TypefaceTextView txtUserBody = ViewBindings.findChildViewById(rootView, id);
      if (txtUserBody == null) {
        break missingId;
      }

      id = R.id.txt_user_head;
      TypefaceTextView txtUserHead = ViewBindings.findChildViewById(rootView, id);
      if (txtUserHead == null) {
        break missingId;
      }

      // Argument order must match the constructor, where the two ImageView and the two
      // RelativeLayout parameters share types and could be swapped without a compile error.
      return new LayoutLockBinding((RelativeLayout) rootView, imageLock, imageView, layoutStoreUser,
          lockLayout, txtUserBody, txtUserHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
