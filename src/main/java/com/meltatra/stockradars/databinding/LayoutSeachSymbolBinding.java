/*
 * Binds the five views of the layout_seach_symbol layout to typed final fields on an object whose
 * root is a LinearLayout. Compared with the layout_seach_symbol2 binding, the search field here is
 * an AutoCompleteTextView and there is no separate ListView. inflate builds the tree and passes it
 * to bind. bind checks autocomplete_symbol, bg_header, close, info_name and myLayout in that order
 * and throws at the first one that is absent.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.SearchLayout;

public final class LayoutSeachSymbolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteSymbol;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final SearchLayout myLayout;

  /**
   * Private so that instances come only from bind, where every view has already been found.
   */
  private LayoutSeachSymbolBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autocompleteSymbol, @NonNull RelativeLayout bgHeader,
      @NonNull ImageView close, @NonNull BlinkTextView infoName, @NonNull SearchLayout myLayout) {
    this.rootView = rootView;
    this.autocompleteSymbol = autocompleteSymbol;
    this.bgHeader = bgHeader;
    this.close = close;
    this.infoName = infoName;
    this.myLayout = myLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeachSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeachSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here; attaching happens through addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_seach_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeachSymbolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autocomplete_symbol;
      // If this first lookup fails, the exception names autocomplete_symbol, and none of the later
      // ids are searched.
      AutoCompleteTextView autocompleteSymbol = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSymbol == null) {
        break missingId;
      }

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

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.myLayout;
      SearchLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or a ClassCastException
      // follows.
      return new LayoutSeachSymbolBinding((LinearLayout) rootView, autocompleteSymbol, bgHeader,
          close, infoName, myLayout);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    // getResourceName throws Resources.NotFoundException if that id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
