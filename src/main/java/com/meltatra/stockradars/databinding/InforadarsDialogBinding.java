/*
 * Binds the inforadars_dialog layout, whose root is a FrameLayout, to seven required children: a
 * RelativeLayout, two ImageView, two BlinkTextView, a NestedScrollView and a ListView. The static
 * inflate overloads build the tree and route it through bind, the only caller of the private
 * constructor, so every instance holds all seven views. A missing view ends construction with a
 * NullPointerException carrying the id's resource name.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class InforadarsDialogBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BlinkTextView infoDes;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final NestedScrollView infoScroll;

  /**
   * A ListView registered under the id recyclerView.
   */
  @NonNull
  public final ListView recyclerView;

  private InforadarsDialogBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bgHeader,
      @NonNull ImageView close, @NonNull BlinkTextView infoDes, @NonNull ImageView infoImage,
      @NonNull BlinkTextView infoName, @NonNull NestedScrollView infoScroll,
      @NonNull ListView recyclerView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.close = close;
    this.infoDes = infoDes;
    this.infoImage = infoImage;
    this.infoName = infoName;
    this.infoScroll = infoScroll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InforadarsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InforadarsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflater here; attachToParent true needs a non-null
    // parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.inforadars_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InforadarsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Ids are checked in the order bg_header, close, info_des, info_image, info_name, info_scroll,
    // recyclerView. If close and info_image are both missing, only close is reported, since the
    // first break ends the search.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info_des;
      BlinkTextView infoDes = ViewBindings.findChildViewById(rootView, id);
      if (infoDes == null) {
        break missingId;
      }

      id = R.id.info_image;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_scroll;
      NestedScrollView infoScroll = ViewBindings.findChildViewById(rootView, id);
      if (infoScroll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a FrameLayout.
      return new InforadarsDialogBinding((FrameLayout) rootView, bgHeader, close, infoDes,
          infoImage, infoName, infoScroll, recyclerView);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
