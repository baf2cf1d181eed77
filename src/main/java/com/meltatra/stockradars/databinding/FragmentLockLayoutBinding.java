/*
 * Holds typed references to the views of the fragment_lock_layout layout: a RelativeLayout root
 * with two ImageViews, two RelativeLayouts and two TypefaceTextViews beneath it. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks the six children in a fixed
 * order and builds the binding only when all are present. Otherwise it throws naming the first
 * missing id.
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

public final class FragmentLockLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutStoreUser;

  /**
   * A separate view from the root even though both are RelativeLayouts. bind finds lock_layout
   * among the root's descendants and never matches the root itself.
   */
  @NonNull
  public final RelativeLayout lockLayout;

  @NonNull
  public final TypefaceTextView txtUserBody;

  @NonNull
  public final TypefaceTextView txtUserHead;

  /**
   * Private, so every instance comes from bind, which passes only views already checked for null.
   */
  private FragmentLockLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLock,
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
  public static FragmentLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The order sets which id is reported. With both imageLock and txt_user_head missing, only
      // imageLock appears in the exception. A root that is not a ViewGroup fails here first.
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

      // Cast only after all six lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentLockLayoutBinding((RelativeLayout) rootView, imageLock, imageView,
          layoutStoreUser, lockLayout, txtUserBody, txtUserHead);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName expands it to
    // its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
