/*
 * Binds the quote_inforadars_dialog layout: a FrameLayout root holding a header, a close button,
 * an image, two BlinkTextView texts, a NestedScrollView and a RecyclerView. inflate creates the
 * views and hands them to bind, and a caller that inflated the root itself can call bind directly.
 * bind resolves all seven children before constructing anything, so the constructor only sees
 * non-null views, and the first absent id ends the search.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class QuoteInforadarsDialogBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView recyclerView;

  private QuoteInforadarsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView close, @NonNull BlinkTextView infoDes,
      @NonNull ImageView infoImage, @NonNull BlinkTextView infoName,
      @NonNull NestedScrollView infoScroll, @NonNull RecyclerView recyclerView) {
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
  public static QuoteInforadarsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes, so whoever adds
    // getRoot() to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteInforadarsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned root is the layout's own FrameLayout and not the
    // parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.quote_inforadars_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteInforadarsDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported.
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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException only when all ids are present.
      return new QuoteInforadarsDialogBinding((FrameLayout) rootView, bgHeader, close, infoDes,
          infoImage, infoName, infoScroll, recyclerView);
    }
    // If bg_header, close and info_des are found but info_image is missing, id still holds
    // R.id.info_image, and getResourceName gives its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
