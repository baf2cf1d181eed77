/*
 * Binds the views of the layout_seach_symbol2 layout, whose root is a LinearLayout, to typed final
 * fields so callers can reach them without their own lookups. There are two ways in: inflate
 * builds the view tree and hands its root to bind, or a caller passes an existing tree straight to
 * bind. bind looks up six child views by id in a fixed order. It either returns a binding that
 * holds all six or throws at the first one it cannot find, so an instance never holds a null view.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.SearchLayout;

public final class LayoutSeachSymbol2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView autocompleteList;

  @NonNull
  public final EditText autocompleteSymbol;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final SearchLayout myLayout;

  /**
   * Private so that instances come only from bind, after every argument has been looked up and
   * checked against null.
   */
  private LayoutSeachSymbol2Binding(@NonNull LinearLayout rootView,
      @NonNull ListView autocompleteList, @NonNull EditText autocompleteSymbol,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView close, @NonNull BlinkTextView infoName,
      @NonNull SearchLayout myLayout) {
    this.rootView = rootView;
    this.autocompleteList = autocompleteList;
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
  public static LayoutSeachSymbol2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeachSymbol2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the explicit addView below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_seach_symbol2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSeachSymbol2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autocomplete_list;
      // findChildViewById searches the root's descendants by id. A view with this id but of
      // another class fails the cast at this assignment instead of giving null.
      ListView autocompleteList = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteList == null) {
        break missingId;
      }

      id = R.id.autocomplete_symbol;
      EditText autocompleteSymbol = ViewBindings.findChildViewById(rootView, id);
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

      // The cast expects a LinearLayout root; any other root class throws ClassCastException here,
      // after every child lookup has passed.
      return new LayoutSeachSymbol2Binding((LinearLayout) rootView, autocompleteList,
          autocompleteSymbol, bgHeader, close, infoName, myLayout);
    }
    // Only a break reaches this line, so id holds the id of the lookup that failed. For example,
    // if bg_header is missing, id was last set to R.id.bg_header, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
